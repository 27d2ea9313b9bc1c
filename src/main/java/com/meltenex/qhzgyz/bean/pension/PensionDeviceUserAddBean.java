package com.meltenex.qhzgyz.bean.pension;

/**
 * A user that can be added to a pension device; is_selected "2" marks a pick.
 */
public class PensionDeviceUserAddBean {

    /**
     * A pick is marked "2", not "1" as in other beans; setIs_selected must write the same value.
     */
    private String is_selected;
    private String photo;
    private String user_id;
    private String user_name;

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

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
