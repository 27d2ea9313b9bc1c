package com.meltenex.qhzgyz.bean.common;

public class SelectSingRvBean {
}
