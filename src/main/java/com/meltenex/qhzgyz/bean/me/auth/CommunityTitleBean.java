package com.meltenex.qhzgyz.bean.me.auth;

import java.util.List;

/**
 * A group of communities under one heading in the community picker.
 */
public class CommunityTitleBean {

    /**
     * children is null, not empty, when a heading has no communities key.
     */
    private List<CommunityBean> children;
    private String title;

    public List<CommunityBean> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }
}
