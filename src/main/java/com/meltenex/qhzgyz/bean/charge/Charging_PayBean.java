/*
 * Holds the list of payment modes on offer as plain strings; the list is null until set.
 */
package com.meltenex.qhzgyz.bean.charge;

import java.util.List;

public class Charging_PayBean {
    //支持的支付方式
    private List<String> pay_mode;

    public List<String> getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(List<String> pay_mode) {
        this.pay_mode = pay_mode;
    }
}
