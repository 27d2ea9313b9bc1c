/*
 * Groups four text values for a rectification record: a money amount, content, images and an
 * acceptance name, each set and read directly.
 */
package com.meltenex.qhzgyz.bean.hom.community;

public class CheckRoomRecordBean {
    private String rectify_money;
    private String rectify_content;
    /**
     * rectify_imgs is a single String rather than a list, so several values, if present, share one
     * string whose separator this class does not define.
     */
    private String rectify_imgs;
    private String acceptance_name;

    public String getRectify_money() {
        return rectify_money;
    }

    public void setRectify_money(String rectify_money) {
        this.rectify_money = rectify_money;
    }

    public String getAcceptance_name() {
        return acceptance_name;
    }

    public void setAcceptance_name(String acceptance_name) {
        this.acceptance_name = acceptance_name;
    }

    public String getRectify_imgs() {
        return rectify_imgs;
    }

    public void setRectify_imgs(String rectify_imgs) {
        this.rectify_imgs = rectify_imgs;
    }

    public String getRectify_content() {
        return rectify_content;
    }

    public void setRectify_content(String rectify_content) {
        this.rectify_content = rectify_content;
    }
}
