package com.meltenex.qhzgyz.ui.shop.form;

public class ShopConfirmFromBean {
}
