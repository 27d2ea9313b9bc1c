/*
 * Pairs a service category's id with its display name; both read null until filled.
 */
package com.meltenex.qhzgyz.bean.nc;

/**
 * A committee service category.
 */
public class NcServiceTypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
