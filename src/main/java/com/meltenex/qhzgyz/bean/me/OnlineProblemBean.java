package com.meltenex.qhzgyz.bean.me;

/**
 * A common question in the online help list.
 */
public class OnlineProblemBean {

    private String consult_issue;
    private String created_at;
    /**
     * id is text and null when absent; nothing here sets it.
     */
    private String id;

    public String getConsult_issue() {
        return consult_issue;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }
}
