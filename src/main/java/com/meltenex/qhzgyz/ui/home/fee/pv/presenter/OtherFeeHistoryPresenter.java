/*
 * Loads one page of other-fee payment history and gives it to OtherFeeHistoryView: a page goes to
 * getListSuccess, an invalid token to loginInvalid and an API error to getListFail. Unlike the
 * card history list, the request carries no card number.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.fee.OtherFeeHistoryBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.OtherFeeHistoryView;

public class OtherFeeHistoryPresenter extends BasePresenter<OtherFeeHistoryView> {

    /**
     * page is sent as given, with the page size fixed at "20"; the caller decides which page comes
     * next and when the list is exhausted.
     */
    public void getList(String page) {
        NetWorkManager.getRequest().getOtherFeeHistory(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<OtherFeeHistoryBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<OtherFeeHistoryBean>> response) {
                        // A reply that arrives while mView is null is dropped without a trace.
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
