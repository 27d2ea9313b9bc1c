package com.meltenex.qhzgyz.bean.merchant;

/**
 * A delivery company: its code and name.
 */
public class MLogisticCompanyBean {
    /**
     * This has the same two fields as MerchantExpressBean.
     */
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
