package com.meltenex.qhzgyz.bean.access;

public class AccessOpenRecordBean {
}
