package com.meltenex.qhzgyz.bean.repair;

public class PaidRepairHistoryBean {
}
