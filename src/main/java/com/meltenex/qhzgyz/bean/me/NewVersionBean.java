package com.meltenex.qhzgyz.bean.me;

public class NewVersionBean {
}
