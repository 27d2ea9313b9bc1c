/*
 * Wraps a single list of StoreGoodTypeBean; getList returns the field directly, which can be null.
 */
package com.meltenex.qhzgyz.bean.hom.store;

import java.util.List;

public class StoreGoodTypeGroupBean {

    private List<StoreGoodTypeBean> list;

    public List<StoreGoodTypeBean> getList() {
        return list;
    }

    public void setList(List<StoreGoodTypeBean> list) {
        this.list = list;
    }

}
