package com.meltenex.qhzgyz.bean.ez_monitor;

/**
 * A camera; b_url is the address the player opens.
 */
public class EzMonitorListBean {
    /**
     * Set only reflectively under this name; null when it is absent.
     */
    private String b_url;

    public String getB_url() {
        return b_url;
    }
}
