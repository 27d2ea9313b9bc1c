package com.meltenex.qhzgyz.bean.feedback;

public class FeedBackQuestionBean {
}
