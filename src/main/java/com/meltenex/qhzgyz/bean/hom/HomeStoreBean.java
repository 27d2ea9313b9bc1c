package com.meltenex.qhzgyz.bean.hom;

public class HomeStoreBean {
}
