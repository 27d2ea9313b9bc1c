/*
 * Holds one pickable community as three text values behind getters; nothing here assigns them, so
 * each starts null.
 */
package com.meltenex.qhzgyz.bean.me.auth;

/**
 * A community that can be picked.
 */
public class CommunityBean {

    private String community_name;
    private String id;
    private String property_id;

    public String getCommunity_name() {
        return community_name;
    }

    public String getId() {
        return id;
    }

    public String getProperty_id() {
        return property_id;
    }
}
