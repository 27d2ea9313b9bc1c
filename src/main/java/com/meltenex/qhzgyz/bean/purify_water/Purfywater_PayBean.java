/*
 * Holds a payment amount and a gift amount, both as unparsed strings, plus a list of payment
 * modes.
 */
package com.meltenex.qhzgyz.bean.purify_water;

import java.util.List;

public class Purfywater_PayBean {
    private String pay_amount;//支付金

    private String give_price;//赠送金

    private List<String> pay_mode;//支付方式

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }

    public List<String> getPay_mode() {
        return pay_mode;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getPay_mode; null is accepted.
     */
    public void setPay_mode(List<String> pay_mode) {
        this.pay_mode = pay_mode;
    }
}
