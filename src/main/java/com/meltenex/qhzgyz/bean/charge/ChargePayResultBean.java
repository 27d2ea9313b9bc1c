package com.meltenex.qhzgyz.bean.charge;

/**
 * The order made to start charging (or to draw water): its number and the pay parameters.
 */
public class ChargePayResultBean {
    private String order_no;
    /**
     * Kept as one string as sent; this class does not parse it.
     */
    private String pay_params;

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_params() {
        return pay_params;
    }
}
