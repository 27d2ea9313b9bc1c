/*
 * Sends a new merchant coupon to the server and reports the outcome to the attached
 * MCouponAddView. addData hands all twelve string fields to addMerChantCoupon, passes the reply
 * through ResponseTransformer.handleResult and the schedulers from SchedulerProvider, and lets a
 * BaseObserver route it to one of three view callbacks.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MCouponAddView;

import retrofit2.http.Field;

public class MCouponAddPresenter extends BasePresenter<MCouponAddView> {

    /**
     * Every field is forwarded in this exact order and is not checked or converted here, so a
     * caller that swaps two strings, such as startTime and endTime, sends them swapped.
     */
    public void addData(String type, String name, String subName, String orgPrice, String price, String grabType, @Field("goods_id") String goodsId, String cover, String useNotice, String startTime, String endTime, String imgs) {
        NetWorkManager.getRequest().addMerChantCoupon(type, name, subName, orgPrice, price, grabType, goodsId,
                cover, useNotice, startTime, endTime, imgs).compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // Each callback checks mView first, so a reply that arrives while no view
                        // is attached is dropped rather than delivered.
                        if (mView != null) {
                            mView.addSuccess(response);
                        }
                    }

                    // A token rejection goes to loginInvalid with the server's code and message,
                    // not to addFail, so the view can handle re-login apart from ordinary
                    // failures.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.addFail(e);
                        }
                    }
                });
    }
}
