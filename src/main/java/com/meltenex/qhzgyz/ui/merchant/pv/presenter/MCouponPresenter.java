/*
 * Fetches one page of the merchant's coupons and passes it to the attached MCouponView. getList
 * sends the page value with a fixed page size of "20", runs the reply through
 * ResponseTransformer.handleResult and SchedulerProvider's schedulers, and a BaseObserver sends
 * success, token rejection or failure to the matching view method when a view is attached.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MCouponBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MCouponView;

public class MCouponPresenter extends BasePresenter<MCouponView> {


    /**
     * page is forwarded as a string without checks; the view receives the whole Response wrapping
     * the CommPage, so deciding whether more pages exist is left to the view.
     */
    public void getList(String page) {
        NetWorkManager.getRequest().getMerchantCouponList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MCouponBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MCouponBean>> response) {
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

                    // A failed fetch hands the ApiException to getListFail; nothing is retried
                    // here.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
