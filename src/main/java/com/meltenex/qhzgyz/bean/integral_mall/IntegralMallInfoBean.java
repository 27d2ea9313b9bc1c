/*
 * Holds one goods entry with a main image path, a list of further image paths and several counts
 * and prices. Almost all fields are strings, so inventory, sales volume and integral price must be
 * parsed before any comparison or arithmetic; unit_type alone is an int. getImg_photos is the only
 * getter that shields callers from null.
 */
package com.meltenex.qhzgyz.bean.integral_mall;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallInfoBean {

    /**
     * id : 5
     * goods_name : 那些年的爱情
     * goods_code : CS123456
     * merchant_id : 1
     * status : 1
     * goods_inventory : 999
     * image_url : /storage/ZT20200119100409552DTD2YI83GDCDKN.png
     * img_photos : ["/storage/ZT202001190956073665QB2N5RRI4FJ2D.png"]
     * goods_introduce :
     * unit_id : 2
     * goods_unit_count : 2
     * fact_sales_volume : 10
     * integral_price : 1
     * unit_type : 2
     * unit_name : 袋
     */

    private String id;
    private String goods_name;
    private String goods_code;
    private String merchant_id;
    private String status;
    private String goods_inventory;
    /**
     * Stores the path as given; the sample shows a value with no host part, and nothing here adds
     * one.
     */
    private String image_url;
    /**
     * Stays null until setImg_photos is called with a list; read it through getImg_photos.
     */
    private List<String> img_photos;
    private String goods_introduce;
    private String unit_id;
    private String goods_unit_count;
    private String fact_sales_volume;
    private String integral_price;
    /**
     * An int, so an unset unit_type reads as 0, while the other unit fields (unit_id, unit_name,
     * goods_unit_count) are strings and read as null.
     */
    private int unit_type;
    private String unit_name;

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

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Returns a new empty ArrayList when the field is null, so callers can iterate without a null
     * check. Items added to that returned list are lost because the field stays null, while a
     * non-null list is returned itself, so edits to it do change this bean.
     */
    public List<String> getImg_photos() {
        if(img_photos==null){
            return new ArrayList<>();
        }else {
            return img_photos;
        }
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

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getGoods_unit_count() {
        return goods_unit_count;
    }

    public void setGoods_unit_count(String goods_unit_count) {
        this.goods_unit_count = goods_unit_count;
    }

    public String getGoods_inventory() {
        return goods_inventory;
    }

    public void setGoods_inventory(String goods_inventory) {
        this.goods_inventory = goods_inventory;
    }

    public String getFact_sales_volume() {
        return fact_sales_volume;
    }

    public void setFact_sales_volume(String fact_sales_volume) {
        this.fact_sales_volume = fact_sales_volume;
    }

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(int unit_type) {
        this.unit_type = unit_type;
    }
}
