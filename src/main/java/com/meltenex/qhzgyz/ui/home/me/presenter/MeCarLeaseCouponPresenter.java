/*
 * Loads car-lease base info with a request that takes no arguments, and hands its data or a
 * failure message to MeCarLeaseCouponView. The call goes through the shared result and scheduler
 * transformers into a BaseObserverString, and each of its three overridden callbacks checks mView
 * for null before using it.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.CarLeaseBaseInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.MeCarLeaseCouponView;

/**
 * Silences unchecked warnings across the class, which covers the compose calls that give no
 * explicit type arguments.
 */
@SuppressWarnings("unchecked")
public class MeCarLeaseCouponPresenter extends BasePresenter<MeCarLeaseCouponView> {

    public void getData() {
        NetWorkManager.getRequest().getCarLeaseBaseInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<CarLeaseBaseInfoBean>>() {
                    @Override
                    public void onNext(Response<CarLeaseBaseInfoBean> response) {
                        if (mView != null) {
                            // Null data is turned into a failure with a fixed no-info message, so
                            // getInfoSuccess only ever gets a non-null bean.
                            if (response.getData() != null) {
                                mView.getInfoSuccess(response.getData());
                            } else {
                                mView.getInfoFail("暂无信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String error) {
                        if (mView != null) {
                            // The code and error text from the observer go to the view unchanged.
                            mView.loginInvalid(code, error);
                        }
                    }

                    @Override
                    public void onFailApiException(String message) {
                        if (mView != null) {
                            mView.getInfoFail(message);
                        }
                    }
                });
    }
}
