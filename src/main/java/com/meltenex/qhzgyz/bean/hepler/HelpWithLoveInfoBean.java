/*
 * Mirrors the user's saved help-with-love registration as ten string fields with getters only. The
 * fields cover contact details, company and affiliation, political status, a start and end time,
 * and two state flags.
 */
package com.meltenex.qhzgyz.bean.hepler;

/**
 * The user's help-with-love registration, as saved on the server.
 */
public class HelpWithLoveInfoBean {

    private String address;
    private String affiliation;
    private String company;
    private String end_time;
    private String id_number;
    /**
     * is_edit and is_submit are flags stored as strings, so compare them as text; both stay null
     * until set from outside.
     */
    private String is_edit;
    private String is_submit;
    private String political_status;
    private String start_time;
    private String telephone;

    public String getAddress() {
        return address;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public String getCompany() {
        return company;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId_number() {
        return id_number;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public String getPolitical_status() {
        return political_status;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTelephone() {
        return telephone;
    }
}
