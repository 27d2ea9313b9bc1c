package com.meltenex.qhzgyz.bean.ez_monitor;

public class EzMonitorListBean {
}
