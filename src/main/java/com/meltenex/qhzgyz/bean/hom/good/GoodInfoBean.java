package com.meltenex.qhzgyz.bean.hom.good;

/**
 * A goods in detail (getGoodInfo); no screen reads its fields yet.
 */
public class GoodInfoBean {
}
