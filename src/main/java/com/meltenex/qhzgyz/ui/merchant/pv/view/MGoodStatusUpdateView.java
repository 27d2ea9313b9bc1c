/*
 * Reports a goods status change; success carries a Response of CommonEmptyData rather than Object,
 * and failure carries the ApiException.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

/**
 * 下架
 */
public interface MGoodStatusUpdateView extends BaseMvpView {

    /**
     * 更新商品状态
     */
    void updateSuccess(Response<CommonEmptyData> response);

    void updateFail(ApiException e);
}
