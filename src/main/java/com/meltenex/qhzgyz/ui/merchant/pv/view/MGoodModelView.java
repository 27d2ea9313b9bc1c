/*
 * Callbacks for a paged goods-model list whose entries can also be deleted.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodModelBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 规格列表
 */
public interface MGoodModelView extends BaseMvpView {

    /**
     * 接口[获取商家商品规格]
     */
    void getListSuccess(Response<CommPage<MerchantGoodModelBean>> response);

    void getListFail(ApiException e);

    /**
     * 删除规格
     */
    void delSuccess(Response<Object> response, int pos);

    /**
     * Deletion success carries the list position pos so the view can update that row; this failure
     * callback carries only the ApiException.
     */
    void delFail(ApiException e);
}
