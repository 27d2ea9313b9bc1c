/*
 * Holds a party activity's full details: place, start and end times, content, status text, the
 * current member's join and sign flags, and the list of sign-up entries.
 */
package com.meltenex.qhzgyz.bean.party;

import java.util.List;

/**
 * A party activity's details; is_join and is_sign "1" mark the member joined and signed in.
 */
public class PartyActInfoBean {
    private String address;
    private String begin_time;
    private String content;
    private String end_time;
    /**
     * is_join and is_sign are strings, so checks against "1" must compare by value with equals,
     * not ==.
     */
    private String is_join;
    private String is_sign;
    /**
     * sign_list may be null; each PartyActSignBean in it carries its own isSign flag.
     */
    private List<PartyActSignBean> sign_list;
    private String status_text;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_join() {
        return is_join;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public List<PartyActSignBean> getSign_list() {
        return sign_list;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }
}
