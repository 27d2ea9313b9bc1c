/*
 * Callbacks for the mall center's category, shop setting and gift status requests. Only the
 * category request has a failure callback. Shop settings arrive as an untyped fastjson JSONObject,
 * and gift status is both read as a GiftstatusBean and posted as a GiftBean.
 */
package com.meltenex.qhzgyz.ui.home.hom.view;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.hom.store.CategoryGroupBean;
import com.meltenex.qhzgyz.bean.user.GiftBean;
import com.meltenex.qhzgyz.bean.user.GiftstatusBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * Callbacks for MallCenterPresenter.
 */
public interface MallCenterView extends BaseMvpView {

    void getCategorySuccess(Response<CategoryGroupBean> response);

    void getCategoryFail(ApiException apiException);

    void getShopSettingSuccess(Response<JSONObject> response);

    void getGiftstatusSuccess(Response<GiftstatusBean> response);

    void postGiftstatusSuccess(Response<GiftBean> response);
}
