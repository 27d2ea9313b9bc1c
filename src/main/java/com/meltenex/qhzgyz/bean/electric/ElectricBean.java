package com.meltenex.qhzgyz.bean.electric;

public class ElectricBean {
}
