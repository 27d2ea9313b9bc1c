/*
 * Holds a whole vote: theme and its text, creation time, end and voted flags, two person counts,
 * and the list of PartyVoteQuestionBean questions, each holding its answers. All values are
 * strings or lists and read null until set.
 */
package com.meltenex.qhzgyz.bean.party;

import java.util.List;

/**
 * A party vote in full with its questions.
 */
public class PartyVoteGroupBean {

    private String created_at;
    /**
     * is_end and is_vote are strings; this class checks no value of either.
     */
    private String is_end;
    private String is_vote;
    private String join_preson_num;
    private List<PartyVoteQuestionBean> list;
    /**
     * preson_num sits beside join_preson_num; both are text, so no ratio or turnout is derived
     * here.
     */
    private String preson_num;
    private String theme;
    private String theme_content;

    public String getCreated_at() {
        return created_at;
    }

    public String getIs_end() {
        return is_end;
    }

    public String getIs_vote() {
        return is_vote;
    }

    public String getJoin_preson_num() {
        return join_preson_num;
    }

    public List<PartyVoteQuestionBean> getList() {
        return list;
    }

    public String getPreson_num() {
        return preson_num;
    }

    public String getTheme() {
        return theme;
    }

    public String getTheme_content() {
        return theme_content;
    }
}
