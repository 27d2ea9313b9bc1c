package com.meltenex.qhzgyz.bean.hepler;

/**
 * A help news category (a tab).
 */
public class HelpeCategoryBean {

    /**
     * govern_name is the tab's text; id tells categories apart.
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
