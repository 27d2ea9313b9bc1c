/*
 * Groups one community's name and company code with its list of buildings. build_arr has no
 * initializer, so it is null until filled; guard it before iterating.
 */
package com.meltenex.qhzgyz.bean.hom.community;

import java.util.List;

/**
 * A community with its buildings.
 */
public class CommunityIndexBean {
    private List<CommunityIndexBuildBean> build_arr;
    private String community_name;
    private String company_code;

    public List<CommunityIndexBuildBean> getBuild_arr() {
        return build_arr;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getCompany_code() {
        return company_code;
    }
}
