/*
 * Holds grouped cart totals plus a list of CarStoreBean entries. pay_amount and total_money are
 * doubles, while total_postage and discount_money stay strings, and getDiscount_moneyDouble turns
 * the string discount into a number.
 */
package com.meltenex.qhzgyz.bean.hom.store;

import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.List;

public class CarGroupBean {
    private String total_postage;
    private double pay_amount;
    private String discount_money;
    private double total_money;
    private List<CarStoreBean> list;

    public String getTotal_postage() {
        return total_postage;
    }

    public void setTotal_postage(String total_postage) {
        this.total_postage = total_postage;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    /**
     * Returns 0 for a blank discount without parsing it; otherwise hands the text to the XUtil
     * parser with 0 as its fallback argument, so "12.50" gives 12.5.
     */
    public double getDiscount_moneyDouble() {
        if(StringUtils.isBlank(discount_money)){
            return 0;
        }else {
            return com.xuexiang.xutil.common.StringUtils.toDouble(discount_money,0);
        }
    }
    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public List<CarStoreBean> getList() {
        return list;
    }

    public void setList(List<CarStoreBean> list) {
        this.list = list;
    }
}
