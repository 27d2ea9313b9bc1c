package com.meltenex.qhzgyz.bean.integral_mall;

public class IntegralOrderBean {
}
