/*
 * Callbacks for the rating sent by RepairEvaluatePresenter.submitData: success carries a
 * CommonEmptyData response, and failure carries an ApiException.
 */
package com.meltenex.qhzgyz.ui.repair.view;

import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;

public interface RepaidEvaluateView extends BaseMvpView {
    /**
     * 提交评价回调
     */
    void submitSuccess( Response<CommonEmptyData> response);
    /**
     * 提交评价回调
     */
    void submitFail(ApiException exception);
}
