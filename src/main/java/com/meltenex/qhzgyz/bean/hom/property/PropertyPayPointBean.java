package com.meltenex.qhzgyz.bean.hom.property;

public class PropertyPayPointBean {
}
