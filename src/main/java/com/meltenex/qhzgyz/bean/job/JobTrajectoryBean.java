package com.meltenex.qhzgyz.bean.job;

/**
 * One step in a work order's history.
 */
public class JobTrajectoryBean {

    private String content;
    /**
     * created_at is kept as text, not parsed into a date.
     */
    private String created_at;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
