/*
 * Queries the start status of an order and reports it to PurifyWaterWaitView as a
 * ChargeWaitStatusBean or as a failure message. It reuses the status bean from the charge package,
 * so changes to that bean also change what this screen receives. One call sends one request; any
 * repeated querying is up to the caller.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeWaitStatusBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterWaitView;

public class PurifyWaterWaitPresenter extends BasePresenter<PurifyWaterWaitView> {
    public PurifyWaterWaitPresenter() {
    }

    /**
     * order_id is passed through unchanged, and the view decides what to do with the returned
     * status.
     */
    public void getStatus(String order_id) {
        NetWorkManager.getRequest()
                .getPurifyWaterBeginStatus(order_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<ChargeWaitStatusBean>>() {
                    @Override
                    public void onNext(Response<ChargeWaitStatusBean> chargePayResultBeanResponse) {
                        if (mView != null) {
                            // Null data is reported through getStatusFail with a fixed message,
                            // the same method used for API failures, so both cases reach the view
                            // the same way.
                            if (chargePayResultBeanResponse.getData() != null) {
                                mView.getStatusSuccess(chargePayResultBeanResponse.getData());
                            } else {
                                mView.getStatusFail("开启失败");
                            }
                        }
                    }

                    // Token errors skip getStatusFail and go to loginInvalid instead.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getStatusFail(msg);
                        }
                    }
                });
    }

}
