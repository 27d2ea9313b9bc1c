package com.meltenex.qhzgyz.bean.merchant;

/**
 * A community a coupon can be limited to.
 */
public class McCommunityBean {
    /**
     * The coupon limit uses id; the shown name sits beside it.
     */
    private String community_name;
    private String id;

    public String getCommunity_name() {
        return community_name;
    }

    public String getId() {
        return id;
    }
}
