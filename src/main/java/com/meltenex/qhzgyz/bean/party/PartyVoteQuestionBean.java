package com.meltenex.qhzgyz.bean.party;

import java.util.List;

/**
 * One question of a party vote; type "1" is single choice.
 */
public class PartyVoteQuestionBean {

    private List<PartyVoteAnswerBean> answer;
    private String title;
    /**
     * type is text; "1".equals(type) tests for single choice and tolerates null.
     */
    private String type;

    public List<PartyVoteAnswerBean> getAnswer() {
        return answer;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
