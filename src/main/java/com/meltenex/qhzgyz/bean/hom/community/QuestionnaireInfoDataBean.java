/*
 * Holds a questionnaire's title and content as two string fields with getters only.
 */
package com.meltenex.qhzgyz.bean.hom.community;

/**
 * A questionnaire's title and text.
 */
public class QuestionnaireInfoDataBean {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
