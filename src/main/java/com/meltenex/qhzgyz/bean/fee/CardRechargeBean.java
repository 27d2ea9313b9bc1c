package com.meltenex.qhzgyz.bean.fee;

/**
 * A card device of the user that can be recharged.
 */
public class CardRechargeBean {

    /**
     * No setters: both fields are only set reflectively and stay null when absent.
     */
    private String device_num;
    private String id;

    public String getDevice_num() {
        return device_num;
    }

    public String getId() {
        return id;
    }
}
