/*
 * Read-only sales scope request in which sell_community_ids_name is one string rather than a list,
 * so splitting it into separate community names is up to the caller.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A sales scope request in detail.
 */
public class MerchantSaleScopeInfoBean {
    private String audit_comment;
    private String audit_status_name;
    private String id;
    private String sell_community_ids_name;

    public String getAudit_comment() {
        return audit_comment;
    }

    public String getAudit_status_name() {
        return audit_status_name;
    }

    public String getId() {
        return id;
    }

    public String getSell_community_ids_name() {
        return sell_community_ids_name;
    }
}
