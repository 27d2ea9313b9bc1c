/*
 * Holds one cart good together with its spec selection state. It stores the good's id, name, image
 * and price strings, the cart id, the chosen spec key with its name, sku id and price, a default
 * key set, the spec list and spec-price list, and a flag set through setHaveSku. There is no
 * logic: reference fields are null until set, and the flag starts false.
 */
package com.meltenex.qhzgyz.bean.shop;

import java.util.List;
import java.util.Set;

public class ShopCarEmptySpecBean {

    private String good_image_url;
    private String good_name;
    /**
     * Both prices are held as text, so any arithmetic needs parsing by the caller.
     */
    private String good_price;
    private String good_id;
    private String good_interval_price;
    private String cart_id;
    /**
     * key, key_name, key_sku_id and key_price describe one chosen spec and are set separately.
     * Nothing here keeps them consistent with each other or with specPriceList.
     */
    private String key;
    private String key_name;
    private String key_sku_id;
    private String key_price;
    /**
     * The accessors drop the m prefix. The set is stored and returned as given, so the caller and
     * this bean share one instance.
     */
    private Set<String> mDefaultKeySet;
    private List<ShopGoodSpecBean> specList;
    private List<ShopSpecPriceBean> specPriceList;
    /**
     * Starts false and changes only through setHaveSku. It is not derived from specList or
     * specPriceList.
     */
    private boolean isHaveSku = false;

    public String getKey_sku_id() {
        return key_sku_id;
    }

    public void setKey_sku_id(String key_sku_id) {
        this.key_sku_id = key_sku_id;
    }

    public String getKey_price() {
        return key_price;
    }

    public void setKey_price(String key_price) {
        this.key_price = key_price;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public boolean isHaveSku() {
        return isHaveSku;
    }

    public void setHaveSku(boolean haveSku) {
        isHaveSku = haveSku;
    }

    public String getGood_image_url() {
        return good_image_url;
    }

    public void setGood_image_url(String good_image_url) {
        this.good_image_url = good_image_url;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public String getGood_price() {
        return good_price;
    }

    public void setGood_price(String good_price) {
        this.good_price = good_price;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getGood_interval_price() {
        return good_interval_price;
    }

    public void setGood_interval_price(String good_interval_price) {
        this.good_interval_price = good_interval_price;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Set<String> getDefaultKeySet() {
        return mDefaultKeySet;
    }

    public void setDefaultKeySet(Set<String> defaultKeySet) {
        this.mDefaultKeySet = defaultKeySet;
    }

    public List<ShopGoodSpecBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<ShopGoodSpecBean> specList) {
        this.specList = specList;
    }

    public List<ShopSpecPriceBean> getSpecPriceList() {
        return specPriceList;
    }

    public void setSpecPriceList(List<ShopSpecPriceBean> specPriceList) {
        this.specPriceList = specPriceList;
    }
}
