/*
 * Summarises a vote for a list row: id, theme, start date and participant count.
 */
package com.meltenex.qhzgyz.bean.party;

/**
 * A party vote in the list.
 */
public class PartyVoteBean {

    private String id;
    /**
     * Spelled join_preson_num, the same as in PartyVoteGroupBean.
     */
    private String join_preson_num;
    private String start_date;
    private String theme;

    public String getId() {
        return id;
    }

    public String getJoin_preson_num() {
        return join_preson_num;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTheme() {
        return theme;
    }
}
