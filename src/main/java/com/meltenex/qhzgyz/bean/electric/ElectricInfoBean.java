package com.meltenex.qhzgyz.bean.electric;

public class ElectricInfoBean {
}
