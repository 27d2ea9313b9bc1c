package com.meltenex.qhzgyz.bean.merchant;

/**
 * A property company the shop asked to sell in, with the state of the request.
 */
public class MerchantSaleScopeBean {
    private String audit_comment;
    /**
     * Only the audit name is held here, with no status code.
     */
    private String audit_status_name;
    private String company_name;
    /**
     * property_id identifies the property company.
     */
    private String property_id;

    public String getAudit_comment() {
        return audit_comment;
    }

    public String getAudit_status_name() {
        return audit_status_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getProperty_id() {
        return property_id;
    }
}
