/*
 * Holds one sign-up entry: the member's name, photo and a sign flag.
 */
package com.meltenex.qhzgyz.bean.party;

/**
 * A member's sign-up to a party activity.
 */
public class PartyActSignBean {

    /**
     * Camel-case isSign, unlike the snake-case names in the other beans here.
     */
    private String isSign;
    private String photo;
    private String user_name;

    public String getIsSign() {
        return isSign;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUser_name() {
        return user_name;
    }
}
