/*
 * Holds the values for one rectification item of a room check as six plain Strings, set and read
 * through getters and setters. Nothing here checks or converts a value, so each field keeps
 * exactly what was last set and starts as null.
 */
package com.meltenex.qhzgyz.ui.home.hom.community.form;

//整改项
public class CheckRoomAddForm {

    private String id;//验房ID
    private String status;//整改项是否提交整改
    private String radio_status;//单项列表--整改项-单选状况
    private String rectify_content;//单项列表--整改项-描述内容
    /**
     * Like the other fields, this one has no default and no check; it stays null until
     * setField_key is called.
     */
    private String field_key;
    private String rectify_imgs;//单项列表--整改项--整改图片

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRadio_status() {
        return radio_status;
    }

    public void setRadio_status(String radio_status) {
        this.radio_status = radio_status;
    }

    public String getRectify_content() {
        return rectify_content;
    }

    public void setRectify_content(String rectify_content) {
        this.rectify_content = rectify_content;
    }

    public String getField_key() {
        return field_key;
    }

    public void setField_key(String field_key) {
        this.field_key = field_key;
    }

    public String getRectify_imgs() {
        return rectify_imgs;
    }

    public void setRectify_imgs(String rectify_imgs) {
        this.rectify_imgs = rectify_imgs;
    }
}
