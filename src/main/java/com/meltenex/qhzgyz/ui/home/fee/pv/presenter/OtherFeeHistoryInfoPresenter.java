/*
 * Fetches the details of one other-fee history record by id and passes them to
 * OtherFeeHisyoryInfoView: data goes to getInfoSuccess, an invalid token to loginInvalid and an
 * API failure to getInfoFail. The request goes through the shared response and scheduler
 * transformers first, and each callback does nothing when no view is attached.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.fee.OtherFeeHistoryInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.OtherFeeHisyoryInfoView;

public class OtherFeeHistoryInfoPresenter extends BasePresenter<OtherFeeHisyoryInfoView> {

    /**
     * Follows the same pattern as the card recharge detail lookup, differing only in the endpoint
     * and in the bean type of the reply.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getOtherFeeHistoryInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<OtherFeeHistoryInfoBean>>() {
                    @Override
                    public void onNext(Response<OtherFeeHistoryInfoBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

}
