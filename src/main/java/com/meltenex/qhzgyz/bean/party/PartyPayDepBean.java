/*
 * Carries a department name, a user name and a party-membership flag, each exposed through a plain
 * getter and setter.
 */
package com.meltenex.qhzgyz.bean.party;

public class PartyPayDepBean {

    private String deptment_name;
    private String govern_user_name;
    private boolean is_party_user;

    /**
     * The getter name adds the JavaBean "is" prefix for booleans to the property is_party_user;
     * the flag reads false until it is set.
     */
    public boolean isIs_party_user() {
        return is_party_user;
    }

    public void setIs_party_user(boolean is_party_user) {
        this.is_party_user = is_party_user;
    }

    public String getDeptment_name() {
        return deptment_name;
    }

    public void setDeptment_name(String deptment_name) {
        this.deptment_name = deptment_name;
    }

    public String getGovern_user_name() {
        return govern_user_name;
    }

    public void setGovern_user_name(String govern_user_name) {
        this.govern_user_name = govern_user_name;
    }
}
