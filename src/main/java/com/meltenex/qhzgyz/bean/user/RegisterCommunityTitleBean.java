package com.meltenex.qhzgyz.bean.user;

import java.util.List;

/**
 * A group of communities under one heading at registration.
 */
public class RegisterCommunityTitleBean {

    /**
     * The communities of this heading, under the JSON key "list"; null when absent.
     */
    private List<RegisterCommunityBean> list;
    private String title;

    public List<RegisterCommunityBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }
}
