package com.meltenex.qhzgyz.bean.hepler;

/**
 * The user's name and gender for the love-for-help form.
 */
public class LoveForHelpUserInfoBean {

    /**
     * Both fields are text and null when absent.
     */
    private String gender;
    private String name;

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }
}
