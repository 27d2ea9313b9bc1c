package com.meltenex.qhzgyz.bean.access;

/**
 * A call record of the door intercom; isAnswer "2" marks a missed call.
 */
public class AccessCallRecordBean {
    private String startTime;
    private String objName;
    /**
     * Kept as text, so compare it with "2", not with a number.
     */
    private String isAnswer;

    public String getStartTime() {
        return startTime;
    }

    public String getObjName() {
        return objName;
    }

    public String getIsAnswer() {
        return isAnswer;
    }
}
