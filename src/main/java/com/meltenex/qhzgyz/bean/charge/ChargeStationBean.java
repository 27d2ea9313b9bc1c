package com.meltenex.qhzgyz.bean.charge;

public class ChargeStationBean {
}
