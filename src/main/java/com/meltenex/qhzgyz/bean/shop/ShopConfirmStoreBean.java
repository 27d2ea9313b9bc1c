/*
 * One store's group on the order confirmation page. It holds identifiers, offer flags, money and
 * count strings, the goods list, the chosen coupon and the entered remark. Two getters add logic:
 * getDiscount_money_show builds display text with a leading minus only for a positive amount, and
 * getGoods_detail never returns null.
 */
package com.meltenex.qhzgyz.bean.shop;

import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认下单——店铺
 */
public class ShopConfirmStoreBean {

    private String merchant_id; // 店铺的id
    private String merchant_name; // 店铺的名字
    /**
     * An int, unlike the other flag fields, which are strings, so it reads 0 when never set.
     */
    private int is_give_price; // 店铺是否满足满赠--优惠信息
    private String give_price; // 满赠价格
    private String is_service; // 是否支持送货上门--优惠信息
    private String is_self_pickup; // 是否自提
    private String discount_money; // 优惠金额
    private String total_postage; // 总运费金额
    private String number; // 总数量
    private List<ShopConfirmGoodBean> goods_detail;
    /**
     * The total is held as text and is not computed from goods_detail or the other money fields.
     */
    private String total;
    private String coupon_id; // 优惠券id
    private String inputRemark;


    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }

    public int getIs_give_price() {
        return is_give_price;
    }

    public void setIs_give_price(int is_give_price) {
        this.is_give_price = is_give_price;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getInputRemark() {
        return inputRemark;
    }

    public void setInputRemark(String inputRemark) {
        this.inputRemark = inputRemark;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getIs_service() {
        return is_service;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public String getIs_self_pickup() {
        return is_self_pickup;
    }

    public void setIs_self_pickup(String is_self_pickup) {
        this.is_self_pickup = is_self_pickup;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    /**
     * Returns the original text with a minus sign in front, without reformatting. "5.00" becomes
     * "-5.00". "0", a negative value, null, blank or non-numeric text all give "".
     */
    public String getDiscount_money_show(){
        String result = "";
        if (StringUtils.isNotBlank(discount_money) && com.xuexiang.xutil.common.StringUtils.isNumber(discount_money) ){
            double money = com.xuexiang.xutil.common.StringUtils.toDouble(discount_money,0);
            // The strict greater-than test means a zero discount shows nothing rather than "-0".
            if (money> 0) {
                result = "-"+discount_money;
            }
        }
        return result;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getTotal_postage() {
        return total_postage;
    }

    public void setTotal_postage(String total_postage) {
        this.total_postage = total_postage;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ShopConfirmGoodBean> getGoods_detail() {
        // When the field is null, a new empty list is returned on each call and is not stored.
        // Items added to it are lost unless the list is passed to setGoods_detail.
        if (goods_detail == null ){
            return  new ArrayList<>();
        }
        return goods_detail;
    }

    public void setGoods_detail(List<ShopConfirmGoodBean> goods_detail) {
        this.goods_detail = goods_detail;
    }
}
