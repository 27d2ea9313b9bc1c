/*
 * Holds one delivery address: id, recipient name, telephone, area with its id, detail text and a
 * default flag.
 */
package com.meltenex.qhzgyz.bean.shop;

/**
 * A delivery address of the user; is_default "1" marks the default.
 */
public class ShopAddressBean {

    private String area;
    /**
     * area and area_id sit side by side; the text is not looked up from the id here.
     */
    private String area_id;
    private String detail_address;
    private String id;
    /**
     * is_default is a string, so a default check compares by value, not as a boolean.
     */
    private String is_default;
    private String name;
    private String telephone;

    public String getArea() {
        return area;
    }

    public String getArea_id() {
        return area_id;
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
