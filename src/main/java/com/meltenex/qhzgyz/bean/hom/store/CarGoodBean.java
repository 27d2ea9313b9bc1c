package com.meltenex.qhzgyz.bean.hom.store;

public class CarGoodBean {
}
