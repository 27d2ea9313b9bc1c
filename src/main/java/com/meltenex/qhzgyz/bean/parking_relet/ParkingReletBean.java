/*
 * Holds parking lease renewal options: a nickname, two rates, a list of month choices and a list
 * of ParkingReletParkingListBean entries. Both list getters return an empty list when the field is
 * null.
 */
package com.meltenex.qhzgyz.bean.parking_relet;

import java.util.ArrayList;
import java.util.List;

public class ParkingReletBean {
    private String nick_name;
    /**
     * Both rates are strings; parse them before any calculation.
     */
    private String rate;
    private String lease_rate;
    private List<String> lease_month;
    private List<ParkingReletParkingListBean> parking_list;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getLease_rate() {
        return lease_rate;
    }

    public void setLease_rate(String lease_rate) {
        this.lease_rate = lease_rate;
    }

    public List<String> getLease_month() {
        // A null field yields a new empty list on each call, and that list is not stored. So when
        // the field is null, getLease_month().add("3") leaves the bean unchanged; use
        // setLease_month to fill it.
        if (lease_month == null) {
            return new ArrayList<>();
        }
        return lease_month;
    }

    public void setLease_month(List<String> lease_month) {
        this.lease_month = lease_month;
    }

    public List<ParkingReletParkingListBean> getParking_list() {
        // Same null rule as getLease_month: the empty list returned for a null field is detached,
        // so adding to it does not fill parking_list.
        if (parking_list == null) {
            return new ArrayList<>();
        }
        return parking_list;
    }

    public void setParking_list(List<ParkingReletParkingListBean> parking_list) {
        this.parking_list = parking_list;
    }
}
