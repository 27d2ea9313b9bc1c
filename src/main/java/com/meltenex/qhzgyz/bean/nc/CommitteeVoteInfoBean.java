/*
 * Holds the details of one election vote as six strings: a status, a start and end time, a title,
 * a content text and a user number.
 */
package com.meltenex.qhzgyz.bean.nc;

public class CommitteeVoteInfoBean {
    /**
     * Plain string; this class checks no allowed values.
     */
    private String election_status;
    /**
     * Start and end times are unparsed strings. Nothing checks their format or that the start
     * comes before the end, so compare them only after parsing.
     */
    private String vote_start_time;
    private String vote_end_time;
    private String vote_title;
    private String vote_content;
    /**
     * Kept as text like the other fields, so parse it before doing any numeric work.
     */
    private String user_number;

    public String getElection_status() {
        return election_status;
    }

    public void setElection_status(String election_status) {
        this.election_status = election_status;
    }

    public String getVote_start_time() {
        return vote_start_time;
    }

    public void setVote_start_time(String vote_start_time) {
        this.vote_start_time = vote_start_time;
    }

    public String getVote_end_time() {
        return vote_end_time;
    }

    public void setVote_end_time(String vote_end_time) {
        this.vote_end_time = vote_end_time;
    }

    public String getVote_title() {
        return vote_title;
    }

    public void setVote_title(String vote_title) {
        this.vote_title = vote_title;
    }

    public String getVote_content() {
        return vote_content;
    }

    public void setVote_content(String vote_content) {
        this.vote_content = vote_content;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }
}
