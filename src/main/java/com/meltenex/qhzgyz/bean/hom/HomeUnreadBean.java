/*
 * Pairs a count string with a list of HomePhoneBean entries. The count is kept as text and is not
 * checked against the list size.
 */
package com.meltenex.qhzgyz.bean.hom;

import java.util.ArrayList;
import java.util.List;

public class HomeUnreadBean {
    /**
     * count : 55
     * phonelist : [{"id":"14","name_one":"供水","name_two":"齐河县自来水公司"},{"id":"14","name_one":"供水","name_two":"齐河县自来水公司"}]
     */

    private String count;
    private List<HomePhoneBean> phonelist;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * A null phonelist gives a fresh empty list, which is not stored, so callers can loop without
     * a null check.
     */
    public List<HomePhoneBean> getPhonelist() {
        if (phonelist == null)
            return new ArrayList<>();
        return phonelist;
    }

    public void setPhonelist(List<HomePhoneBean> phonelist) {
        this.phonelist = phonelist;
    }

}
