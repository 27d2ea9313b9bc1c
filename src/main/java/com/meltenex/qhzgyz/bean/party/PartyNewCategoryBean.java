package com.meltenex.qhzgyz.bean.party;

/**
 * A party news category (a tab).
 */
public class PartyNewCategoryBean {

    /**
     * No setter or constructor assigns either field.
     */
    private String govern_name;
    private String id;

    public String getGovern_name() {
        return govern_name;
    }

    public String getId() {
        return id;
    }
}
