package com.meltenex.qhzgyz.bean.hom.good;

public class GoodListBean {
}
