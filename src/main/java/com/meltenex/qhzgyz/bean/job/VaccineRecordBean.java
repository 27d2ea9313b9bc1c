/*
 * Holds one vaccine record as text behind getters; nothing here assigns the fields, so each reads
 * null until filled reflectively.
 */
package com.meltenex.qhzgyz.bean.job;

/**
 * A vaccine record.
 */
public class VaccineRecordBean {

    private String baby_name;
    private String contract_no;
    private String id;
    private String updated_at;

    public String getBaby_name() {
        return baby_name;
    }

    public String getContract_no() {
        return contract_no;
    }

    public String getId() {
        return id;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
