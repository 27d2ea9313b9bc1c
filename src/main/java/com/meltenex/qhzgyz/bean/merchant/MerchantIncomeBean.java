package com.meltenex.qhzgyz.bean.merchant;

import java.util.List;

/**
 * The shop's income: the total and the amounts by day for the chart.
 */
public class MerchantIncomeBean {
    /**
     * The list may be null or empty when there is no income to chart.
     */
    private List<MerchantIncomeDetailBean> detail;
    private String total_money;

    public List<MerchantIncomeDetailBean> getDetail() {
        return detail;
    }

    public String getTotal_money() {
        return total_money;
    }
}
