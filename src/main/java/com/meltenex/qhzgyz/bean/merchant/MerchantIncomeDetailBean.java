package com.meltenex.qhzgyz.bean.merchant;

/**
 * The income of one day; total is read as a number for the chart.
 */
public class MerchantIncomeDetailBean {
    private String modify_time;
    /**
     * Unlike the text money fields elsewhere this is a float. A missing value reads as 0.
     */
    private float total;

    public String getModify_time() {
        return modify_time;
    }

    public float getTotal() {
        return total;
    }
}
