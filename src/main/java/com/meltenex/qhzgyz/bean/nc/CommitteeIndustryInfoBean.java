/*
 * Read-only content of the committee industry page: the content text plus commissioner_name,
 * address and mobile_phone, all strings with getters only.
 */
package com.meltenex.qhzgyz.bean.nc;

/**
 * The committee's industry information page.
 */
public class CommitteeIndustryInfoBean {

    private String address;
    private String commissioner_name;
    private String content;
    private String mobile_phone;

    public String getAddress() {
        return address;
    }

    public String getCommissioner_name() {
        return commissioner_name;
    }

    public String getContent() {
        return content;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }
}
