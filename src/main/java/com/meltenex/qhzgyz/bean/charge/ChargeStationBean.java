/*
 * Holds one station in the station list; id identifies it, and the other fields are shown as text.
 */
package com.meltenex.qhzgyz.bean.charge;

/**
 * A charging (or water) station in the station list.
 */
public class ChargeStationBean {
    /**
     * Text as received; it is not parsed into hours here.
     */
    private String charging_open_time;
    private String community_address;
    private String community_name;
    private String community_phone;
    private String id;

    public String getCharging_open_time() {
        return charging_open_time;
    }

    public String getCommunity_address() {
        return community_address;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getCommunity_phone() {
        return community_phone;
    }

    public String getId() {
        return id;
    }
}
