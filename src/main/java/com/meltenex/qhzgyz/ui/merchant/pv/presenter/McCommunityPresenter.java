/*
 * Fetches the merchant's community list through the shared request object, runs it through
 * ResponseTransformer.handleResult and the scheduler provider's schedulers, then hands the wrapped
 * list or the error to the attached McCommunityView.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.McCommunityBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.McCommunityView;

import java.util.List;

/**
 * 商家优惠券
 */
public class McCommunityPresenter extends BasePresenter<McCommunityView> {

    /**
     * Fires one asynchronous request per call and returns at once; results reach the view only
     * through the observer below.
     */
    public void getList() {
        NetWorkManager.getRequest().getMerchantCouponCommunityList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<McCommunityBean>>>() {
                    @Override
                    public void onNext(Response<List<McCommunityBean>> response) {
                        // Skips the view call when mView is null, so a result that arrives with no
                        // view set is dropped instead of throwing.
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    // Token problems go to loginInvalid with the server's code and message rather
                    // than to getListFail.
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
