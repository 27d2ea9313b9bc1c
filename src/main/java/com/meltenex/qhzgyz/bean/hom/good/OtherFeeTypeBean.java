package com.meltenex.qhzgyz.bean.hom.good;

/**
 * A kind of other fee the user can pay.
 */
public class OtherFeeTypeBean {
    /**
     * Nothing here sets either field; both stay null when their keys are absent.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
