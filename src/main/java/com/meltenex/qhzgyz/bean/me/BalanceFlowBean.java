package com.meltenex.qhzgyz.bean.me;

public class BalanceFlowBean {
}
