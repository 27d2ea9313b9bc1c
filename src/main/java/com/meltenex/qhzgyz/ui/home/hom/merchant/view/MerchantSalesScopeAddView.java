/*
 * Used while adding a sales scope: paged community records arrive for the list, and a next request
 * reports an untyped Response. Failures on either path pass an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.bean.merchant.MerchantCommunityBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;

public interface MerchantSalesScopeAddView extends BaseMvpView {
    void getListSuccess(Response<CommPage<MerchantCommunityBean>> data);
    void getListFail(ApiException exception);
    void nextSuccess(Response<Object> data);
    void nextFail(ApiException exception);
}
