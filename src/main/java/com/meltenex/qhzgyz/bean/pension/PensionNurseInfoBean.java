/*
 * Holds the nurse service page's image path, introduction text and a status string.
 */
package com.meltenex.qhzgyz.bean.pension;

/**
 * The pension nurse service page.
 */
public class PensionNurseInfoBean {

    private String img_path;
    private String introduce;
    /**
     * status is text whose values this class does not interpret.
     */
    private String status;

    public String getImg_path() {
        return img_path;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getStatus() {
        return status;
    }
}
