/*
 * Holds one merchant product record as strings plus a list of photo strings. Most getters return
 * the field unchanged, but seven numeric getters substitute a default when StringUtils.isNotBlank
 * rejects the value: "1" for the unit count and "0" for the two prices, stock, sales, return
 * points and postage. Two extra getters pass market and member price through format2Decimals when
 * isNumber accepts them. The fallbacks live only in the getters, so the stored fields keep
 * whatever was set, and no call order is needed.
 */
package com.meltenex.qhzgyz.bean.merchant;

import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-商户-商品管理-商品列表
 * 上架   下架    沽清    选定
 * id,goods_code,goods_name,merchant_id,is_self_run,status,is_delete,category_id,image_url,goods_introduce,goods_brand,
 */
public class MerchantGoodBean {

    private String id;
    private String goods_code;
    private String goods_name;
    /**
     * merchant_id, merchant_name and merchant_image are stored side by side, without any lookup
     * between them.
     */
    private String merchant_id;
    private String is_self_run;
    /**
     * status is kept as a raw code beside status_name. No getter maps one to the other, so they
     * only agree if the source sets both.
     */
    private String status;
    private String is_delete;
    private String category_id;
    /**
     * image_url is a single string and img_photos a list. They are separate fields, and no getter
     * fills one from the other.
     */
    private String image_url;
    private List<String> img_photos;
    private String goods_introduce;
    private String goods_brand;

    /**
     * unit_id, unit_name and unit_type are independent strings, and getGoods_unit_count's "1"
     * default does not read any of them.
     */
    private String unit_id;
    private String goods_unit_count;
    /**
     * market_price and member_price are strings. Their plain getters return the text as stored,
     * non-numeric text included, while the _format2Decimals variants check isNumber first.
     */
    private String market_price;
    private String member_price;
    private String goods_inventory;
    private String sales_volume;
    private String is_refinement;
    /**
     * is_integral and is_integral_goods are two different fields, each with its own _name
     * counterpart. None of these getters derives one from another.
     */
    private String is_integral;
    private String return_integration;
    /**
     * has_agreement and agreement are set independently, and getAgreement returns the text
     * whatever has_agreement holds.
     */
    private String has_agreement;
    private String agreement;
    /**
     * is_groupbuy, groupbuy_price and number_min have no fallback, unlike market_price, so an
     * unset value comes back null.
     */
    private String is_groupbuy;
    private String groupbuy_price;
    private String number_min;
    /**
     * shelve_time and un_shelve_time are plain strings with no parsing, and their order is not
     * checked here.
     */
    private String shelve_time;
    private String un_shelve_time;
    private String created_at;
    private String updated_at;
    /**
     * fact_sales_volume has no default, unlike sales_volume, which falls back to "0", so reading
     * this getter instead can give null.
     */
    private String fact_sales_volume;
    private String postage;
    private String is_post;
    private String is_poor_goods;

    private String is_integral_goods;
    private String integral_price;
    private String qr_code_url;
    private String category_name;
    private String unit_name;
    private String unit_type;
    private String merchant_name;
    private String merchant_image;
    private String goods_type;
    private String status_name;
    private String is_integral_name;
    private String is_refinement_name;
    private String is_integral_goods_name;
    private String share_introduce;//分享内容

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getIs_self_run() {
        return is_self_run;
    }

