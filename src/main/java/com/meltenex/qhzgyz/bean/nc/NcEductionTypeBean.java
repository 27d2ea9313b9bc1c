/*
 * Read-only education category in which committee_id links it to a committee, id identifies the
 * category and education_name is its label.
 */
package com.meltenex.qhzgyz.bean.nc;

/**
 * A committee education category (a tab).
 */
public class NcEductionTypeBean {

    private String committee_id;
    private String education_name;
    private String id;

    public String getCommittee_id() {
        return committee_id;
    }

    public String getEducation_name() {
        return education_name;
    }

    public String getId() {
        return id;
    }
}
