/*
 * Fetches charge-station details by id for a car station or a bicycle station and reports them to
 * ChargeStationInfoView. The two methods differ only in their endpoint. Both use the
 * transform-then-schedulers chain and the same getInfoSuccess, getInfoFail and loginInvalid
 * callbacks, so the view gets a ChargeStationInfoBean for either kind of station.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeStationInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeStationInfoView;

/**
 * Holds no state of its own beyond mView from BasePresenter, which every callback null-checks
 * before use.
 */
public class ChargeStationInfoPresenter extends BasePresenter<ChargeStationInfoView> {

    //获取详情
    public void getCarInfo(String id) {
        // The id is forwarded without checks, and getInfoSuccess receives the whole Response, not
        // only the bean.
        NetWorkManager.getRequest().getChargeCarStationInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargeStationInfoBean>>() {
                    @Override
                    public void onNext(Response<ChargeStationInfoBean> response) {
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

                    // The ApiException is passed on unchanged, so the view can read its code and
                    // message itself.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    //获取详情
    public void getBicycleInfo(String id) {
        // Bicycle-station counterpart of getCarInfo; only the endpoint differs.
        NetWorkManager.getRequest().getChargeBicycleStationInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<ChargeStationInfoBean>>() {
                    @Override
                    public void onNext(Response<ChargeStationInfoBean> response) {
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
}
