/*
 * Groups a product's spec options, per-combination prices and overall price range, and formats
 * that range for display through getShowPrice.
 */
package com.meltenex.qhzgyz.bean.shop;

import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodSpecDataBean {

    /**
     * Both list getters return a new empty list on each call when the field is null, so callers
     * can iterate without a null check, but changes made to that list are lost.
     */
    private List<ShopGoodSpecBean> spec;
    private List<ShopSpecPriceBean> spec_goods_price;
    private String goods_price_max;
    private String goods_price_min;

    public List<ShopGoodSpecBean> getSpec() {
        if (spec == null) {
            return new ArrayList<>();
        }
        return spec;
    }

    public void setSpec(List<ShopGoodSpecBean> spec) {
        this.spec = spec;
    }

    public List<ShopSpecPriceBean> getSpec_goods_price() {
        if (spec_goods_price == null) {
            return new ArrayList<>();
        }

        return spec_goods_price;
    }

    public void setSpec_goods_price(List<ShopSpecPriceBean> spec_goods_price) {
        this.spec_goods_price = spec_goods_price;
    }

    public String getShowPrice() {
        // Equal bounds show one price; otherwise the range is joined with " - ", e.g. min "10" and
        // max "25" give "10 - 25".
        if (StringUtils.equals(goods_price_max, goods_price_min)) {
            return goods_price_min;
        } else {
            return goods_price_min + " - " + goods_price_max;
        }
    }

    public String getGoods_price_max() {
        return goods_price_max;
    }

    public void setGoods_price_max(String goods_price_max) {
        this.goods_price_max = goods_price_max;
    }

    public String getGoods_price_min() {
        return goods_price_min;
    }

    public void setGoods_price_min(String goods_price_min) {
        this.goods_price_min = goods_price_min;
    }
}
