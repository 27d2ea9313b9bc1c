package com.meltenex.qhzgyz.bean.user;

public class GiftBean {
}
