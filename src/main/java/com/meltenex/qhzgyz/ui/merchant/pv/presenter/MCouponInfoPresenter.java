/*
 * Loads one merchant coupon's details and changes its start and end times, reporting each outcome
 * to the attached MCouponInfoView. Both methods build a request through NetWorkManager, apply
 * ResponseTransformer.handleResult and SchedulerProvider's schedulers, and subscribe with a
 * BaseObserver whose callbacks reach the view only while mView is non-null. The two calls are
 * independent: updateData does not reload the info, so the shown times change only if the view
 * reloads or updates itself in updateSuccess.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MCouponInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MCouponInfoView;

public class MCouponInfoPresenter extends BasePresenter<MCouponInfoView> {

    /**
     * couponId is passed as-is, and the success callback receives the whole Response wrapping
     * MCouponInfoBean rather than the bean alone, so the view unwraps it.
     */
    public void getInfo(String couponId) {
        NetWorkManager.getRequest().getMerchantCouponInfo(couponId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MCouponInfoBean>>() {
                    @Override
                    public void onNext(Response<MCouponInfoBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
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
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * Only the id and the two time strings are sent; their format is not checked here, and the
     * server's reply is carried as a plain Object.
     */
    public void updateData(String id, String start_time, String end_time) {
        NetWorkManager.getRequest().updateMerchantCouponInfoTime(id, start_time, end_time)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.updateSuccess(response);
                        }
                    }

                    // Token rejection in either request is reported through loginInvalid, separate
                    // from updateFail and getInfoFail.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.updateFail(e);
                        }
                    }
                });
    }
}
