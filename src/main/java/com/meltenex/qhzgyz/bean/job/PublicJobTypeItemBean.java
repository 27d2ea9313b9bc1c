/*
 * Holds one type's id and name as text; both stay null unless filled reflectively.
 */
package com.meltenex.qhzgyz.bean.job;

/**
 * A public work order type.
 */
public class PublicJobTypeItemBean {

    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
