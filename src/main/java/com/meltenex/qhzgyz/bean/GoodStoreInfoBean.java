package com.meltenex.qhzgyz.bean;

public class GoodStoreInfoBean {
}
