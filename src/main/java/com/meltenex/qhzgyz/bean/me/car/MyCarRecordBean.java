package com.meltenex.qhzgyz.bean.me.car;

/**
 * One entry or exit of the user's car.
 */
public class MyCarRecordBean {

    private String created_time;
    private String in_time;
    /**
     * in_time and out_time are text; nothing here parses or orders them.
     */
    private String out_time;

    public String getCreated_time() {
        return created_time;
    }

    public String getIn_time() {
        return in_time;
    }

    public String getOut_time() {
        return out_time;
    }
}
