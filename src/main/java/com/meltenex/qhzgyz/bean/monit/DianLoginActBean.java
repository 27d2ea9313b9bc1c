/*
 * Carries a monitor account name and password as two plain strings with a getter and setter each.
 */
package com.meltenex.qhzgyz.bean.monit;

public class DianLoginActBean {
    private String monitor_account;
    /**
     * Held as plain text; nothing here masks, encodes or clears it.
     */
    private String monitor_password;

    public String getMonitor_account() {
        return monitor_account;
    }

    public void setMonitor_account(String monitor_account) {
        this.monitor_account = monitor_account;
    }

    public String getMonitor_password() {
        return monitor_password;
    }

    public void setMonitor_password(String monitor_password) {
        this.monitor_password = monitor_password;
    }
}
