package com.meltenex.qhzgyz.bean.fee;

public class OtherFeeHistoryBean {
}
