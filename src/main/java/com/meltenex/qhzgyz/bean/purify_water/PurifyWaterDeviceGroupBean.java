/*
 * Groups PurifyWaterDeviceBean machines under a station name.
 */
package com.meltenex.qhzgyz.bean.purify_water;

import java.util.List;

/**
 * A station's name with its water machines.
 */
public class PurifyWaterDeviceGroupBean {
    private String community_name;
    /**
     * list reads null until set; check it before iterating.
     */
    private List<PurifyWaterDeviceBean> list;

    public String getCommunity_name() {
        return community_name;
    }

    public List<PurifyWaterDeviceBean> getList() {
        return list;
    }
}
