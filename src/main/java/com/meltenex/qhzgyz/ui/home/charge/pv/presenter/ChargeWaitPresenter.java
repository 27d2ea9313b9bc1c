/*
 * Fetches the waiting status for an id, choosing the car or the bicycle endpoint from a type
 * string, and reports it to ChargeWaitView. Both branches build the same transform-then-schedulers
 * chain and share the getStatusSuccess, getStatusFail and loginInvalid callbacks, so the view
 * receives a ChargeWaitStatusBean either way.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeWaitStatusBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeWaitView;

public class ChargeWaitPresenter extends BasePresenter<ChargeWaitView> {

    //获取状态
    public void getStatus(String id, String type) {
        // Only the exact strings "car" and "bicycle" send a request. Any other value, such as
        // null, "Car" or an empty string, returns without a request and without any view callback,
        // so the caller hears nothing back. Writing the test as "car".equals(type) keeps a null
        // type from throwing.
        if ("car".equals(type)) {
            // The id is passed unchanged to the car wait-status endpoint.
            NetWorkManager.getRequest().getChargeCarWaitStatus(id)
                    .compose(ResponseTransformer.handleResult())
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<Response<ChargeWaitStatusBean>>() {
                        @Override
                        public void onNext(Response<ChargeWaitStatusBean> response) {
                            if (mView != null) {
                                mView.getStatusSuccess(response);
                            }
                        }

                        @Override
                        public void onTokenInvalid(String code, String msg) {
                            if (mView != null) {
                                mView.loginInvalid(code, msg);
                            }
                        }

                        // The ApiException reaches the view unchanged through getStatusFail; a
                        // token failure goes to loginInvalid instead.
                        @Override
                        public void onFailApiException(ApiException e) {
                            if (mView != null) {
                                mView.getStatusFail(e);
                            }
                        }
                    });
        } else if ("bicycle".equals(type)) {
            // Bicycle branch, identical to the car branch except for the endpoint.
            NetWorkManager.getRequest().getChargeBicycleWaitStatus(id)
                    .compose(ResponseTransformer.handleResult())
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<Response<ChargeWaitStatusBean>>() {
                        @Override
                        public void onNext(Response<ChargeWaitStatusBean> response) {
                            if (mView != null) {
                                mView.getStatusSuccess(response);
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
                                mView.getStatusFail(e);
                            }
                        }
                    });
        }
    }
}
