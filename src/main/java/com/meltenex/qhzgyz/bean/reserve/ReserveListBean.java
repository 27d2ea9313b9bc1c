/*
 * Holds a reservable resource type's id, name, count and type string.
 */
package com.meltenex.qhzgyz.bean.reserve;

/**
 * A reservable resource type.
 */
public class ReserveListBean {

    /**
     * count is text, not an int, so any arithmetic needs parsing.
     */
    private String count;
    private String id;
    private String is_type;
    private String name;

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getIs_type() {
        return is_type;
    }

    public String getName() {
        return name;
    }
}
