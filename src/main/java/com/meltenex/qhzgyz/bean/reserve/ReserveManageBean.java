/*
 * Holds a resource manager's name and mobile phone as strings that read null until filled.
 */
package com.meltenex.qhzgyz.bean.reserve;

/**
 * The manager of a reservable resource.
 */
public class ReserveManageBean {

    private String employee_name;
    private String mobile_phone;

    public String getEmployee_name() {
        return employee_name;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }
}
