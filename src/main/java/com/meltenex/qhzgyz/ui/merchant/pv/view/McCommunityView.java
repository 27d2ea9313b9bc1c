/*
 * View side of McCommunityPresenter: getListSuccess gets the unpaged Response list, getListFail
 * the ApiException, and token problems reach loginInvalid, inherited from BaseMvpView.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.McCommunityBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;

import java.util.List;

/**
 * 商家优惠券
 */
public interface McCommunityView extends BaseMvpView {

    /**
     * 获取列表
     */
    void getListSuccess(Response<List<McCommunityBean>> response);

    void getListFail(ApiException e);
}
