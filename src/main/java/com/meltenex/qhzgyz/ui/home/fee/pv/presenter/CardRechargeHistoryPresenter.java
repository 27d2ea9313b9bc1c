/*
 * Loads one page of a card's recharge history and hands the outcome to the attached
 * CardRechargeHistoryView. getList sends the request through the shared response and scheduler
 * transformers. It then routes a page to getListSuccess, an invalid token to loginInvalid and an
 * API error to getListFail.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.fee.CardRechargeHistoryBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.CardRechargeHistoryView;

public class CardRechargeHistoryPresenter extends BasePresenter<CardRechargeHistoryView> {

    /**
     * page is passed through as given, and the page size is fixed at "20", so the caller tracks
     * which page to ask for next.
     */
    public void getList(String cardNo, String page) {
        NetWorkManager.getRequest().getCardRechargeHistory(cardNo, page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<CardRechargeHistoryBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<CardRechargeHistoryBean>> response) {
                        // Each callback skips the view when mView is null, so a reply that arrives
                        // with no view attached is dropped.
                        if (mView != null) {
                            mView.getListSuccess(response);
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
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
