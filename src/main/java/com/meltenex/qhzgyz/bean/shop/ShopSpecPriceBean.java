package com.meltenex.qhzgyz.bean.shop;

import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A SKU of a good: its spec item key, price and stock.
 */
public class ShopSpecPriceBean {

    private String store_count;
    private String item_id;
    private String key;
    private String key_name;
    private String member_price;

    public String getItem_id() {
        return item_id;
    }

    public String getKey() {
        return key;
    }

    public String getKey_name() {
        return key_name;
    }

    public String getMember_price() {
        return member_price;
    }

    /**
     * The spec item ids that make up this SKU: key split at "_", so "12_30" gives {12, 30}.
     */
    public Set<String> getKeySet() {
        // Always a new set, empty for a null key; order and repeats are lost, so "30_12" and
        // "12_30" give the same set.
        Set<String> set = new HashSet<>();
        if (key != null) {
            set.addAll(Arrays.asList(key.split("_")));
        }
        return set;
    }

    /**
     * Stock as an int; null, blank or non-integer text gives 0.
     */
    public int getStore_count_int() {
        int result = 0;
        // The isInteger check keeps toInt to whole numbers; "3.5" or "abc" give 0, as does a blank
        // count.
        if (StringUtils.isNotBlank(store_count) && com.xuexiang.xutil.common.StringUtils.isInteger(store_count)) {
            result = com.xuexiang.xutil.common.StringUtils.toInt(store_count, 0);
        }
        return result;
    }
}
