/*
 * Holds one dues period: name, description, year, and start and end times, all as strings.
 */
package com.meltenex.qhzgyz.bean.party;

/**
 * A party dues period.
 */
public class PartyPayListBean {

    private String dues_desc;
    private String end_time;
    private String id;
    private String party_dues_name;
    /**
     * start_time and end_time are unparsed text; any date comparison must parse them first.
     */
    private String start_time;
    private String year_time;

    public String getDues_desc() {
        return dues_desc;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getParty_dues_name() {
        return party_dues_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getYear_time() {
        return year_time;
    }
}
