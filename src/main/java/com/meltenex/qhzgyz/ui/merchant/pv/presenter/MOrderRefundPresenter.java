/*
 * Loads one page of merchant refund orders for a given status and hands the CommPage of
 * MOrderRefundBean, a login-expiry notice or an ApiException to an MOrderRefundView.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MOrderRefundBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderRefundView;

public class MOrderRefundPresenter extends BasePresenter<MOrderRefundView> {

    /**
     * Uses the same fixed page size of "20" as the order list; for example getList("1", status)
     * asks for page "1" of 20 entries, and another call with a different page number loads more.
     */
    public void getList(String pageNum, String status) {
        NetWorkManager.getRequest().getMerchantOrderRefundList(pageNum, "20", status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MOrderRefundBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MOrderRefundBean>> response) {
                        if (mView != null) {
                            // The view receives the page as returned and keeps any accumulated
                            // list itself.
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        // A null mView means the view is no longer there, so the result is dropped
                        // rather than causing a NullPointerException.
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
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
