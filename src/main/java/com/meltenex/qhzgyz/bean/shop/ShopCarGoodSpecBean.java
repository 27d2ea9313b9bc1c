package com.meltenex.qhzgyz.bean.shop;

public class ShopCarGoodSpecBean {
}
