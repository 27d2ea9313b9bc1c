package com.meltenex.qhzgyz.ui.shop.listener;

/**
 * 描述：规格点击
 */
public interface ShopGoodSpecItemClickListener {
    /**
     * @param isAttrOne 是否是第一组规格属性
     * @param content   选中内容
     */
    void specItemClick(boolean isAttrOne, String content);
}
