package com.meltenex.qhzgyz.ui.home.hom.merchant.data;

public class MerchantGoodTab {
}
