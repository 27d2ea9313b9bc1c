/*
 * One cart line stored as strings. Three getters convert inventory, quantity and member price to
 * numbers, each returning 0 when the text is blank or rejected by xutil's integer or number check,
 * and passing 0 as the parse fallback too. The other members are plain accessors.
 */
package com.meltenex.qhzgyz.bean.shop;

import com.meltenex.qhzgyz.utils.str.StringUtils;

public class ShopCarGoodBean {


    private String image_url;
    private String goods_name;
    private String member_price;
    private String quantity;
    private String goods_id; // 货品ID
    private String key_name; // 各种规格
    private String shop_cart_id;
    private String goods_inventory;
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getGoods_inventory() {
        return goods_inventory;
    }

    /**
     * Two guards run before parsing. "12" gives 12, while null, blank text or text that isInteger
     * rejects gives 0 without calling toInt, and toInt's own fallback is also 0.
     */
    public int getGoods_inventory_Int(){
        int number = 0;
        if (StringUtils.isNotBlank(goods_inventory) && com.xuexiang.xutil.common.StringUtils.isInteger(goods_inventory)){
            number = com.xuexiang.xutil.common.StringUtils.toInt(goods_inventory,0);
        }
        return number;
    }

    public void setGoods_inventory(String goods_inventory) {
        this.goods_inventory = goods_inventory;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String good_name) {
        this.goods_name = good_name;
    }

    public String getShop_cart_id() {
        return shop_cart_id;
    }

    public void setShop_cart_id(String shop_cart_id) {
        this.shop_cart_id = shop_cart_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Same guard-then-parse pattern as the inventory getter. A quantity of "3" yields 3, and blank
     * or non-integer text yields 0.
     */
    public int getQuantityInt() {
        int result = 0;
        if (StringUtils.isNotBlank(quantity) && com.xuexiang.xutil.common.StringUtils.isInteger(quantity)){
            result = com.xuexiang.xutil.common.StringUtils.toInt(quantity,0);
        }
        return result;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getMember_price() {
        return member_price;
    }

    public double getMemberPriceDouble() {
        double result = 0;
        if (StringUtils.isNotBlank(member_price) && com.xuexiang.xutil.common.StringUtils.isNumber(member_price)){
            result = com.xuexiang.xutil.common.StringUtils.toDouble(member_price, 0);
        }
        return result;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }
}
