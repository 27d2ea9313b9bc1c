package com.meltenex.qhzgyz.bean.charge;

/**
 * A charging post in the monitor list; client_type "1" is a car post.
 */
public class ChargeMonitorBean {
    private String charging_coding;
    /**
     * Compared as text. Only "1" has a meaning here (a car post).
     */
    private String client_type;
    private String community_name;
    private String id;
    private String name;

    public String getCharging_coding() {
        return charging_coding;
    }

    public String getClient_type() {
        return client_type;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
