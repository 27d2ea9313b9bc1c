package com.meltenex.qhzgyz.bean.hepler;

public class LoveForHelpUserInfoBean {
}
