package com.meltenex.qhzgyz.bean.hepler;

/**
 * The user's name and gender for the help-with-love form.
 */
public class HelpWithLoveUserInfoBean {

    /**
     * Gender is text as sent; no fixed set of values is enforced here.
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
