/*
 * Holds one record row: an id, a modle_name, a code_num and a creation time, all as strings
 * returned exactly as set. The sample shows a numeric modle_name, so code reading it should not
 * assume it is display text.
 */
package com.meltenex.qhzgyz.bean.integral_mall;

public class IntegralRecordBean {


    /**
     * id : 321
     * modle_name : 2
     * code_num : 1
     * created_at : 2020-03-23 12:04:54
     */

    private String id;
    private String modle_name;
    private String code_num;
    private String created_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModle_name() {
        return modle_name;
    }

    public void setModle_name(String modle_name) {
        this.modle_name = modle_name;
    }

    public String getCode_num() {
        return code_num;
    }

    public void setCode_num(String code_num) {
        this.code_num = code_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
