/*
 * Holds a feedback questionnaire's title and content plus the user's opinion and answer state, all
 * as strings with getters only.
 */
package com.meltenex.qhzgyz.bean.feedback;

/**
 * A feedback questionnaire's text and the user's answer state.
 */
public class FeedBackInfoBean {

    private String content;
    /**
     * A flag held as text, so checks must compare strings rather than booleans.
     */
    private String is_submit;
    private String opinion;
    private String title;

    public String getContent() {
        return content;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getTitle() {
        return title;
    }
}
