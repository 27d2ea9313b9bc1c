package com.meltenex.qhzgyz.bean.fee;

public class CardRechargeBean {
}
