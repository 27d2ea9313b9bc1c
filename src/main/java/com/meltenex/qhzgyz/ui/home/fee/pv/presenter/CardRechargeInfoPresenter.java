/*
 * Fetches the details of one card recharge record by id and passes the result to
 * CardRechargeInfoView: data goes to getInfoSuccess, an invalid token to loginInvalid and an API
 * failure to getInfoFail. The request runs through the shared response and scheduler transformers
 * before the observer subscribes.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.CardRechargeInfoView;

public class CardRechargeInfoPresenter extends BasePresenter<CardRechargeInfoView> {

    /**
     * Each call subscribes a new request, and nothing here cancels an earlier one, so repeated
     * calls each deliver their own reply.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getCardRechargeHistoryInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CardRechargeHistoryInfoBean>>() {
                    @Override
                    public void onNext(Response<CardRechargeHistoryInfoBean> response) {
                        // With no view attached (mView null), the reply is dropped.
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
