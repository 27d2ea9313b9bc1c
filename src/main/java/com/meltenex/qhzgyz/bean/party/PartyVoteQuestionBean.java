package com.meltenex.qhzgyz.bean.party;

public class PartyVoteQuestionBean {
}