    public void setIs_self_run(String is_self_run) {
        this.is_self_run = is_self_run;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<String> getImg_photos() {
        // A null list yields a fresh empty ArrayList on each call, and that list is not stored, so
        // items added to it are lost. Set a list with setImg_photos to keep changes. When a list
        // was set, that same reference is returned.
        if (img_photos == null) {
            return new ArrayList<>();
        }
        return img_photos;
    }

    public void setImg_photos(List<String> img_photos) {
        this.img_photos = img_photos;
    }

    public String getGoods_introduce() {
        return goods_introduce;
    }

    public void setGoods_introduce(String goods_introduce) {
        this.goods_introduce = goods_introduce;
    }

    public String getGoods_brand() {
        return goods_brand;
    }

    public void setGoods_brand(String goods_brand) {
        this.goods_brand = goods_brand;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getGoods_unit_count() {
        // Falls back to "1" rather than "0", so a product without a unit count reads as one unit.
        // For example, null or "" gives "1", while "3" gives "3".
        if (StringUtils.isNotBlank(goods_unit_count)) {
            return goods_unit_count;
        } else {
            return "1";
        }
    }

    public void setGoods_unit_count(String goods_unit_count) {
        this.goods_unit_count = goods_unit_count;
    }

    public String getMarket_price() {
        // Returns the stored text even if it is not numeric, so "abc" stays "abc". Only a value
        // StringUtils.isNotBlank rejects becomes "0".
        if (StringUtils.isNotBlank(market_price)) {
            return market_price;
        } else {
            return "0";
        }
    }

    /*返回商品的市场价，保留两位小数*/
    public String getMarket_price_format2Decimals() {
        // There are two fallbacks, both the plain "0" without decimals: blank text, and text that
        // isNumber rejects. Only numeric text reaches format2Decimals, so "abc" gives "0", not
        // "0.00".
        if (StringUtils.isNotBlank(market_price)) {
            if (com.xuexiang.xutil.common.StringUtils.isNumber(market_price)) {
                return com.xuexiang.xutil.common.StringUtils.format2Decimals(market_price);
            } else {
                return "0";
            }
        } else {
            return "0";
        }
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getMember_price() {
        // Blank member_price reads as "0" here, which a caller cannot tell apart from a member
        // price stored as "0".
        if (StringUtils.isNotBlank(member_price)) {
            return member_price;
        } else {
            return "0";
        }
    }

    /*返回商品的会员价，保留两位小数*/
    public String getMember_price_format2Decimals() {
        // Same checks as getMarket_price_format2Decimals, but on member_price. Formatting does not
        // change the stored field.
        if (StringUtils.isNotBlank(member_price)) {
            if (com.xuexiang.xutil.common.StringUtils.isNumber(member_price)) {
                return com.xuexiang.xutil.common.StringUtils.format2Decimals(member_price);
            } else {
                return "0";
            }
        } else {
            return "0";
        }
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getGoods_inventory() {
        // Blank stock reads as "0", so to callers an unset inventory looks the same as a stock of
        // zero.
        if (StringUtils.isNotBlank(goods_inventory)) {
            return goods_inventory;
        } else {
            return "0";
        }
    }

    public void setGoods_inventory(String goods_inventory) {
        this.goods_inventory = goods_inventory;
    }

    public String getSales_volume() {
        // Same "0" fallback as goods_inventory. The value is not parsed, so non-numeric text
        // passes through.
        if (StringUtils.isNotBlank(sales_volume)) {
            return sales_volume;
        } else {
            return "0";
        }
    }

    public void setSales_volume(String sales_volume) {
        this.sales_volume = sales_volume;
    }

    public String getIs_refinement() {
        return is_refinement;
    }

    public void setIs_refinement(String is_refinement) {
        this.is_refinement = is_refinement;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public String getReturn_integration() {
        // Defaults to "0" when blank. is_integral is not consulted, so this can return a stored
        // value even when is_integral is unset.
        if (StringUtils.isNotBlank(return_integration)) {
            return return_integration;
        } else {
            return "0";
        }
    }

    public void setReturn_integration(String return_integration) {
        this.return_integration = return_integration;
    }

    public String getHas_agreement() {
        return has_agreement;
    }

    public void setHas_agreement(String has_agreement) {
        this.has_agreement = has_agreement;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getIs_groupbuy() {
        return is_groupbuy;
    }

    public void setIs_groupbuy(String is_groupbuy) {
        this.is_groupbuy = is_groupbuy;
    }

    public String getGroupbuy_price() {
        return groupbuy_price;
    }

    public void setGroupbuy_price(String groupbuy_price) {
        this.groupbuy_price = groupbuy_price;
    }

    public String getNumber_min() {
        return number_min;
    }

    public void setNumber_min(String number_min) {
        this.number_min = number_min;
    }

    public String getShelve_time() {
        return shelve_time;
    }

    public void setShelve_time(String shelve_time) {
        this.shelve_time = shelve_time;
    }

    public String getUn_shelve_time() {
        return un_shelve_time;
    }

    public void setUn_shelve_time(String un_shelve_time) {
        this.un_shelve_time = un_shelve_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getFact_sales_volume() {
        return fact_sales_volume;
    }

    public void setFact_sales_volume(String fact_sales_volume) {
        this.fact_sales_volume = fact_sales_volume;
    }

    public String getPostage() {
        // Defaults to "0" when blank. is_post is not consulted, so the returned postage does not
        // depend on that flag.
        if (StringUtils.isNotBlank(postage)) {
            return postage;
        } else {
            return "0";
        }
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

    public String getIs_poor_goods() {
        return is_poor_goods;
    }

    public void setIs_poor_goods(String is_poor_goods) {
        this.is_poor_goods = is_poor_goods;
    }

    public String getIs_integral_goods() {
        return is_integral_goods;
    }

    public void setIs_integral_goods(String is_integral_goods) {
        this.is_integral_goods = is_integral_goods;
    }

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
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

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getIs_integral_name() {
        return is_integral_name;
    }

    public void setIs_integral_name(String is_integral_name) {
        this.is_integral_name = is_integral_name;
    }

    public String getIs_refinement_name() {
        return is_refinement_name;
    }

    public void setIs_refinement_name(String is_refinement_name) {
        this.is_refinement_name = is_refinement_name;
    }

    public String getIs_integral_goods_name() {
        return is_integral_goods_name;
    }

    public void setIs_integral_goods_name(String is_integral_goods_name) {
        this.is_integral_goods_name = is_integral_goods_name;
    }

    public String getShare_introduce() {
        return share_introduce;
    }

    public void setShare_introduce(String share_introduce) {
        this.share_introduce = share_introduce;
    }
}
