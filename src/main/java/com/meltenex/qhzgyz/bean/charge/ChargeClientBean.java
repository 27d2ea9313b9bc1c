/*
 * Holds one charging post of a station, with all fields as text, so the counts must be parsed
 * before any arithmetic.
 */
package com.meltenex.qhzgyz.bean.charge;

/**
 * A charging post of a station in the post list.
 */
public class ChargeClientBean {
    private String coding;
    /**
     * The number of free guns, given as text; compare it with gun_num only after parsing both.
     */
    private String free_gun;
    private String gun_num;
    private String name;
    private String power;

    public String getCoding() {
        return coding;
    }

    public String getFree_gun() {
        return free_gun;
    }

    public String getGun_num() {
        return gun_num;
    }

    public String getName() {
        return name;
    }

    public String getPower() {
        return power;
    }
}
