package com.meltenex.qhzgyz.bean.hom.property;

/**
 * The points a property fee payment can use: points, the amount they take off, the amount left to pay, date and rate.
 */
public class PropertyPayPointBean {
    private String date;
    private String integral;
    private String integral_amount;
    /**
     * This is the only numeric field. When absent it reads 0.0 rather than null, so zero cannot be
     * told from missing.
     */
    private double pay_amount;
    private String rate;

    public String getDate() {
        return date;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegral_amount() {
        return integral_amount;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public String getRate() {
        return rate;
    }
}
