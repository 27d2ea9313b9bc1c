package com.meltenex.qhzgyz.bean.merchant;

/**
 * A community the shop can sell to.
 */
public class MerchantCommunityBean {
    /**
     * id identifies the community; community_name is the text beside it.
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
