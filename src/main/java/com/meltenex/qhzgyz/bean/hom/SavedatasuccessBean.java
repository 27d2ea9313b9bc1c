/*
 * Holds a saved cart as a DataBean, which holds cart-level data, and a list of GoodsdataBean line
 * items. The field names follow the keys in the sample above, where each goods_data entry carries
 * the cart_id of its cart.
 */
package com.meltenex.qhzgyz.bean.hom;

import java.util.List;

public class SavedatasuccessBean {

    /**
     * data : {"cart_id":7,"user_id":1,"shop_id":1,"created_at":"2018-01-16 11:48:38","updated_at":"2018-01-16 11:48:38"}
     * goods_data : [{"cart_goods_id":10,"cart_id":7,"goods_id":4,"name":"dddd","num":1,"img":"","price":0,"vip_price":0,"created_at":"2018-01-16 11:48:38","updated_at":"2018-01-18 10:58:38","stock":10},{"cart_goods_id":12,"cart_id":7,"goods_id":6,"name":"猪肉","num":1,"img":"","price":0,"vip_price":0,"created_at":"2018-01-16 16:40:50","updated_at":"2018-01-18 10:58:38","stock":10}]
     */

    private DataBean data;
    /**
     * goods_data is returned as stored, with no null fallback, unlike the lists in HomeMergeBean
     * and HomeUnreadBean.
     */
    private List<GoodsdataBean> goods_data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<GoodsdataBean> getGoods_data() {
        return goods_data;
    }

    public void setGoods_data(List<GoodsdataBean> goods_data) {
        this.goods_data = goods_data;
    }

    /**
     * This prints data and goods_data through their own toString methods, and a null field shows
     * as "null".
     */
    @Override
    public String toString() {
        return "SavedatasuccessBean{" +
                "data=" + data +
                ", goods_data=" + goods_data +
                '}';
    }
}
