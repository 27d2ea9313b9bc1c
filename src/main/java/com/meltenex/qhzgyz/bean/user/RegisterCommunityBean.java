/*
 * One community entry of a RegisterCommunityTitleBean group, filled by Gson by field name: a name
 * to show and its id.
 */
package com.meltenex.qhzgyz.bean.user;

/**
 * A community offered at registration.
 */
public class RegisterCommunityBean {

    private String community_name;
    private String community_id;

    public String getCommunity_name() {
        return community_name;
    }

    public String getCommunity_id() {
        return community_id;
    }
}
