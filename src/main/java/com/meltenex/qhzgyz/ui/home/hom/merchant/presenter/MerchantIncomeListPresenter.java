/*
 * Fetches one page of a merchant's income records for a given status and passes it to a
 * MerchantIncomeListView. The request goes through NetWorkManager with the shared result check and
 * schedulers, and each callback reaches the inherited mView only when it is non-null.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantIncomeListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantIncomeListView;

public class MerchantIncomeListPresenter extends BasePresenter<MerchantIncomeListView> {

    /**
     * Unlike the express list, page, count and status all come from the caller and are sent
     * unchanged. No page state is kept here, so the caller manages repeated or out-of-order pages,
     * and each result arrives whole as a CommPage through getListSuccess.
     */
    public void getList(String page, String count,String status) {
        NetWorkManager.getRequest()
                .getMerchantIncomeList(page, count, status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantIncomeListBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<MerchantIncomeListBean>> response) {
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
