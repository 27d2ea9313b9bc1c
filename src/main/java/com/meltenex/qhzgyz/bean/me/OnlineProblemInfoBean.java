/*
 * Holds one answer's three text values behind getters; nothing here assigns them, so each starts
 * null until filled reflectively.
 */
package com.meltenex.qhzgyz.bean.me;

/**
 * A common question's answer.
 */
public class OnlineProblemInfoBean {

    private String content;
    private String create_time;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }
}
