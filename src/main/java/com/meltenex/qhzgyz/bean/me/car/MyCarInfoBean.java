package com.meltenex.qhzgyz.bean.me.car;

public class MyCarInfoBean {
}
