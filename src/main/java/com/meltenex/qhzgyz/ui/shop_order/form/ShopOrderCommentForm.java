package com.meltenex.qhzgyz.ui.shop_order.form;

public class ShopOrderCommentForm {
}
