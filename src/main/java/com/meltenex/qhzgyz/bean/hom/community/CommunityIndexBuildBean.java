package com.meltenex.qhzgyz.bean.hom.community;

/**
 * A building of a community.
 */
public class CommunityIndexBuildBean {
    private String build_name;

    public String getBuild_name() {
        return build_name;
    }
}
