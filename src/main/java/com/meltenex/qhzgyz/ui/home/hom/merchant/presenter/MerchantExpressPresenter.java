/*
 * Fetches one page of a merchant express list for a given name and passes it to a
 * MerchantExpressView. The request goes through NetWorkManager with the shared result check and
 * schedulers, and results reach the inherited mView only when it is non-null.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantExpressBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantExpressView;

public class MerchantExpressPresenter extends BasePresenter<MerchantExpressView> {

    /**
     * The second argument is fixed at "20", while page and name come from the caller. This
     * presenter keeps no page counter, so the caller tracks which page to request next, and each
     * page arrives whole as a CommPage through getListSuccess.
     */
    public void getList(String page, String name) {
        NetWorkManager.getRequest()
                .getMerchantExpressList(page, "20", name)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantExpressBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<MerchantExpressBean>> response) {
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
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.getListFail(exception);
                        }
                    }
                });
    }
}
