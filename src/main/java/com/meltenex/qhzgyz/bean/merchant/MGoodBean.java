/*
 * Read-only holder for one goods entry: its five string fields have only getters and no setter or
 * constructor, so each stays null unless something outside the class fills it.
 */
package com.meltenex.qhzgyz.bean.merchant;

/**
 * A goods of the shop; status "1" on sale, "2" off sale.
 */
public class MGoodBean {
    private String goods_code;
    private String goods_name;
    private String id;
    private String image_url;
    private String status;

    public String getGoods_code() {
        return goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getStatus() {
        return status;
    }
}
