package com.meltenex.qhzgyz.bean.purify_water;

public class PurifyWaterInfoBean {
}
