package com.meltenex.qhzgyz.bean.charge;

/**
 * The state of a started charging (or water) order: status "1" started, "2" failed.
 */
public class ChargeWaitStatusBean {
    private String client_type;
    private String id;
    /**
     * Only "1" and "2" are named. Any other value is neither started nor failed.
     */
    private String status;

    public String getClient_type() {
        return client_type;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
