package com.meltenex.qhzgyz.bean.feedback;

/**
 * One question of a feedback questionnaire; evaluate holds the user's choice "1" to "4".
 */
public class FeedBackQuestionBean {

    private String evaluate;
    private String name;

    public String getEvaluate() {
        return evaluate;
    }

    /**
     * Stores the choice as text; nothing here checks that it stays within "1" to "4".
     */
    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getName() {
        return name;
    }
}
