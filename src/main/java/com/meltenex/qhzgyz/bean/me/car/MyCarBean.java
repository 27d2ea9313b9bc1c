/*
 * Holds one car as three text values behind getters; nothing here assigns them, so each starts
 * null.
 */
package com.meltenex.qhzgyz.bean.me.car;

/**
 * One of the user's cars.
 */
public class MyCarBean {

    private String link_man_tel;
    private String plate_no;
    private String id;

    public String getLink_man_tel() {
        return link_man_tel;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public String getId() {
        return id;
    }
}
