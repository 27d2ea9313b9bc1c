/*
 * Holds one SKU spec row. Its three numeric getters filter rather than format: each returns the
 * stored string unchanged when it is numeric and not negative, and an empty string otherwise. A
 * form can therefore show a blank in place of bad input, while the setters keep whatever was
 * given.
 */
package com.meltenex.qhzgyz.bean.merchant;

import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * 我的-商户-发布商品-sku的规格
 * item_id
 * key
 * key_name
 * market_price
 * member_price
 * store_count
 */
public class MGoodSpecFormBean {

    private String item_id;
    private String key;
    private String key_name;
    private String market_price;
    private String member_price;
    private String store_count;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getMarket_price() {
        if (StringUtils.isNotBlank(market_price)) {
            boolean num = com.xuexiang.xutil.common.StringUtils.isNumber(market_price);
            if (num) {
                double v = com.xuexiang.xutil.common.StringUtils.toDouble(market_price, 0.0);
                if (v >= 0.0) {
                    return market_price;
                }
            }
            return "";
        } else {
            return "";
        }
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMember_price() {
        // Same filter as getMarket_price, applied to member_price. Zero counts as valid, so "0" is
        // returned, not "".
        if (StringUtils.isNotBlank(member_price)) {
            boolean num = com.xuexiang.xutil.common.StringUtils.isNumber(member_price);
            if (num) {
                double v = com.xuexiang.xutil.common.StringUtils.toDouble(member_price, 0.0);
                if (v >= 0.0) {
                    return member_price;
                }
            }
            return "";
        } else {
            return "";
        }
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getStore_count() {
        // Works like the price getters but parses with toInt (0 passed as the default) and keeps
        // values >= 0. For example, "8" stays "8", while "-1" gives "".
        if (StringUtils.isNotBlank(store_count)) {
            boolean num = com.xuexiang.xutil.common.StringUtils.isNumber(store_count);
            if (num) {
                int v = com.xuexiang.xutil.common.StringUtils.toInt(store_count, 0);
                if (v >= 0) {
                    return store_count;
                }
            }
            return "";
        } else {
            return "";
        }
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }
}
