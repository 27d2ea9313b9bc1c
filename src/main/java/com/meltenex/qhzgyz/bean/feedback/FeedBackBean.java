/*
 * Holds one questionnaire row of the feedback list as three string fields with getters only, each
 * null until filled from outside.
 */
package com.meltenex.qhzgyz.bean.feedback;

/**
 * A feedback questionnaire in the list.
 */
public class FeedBackBean {

    private String id;
    private String start_date;
    private String title;

    public String getId() {
        return id;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTitle() {
        return title;
    }
}
