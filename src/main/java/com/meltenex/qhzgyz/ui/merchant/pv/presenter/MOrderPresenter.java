/*
 * Loads one page of merchant orders for a given status and forwards the CommPage of MOrderBean, a
 * login-expiry notice or an ApiException to an MOrderView.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MOrderBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderView;

public class MOrderPresenter extends BasePresenter<MOrderView> {

    /**
     * The page size is fixed at "20" and sent as a string; getList("3", status) therefore asks for
     * page "3" at 20 per page, with status passed on unchanged.
     */
    public void getList(String pageNum, String status) {
        NetWorkManager.getRequest().getMerchantOrderList(pageNum, "20", status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MOrderBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MOrderBean>> response) {
                        if (mView != null) {
                            // The whole page object goes to the view; the presenter holds no list
                            // state, so joining pages together is the view's job.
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
                        // The mView check avoids a NullPointerException if the view is gone when
                        // the failure arrives.
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
