/*
 * Holds one building of a community as four string fields with getters only; community_id and
 * property_id tie it to its community and property.
 */
package com.meltenex.qhzgyz.bean.hom.community;

/**
 * A building of a community.
 */
public class CommunityIndexBuildBean {
    private String build_name;
    private String building_id;
    private String community_id;
    private String property_id;

    public String getBuild_name() {
        return build_name;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getProperty_id() {
        return property_id;
    }
}
