package com.meltenex.qhzgyz.bean.shop_order;

public class ShopRefundBean {
}
