/*
 * Holds one shop product's detail fields as received, mostly as strings, together with its spec
 * data, photo list and merchant details. Most getters return the stored field unchanged, but three
 * add defaults. getImage_url substitutes an empty string for a value that fails isNotBlank,
 * getImg_photos substitutes an empty list for null, and getCode_num_Int turns code_num into an int
 * with 0 as fallback. No field is computed from another, so the bean is filled through setters and
 * then read.
 */
package com.meltenex.qhzgyz.bean.shop;

import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodInfoBean {

    private String id;//商品id
    private String goods_name;//商品名字
    private String image_url;
    /**
     * Prices, stock, sales and counts are kept as text; nothing in this class parses or checks
     * them, so any numeric use has to parse at the caller.
     */
    private String market_price;//市场价
    private String member_price;//会员价
    private String goods_inventory;
    private String goods_introduce;
    private String return_integration;
    private String unit_name;
    /**
     * Unlike the list field, spec_data has no fallback in its getter, so callers get null when it
     * was never set.
     */
    private ShopGoodSpecDataBean spec_data;//规格数据
    private String coupon_info;//满赠信息
    private String is_post;//是否包邮
    private String postage;//运费
    private String goods_brand;//品牌
    private String fact_sales_volume;
    private String goods_unit_count;
    private String share_introduce;

    /**
     * Read raw through getCode_num or as a number through getCode_num_Int.
     */
    private String code_num;//编码

    private String merchant_name;
    private String merchant_image;

    private List<String> img_photos;

    private String merchant_id;

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getIs_post() {
        return is_post;
    }

    public void setIs_post(String is_post) {
        this.is_post = is_post;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public String getGoods_brand() {
        return goods_brand;
    }

    public void setGoods_brand(String goods_brand) {
        this.goods_brand = goods_brand;
    }

    public ShopGoodSpecDataBean getSpec_data() {
        return spec_data;
    }

    public void setSpec_data(ShopGoodSpecDataBean spec_data) {
        this.spec_data = spec_data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_unit_count() {
        return goods_unit_count;
    }

    public void setGoods_unit_count(String goods_unit_count) {
        this.goods_unit_count = goods_unit_count;
    }

    public String getFact_sales_volume() {
        return fact_sales_volume;
    }

    public void setFact_sales_volume(String fact_sales_volume) {
        this.fact_sales_volume = fact_sales_volume;
    }

    public String getImage_url() {
        // Any value that fails the project's isNotBlank check is replaced by an empty string, so a
        // blank URL comes back as "" rather than as the stored value.
        if (StringUtils.isNotBlank(image_url)) {
            return image_url;
        }
        return "";
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getMarket_price() {
        return market_price;//价格 原价
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMember_price() {
        return member_price;//会员价格
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getGoods_inventory() {
        return goods_inventory;
    }

    public void setGoods_inventory(String goods_inventory) {
        this.goods_inventory = goods_inventory;
    }

    public String getGoods_introduce() {
        return goods_introduce;
    }

    public void setGoods_introduce(String goods_introduce) {
        this.goods_introduce = goods_introduce;
    }

    public String getReturn_integration() {
        return return_integration;
    }

    public void setReturn_integration(String return_integration) {
        this.return_integration = return_integration;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getMerchant_image() {
        return merchant_image;
    }

    public void setMerchant_image(String merchant_image) {
        this.merchant_image = merchant_image;
    }

    public String getShare_introduce() {
        return share_introduce;
    }

    public void setShare_introduce(String share_introduce) {
        this.share_introduce = share_introduce;
    }

    public String getCode_num() {
        return code_num;
    }

    public int getCode_num_Int() {
        // Two checks guard the conversion: the project's isNotBlank first, then XUtil's isInteger.
        // For "15" both pass and toInt gives 15. For "A15" isInteger fails and the method returns
        // 0, the same result as a blank code, so 0 cannot tell a missing code from a real zero.
        if (StringUtils.isNotBlank(code_num)) {
            if (com.xuexiang.xutil.common.StringUtils.isInteger(code_num)) {
                return com.xuexiang.xutil.common.StringUtils.toInt(code_num, 0);
            }
        }
        return 0;
    }

    public void setCode_num(String code_num) {
        this.code_num = code_num;
    }

    public List<String> getImg_photos() {
        // When the field is null, a new empty list is built on each call; items added to it are
        // not kept by the bean, so use setImg_photos to attach a list.
        if (img_photos == null) {
            return new ArrayList<>();
        }
        return img_photos;
    }

    public void setImg_photos(List<String> img_photos) {
        this.img_photos = img_photos;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }
}
