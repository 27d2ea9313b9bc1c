package com.meltenex.qhzgyz.bean.merchant;

/**
 * A goods category a coupon can be limited to.
 */
public class McCategoryBean {
    /**
     * The coupon limit uses category_id; the shown name sits beside it.
     */
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
