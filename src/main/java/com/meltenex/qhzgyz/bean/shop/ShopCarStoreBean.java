package com.meltenex.qhzgyz.bean.shop;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One merchant's group in the shopping cart, with its goods.
 */
public class ShopCarStoreBean {

    private List<ShopCarGoodBean> goods_detail;
    private String is_service;
    private String merchant_name;
    /**
     * number and total are strings as sent, not recomputed from goods_detail.
     */
    private String number;
    private String total;

    public List<ShopCarGoodBean> getGoods_detail() {
        return goods_detail;
    }

    public String getIs_service() {
        return is_service;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getNumber() {
        return number;
    }

    public String getTotal() {
        return total;
    }

    /**
     * The shop_cart_id of every good in this group; empty when the group has no goods.
     */
    public Set<String> getAllCartIdSet() {
        // A new set on each call, so a caller may change it freely; duplicate cart ids collapse
        // into one, and a null id counts as one entry.
        Set<String> set = new HashSet<>();
        if (goods_detail != null) {
            for (ShopCarGoodBean good : goods_detail) {
                set.add(good.getShop_cart_id());
            }
        }
        return set;
    }

    /**
     * True when the given selection holds every cart id of this group.
     */
    public boolean isAllSelect(Set<String> selectSet) {
        // A group with no goods gives an empty set, so any selection, even an empty one, counts as
        // all selected. selectSet must not be null.
        return selectSet.containsAll(getAllCartIdSet());
    }
}
