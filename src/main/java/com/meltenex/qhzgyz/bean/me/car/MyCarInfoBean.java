package com.meltenex.qhzgyz.bean.me.car;

/**
 * A car's details. The app reads none of its fields.
 */
public class MyCarInfoBean {


}
