/*
 * Declares an empty class with no fields, methods or declared superclass.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.adapter;

public class MerchantSalesScopeAdapter {
}
