/*
 * Wraps a QuestionnaireInfoDataBean with an is_submit flag kept as a String, so callers compare
 * its text rather than a boolean.
 */
package com.meltenex.qhzgyz.bean.hom.community;

public class QuestionnaireInfoBean {
    private QuestionnaireInfoDataBean data;
    private String is_submit;

    public QuestionnaireInfoDataBean getData() {
        return data;
    }

    public void setData(QuestionnaireInfoDataBean data) {
        this.data = data;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public void setIs_submit(String is_submit) {
        this.is_submit = is_submit;
    }
}
