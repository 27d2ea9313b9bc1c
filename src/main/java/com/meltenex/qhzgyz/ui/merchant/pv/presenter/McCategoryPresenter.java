/*
 * Fetches the whole list of merchant coupon categories in one request and passes the List of
 * McCategoryBean, a login-expiry notice or an ApiException to an McCategoryView.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.McCategoryBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.McCategoryView;

import java.util.List;

public class McCategoryPresenter extends BasePresenter<McCategoryView> {

    /**
     * Takes no arguments and does no paging, unlike the other list presenters here, so the whole
     * list comes back in one Response.
     */
    public void getList() {
        NetWorkManager.getRequest().getMerchantCouponCategoryList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<McCategoryBean>>>() {
                    @Override
                    public void onNext(Response<List<McCategoryBean>> response) {
                        if (mView != null) {
                            // The list is handed to the view as returned; nothing is cached, so
                            // calling getList again makes a new request.
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // mView is checked before each call because the view can be gone by the
                        // time the request ends.
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
