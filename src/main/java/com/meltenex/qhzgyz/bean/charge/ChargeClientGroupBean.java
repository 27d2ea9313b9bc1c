package com.meltenex.qhzgyz.bean.charge;

import java.util.List;

/**
 * A station's name with its charging posts.
 */
public class ChargeClientGroupBean {
    private String community_name;
    /**
     * The posts of this station. Null when the response omits the list.
     */
    private List<ChargeClientBean> list;

    public String getCommunity_name() {
        return community_name;
    }

    public List<ChargeClientBean> getList() {
        return list;
    }
}
