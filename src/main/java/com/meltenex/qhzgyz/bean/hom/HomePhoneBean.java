package com.meltenex.qhzgyz.bean.hom;

/**
 * A phone number of the home phone list.
 */
public class HomePhoneBean {
    /**
     * toString returns this field, so a null phone gives a null row label.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    /**
     * The row label of the call dialog.
     */
    @Override
    public String toString() {
        return phone;
    }
}
