/*
 * Fetches a merchant's income for a company id and passes the outcome to the attached
 * MerchantIncomeView. getInfo builds one request, composes ResponseTransformer.handleResult() and
 * then the SchedulerProvider scheduler transformer, and subscribes a BaseObserver. That observer's
 * three overrides send success, an invalid token and an API failure to separate view methods.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantIncomeView;

/**
 * 商家收益
 */
public class MerchantIncomePresenter extends BasePresenter<MerchantIncomeView> {

    /**
     * 获取商家收益
     */
    public void getInfo(String companyId) {
        // Each call starts a new request, and nothing here cancels or merges an earlier one, so
        // two quick calls yield two callbacks.
        NetWorkManager.getRequest().getMerchantIncome(companyId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MerchantIncomeBean>>() {
                    @Override
                    public void onNext(Response<MerchantIncomeBean> response) {
                        // mView is read when the result arrives, not when the request starts; if
                        // it is null by then, the result is dropped without notice.
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    // The code and message go to the view unchanged, with no retry here.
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
