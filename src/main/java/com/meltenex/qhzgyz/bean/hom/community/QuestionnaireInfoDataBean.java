package com.meltenex.qhzgyz.bean.hom.community;

public class QuestionnaireInfoDataBean {
}
