package com.meltenex.qhzgyz.bean.electric;

public class ElectricRecordBean {
}
