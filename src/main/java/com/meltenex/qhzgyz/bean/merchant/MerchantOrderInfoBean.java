package com.meltenex.qhzgyz.bean.merchant;

/**
 * An order of the shop in detail (getMerchantOrderInfo); no screen reads its fields yet.
 */
public class MerchantOrderInfoBean {
}
