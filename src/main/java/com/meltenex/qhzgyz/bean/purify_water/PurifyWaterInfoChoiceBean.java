/*
 * Carries one entry's values as strings: a name and number, a job status and a water level each
 * beside a separate name field, plus deduction and sales volume; every accessor reads or writes
 * its field directly.
 */
package com.meltenex.qhzgyz.bean.purify_water;

/**
 * 净水器机身状况选项列表列表
 */

public class PurifyWaterInfoChoiceBean {

    private String gun_name;
    private String gun_number;
    /**
     * job_status and job_status_name are independent fields; setting one never updates the other,
     * so whoever fills the bean must keep them matching.
     */
    private String job_status;
    private String job_status_name;
    /**
     * The same holds for water_level and water_level_name.
     */
    private String water_level;
    private String water_level_name;
    /**
     * Stored as text, so any arithmetic on deduction or sales_volume needs parsing by the caller,
     * which must handle null and non-numeric values.
     */
    private String deduction;
    private String sales_volume;

    public String getGun_name() {
        return gun_name;
    }

    public void setGun_name(String gun_name) {
        this.gun_name = gun_name;
    }

    public String getGun_number() {
        return gun_number;
    }

    public void setGun_number(String gun_number) {
        this.gun_number = gun_number;
    }

    public String getJob_status() {
        return job_status;
    }

    public void setJob_status(String job_status) {
        this.job_status = job_status;
    }

    public String getJob_status_name() {
        return job_status_name;
    }

    public void setJob_status_name(String job_status_name) {
        this.job_status_name = job_status_name;
    }

    public String getWater_level() {
        return water_level;
    }

    public void setWater_level(String water_level) {
        this.water_level = water_level;
    }

    public String getWater_level_name() {
        return water_level_name;
    }

    public void setWater_level_name(String water_level_name) {
        this.water_level_name = water_level_name;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(String sales_volume) {
        this.sales_volume = sales_volume;
    }
}
