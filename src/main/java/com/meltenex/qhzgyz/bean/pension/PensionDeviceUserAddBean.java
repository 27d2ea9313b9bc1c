package com.meltenex.qhzgyz.bean.pension;

public class PensionDeviceUserAddBean {
}
