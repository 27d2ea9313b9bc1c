package com.meltenex.qhzgyz.ui.shop_order.form;

import com.meltenex.qhzgyz.utils.str.StringUtils;

import java.util.ArrayList;

/**
 * One good's comment in an order comment request; the list of forms is sent as one JSON string.
 */
public class ShopOrderCommentForm {

    private String goods_name;
    private String goods_id;
    private String goods_image;
    private String order_number;
    private String content;
    private String star;
    private String image;
    /**
     * Starts empty and is never null, so callers add to getImage_list() directly. The getter hands
     * out this same list.
     */
    private ArrayList<String> image_list = new ArrayList<>();

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ArrayList<String> getImage_list() {
        return image_list;
    }

    /**
     * The star rating as an int; null (no rating chosen yet), blank or non-integer text gives 0.
     */
    public int getStarInt() {
        int result = 0;
        // The blank check comes first, so a null star never reaches isInteger. For example, "4"
        // gives 4, while "4.5" or "" gives 0.
        if (StringUtils.isNotBlank(star) && com.xuexiang.xutil.common.StringUtils.isInteger(star)) {
            result = com.xuexiang.xutil.common.StringUtils.toInt(star, 0);
        }
        return result;
    }

    /**
     * Sets the four goods fields together; content, star and image are set separately.
     */
    public void setGoodInfo(String goods_name, String goods_id, String goods_image, String order_number) {
        this.goods_name = goods_name;
        this.goods_id = goods_id;
        this.goods_image = goods_image;
        this.order_number = order_number;
    }
}
