package com.meltenex.qhzgyz.bean.repair;

/**
 * One step in a repair's history.
 */
public class RepairStepBean {

    private String content;
    /**
     * created_at stays text; no date parsing happens here.
     */
    private String created_at;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
