/*
 * Read-only delivery company entry with the same two fields, code and name, as
 * MLogisticCompanyBean.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A delivery company to choose.
 */
public class MerchantExpressBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
