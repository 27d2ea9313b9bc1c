/*
 * Holds one delivery address as text behind getters; nothing assigns the fields, so each starts
 * null.
 */
package com.meltenex.qhzgyz.bean.hom.store;

/**
 * A delivery address of the user; is_default "1" marks the default one.
 */
public class CarAddressBean {
    private String area;
    private String detail_address;
    private String id;
    /**
     * "1".equals(getIs_default()) treats a null value as not default, while calling equals on the
     * value itself would throw.
     */
    private String is_default;
    private String name;
    private String telephone;

    public String getArea() {
        return area;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public String getId() {
        return id;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }
}
