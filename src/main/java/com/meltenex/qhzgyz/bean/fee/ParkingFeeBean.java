package com.meltenex.qhzgyz.bean.fee;

import java.util.List;

/**
 * The parking fee page: rate, status and the user's parking spaces.
 */
public class ParkingFeeBean {

    /**
     * Each space is a picker option; null when absent, so check before iterating.
     */
    private List<ParkingFeeNumberBean> children;
    private String community_name;
    private String rate;
    /**
     * Status is text and is compared as a string.
     */
    private String status;

    public List<ParkingFeeNumberBean> getChildren() {
        return children;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getRate() {
        return rate;
    }

    public String getStatus() {
        return status;
    }
}
