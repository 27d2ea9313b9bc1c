/*
 * Holds a bound user's id, name and photo; it lacks the is_selected flag and setter of
 * PensionDeviceUserAddBean.
 */
package com.meltenex.qhzgyz.bean.pension;

/**
 * A user bound to a pension device.
 */
public class PensionDeviceUserBean {

    private String photo;
    private String user_id;
    private String user_name;

    public String getPhoto() {
        return photo;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }
}
