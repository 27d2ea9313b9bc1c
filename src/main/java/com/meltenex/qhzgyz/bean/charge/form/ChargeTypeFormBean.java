package com.meltenex.qhzgyz.bean.charge.form;

public class ChargeTypeFormBean {
}
