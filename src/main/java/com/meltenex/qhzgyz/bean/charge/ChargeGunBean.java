/*
 * Describes one gun of a charging point: its number, its name and its job status in two string
 * forms. It is a plain holder with getters and setters only.
 */
package com.meltenex.qhzgyz.bean.charge;

public class ChargeGunBean {
    /**
     * gun_number
     * 枪编号
     * name
     * 名称
     * job_status
     * job_status_name
     */
    private String gun_number;
    private String name;
    /**
     * The two status fields are set separately, and nothing here keeps them in step with each
     * other.
     */
    private String job_status;
    private String job_status_name;

    public String getGun_number() {
        return gun_number;
    }

    public void setGun_number(String gun_number) {
        this.gun_number = gun_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
