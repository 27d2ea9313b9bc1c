package com.meltenex.qhzgyz.bean.me.auth;

public class BuildSelectBean {
}
