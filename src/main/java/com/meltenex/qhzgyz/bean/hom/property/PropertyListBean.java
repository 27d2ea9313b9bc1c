/*
 * Exposes one payment record as four text fields behind getters; nothing here assigns them, so
 * each reads null until filled reflectively.
 */
package com.meltenex.qhzgyz.bean.hom.property;

/**
 * A property fee payment in the record list.
 */
public class PropertyListBean {
    private String date;
    private String id;
    private String project_name;
    private String receipts;

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getReceipts() {
        return receipts;
    }
}
