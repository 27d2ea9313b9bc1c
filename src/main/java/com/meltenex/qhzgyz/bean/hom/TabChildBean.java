package com.meltenex.qhzgyz.bean.hom;

public class TabChildBean {
}
