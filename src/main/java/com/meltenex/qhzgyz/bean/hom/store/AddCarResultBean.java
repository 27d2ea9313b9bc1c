/*
 * Holds a total money figure and a total quantity, both kept as the strings they were set with;
 * nothing here parses, rounds or checks them, so callers convert them before doing arithmetic.
 */
package com.meltenex.qhzgyz.bean.hom.store;

public class AddCarResultBean {


    /**
     * total_money : 8.00
     * total_quantity : 4
     */

    private String total_money;
    private String total_quantity;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(String total_quantity) {
        this.total_quantity = total_quantity;
    }
}
