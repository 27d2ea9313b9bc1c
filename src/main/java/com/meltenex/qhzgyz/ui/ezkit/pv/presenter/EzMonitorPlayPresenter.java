/*
 * Loads monitor info for the play screen. getInfo requests it from the network by type, passes the
 * stream through ResponseTransformer.handleResult and the scheduler settings, and reports the
 * outcome to the attached view.
 */
package com.meltenex.qhzgyz.ui.ezkit.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.ez_monitor.EzMonitorBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.ezkit.pv.view.EzMonitorPlayView;

public class EzMonitorPlayPresenter extends BasePresenter<EzMonitorPlayView> {

    /**
     * Each callback checks mView first, so when no view is set the result is dropped. Success goes
     * to getInfoSuccess, an invalid token goes to loginInvalid with its code and message, and an
     * API error goes to getInfoFail.
     */
    public void getInfo(String type) {
        NetWorkManager.getRequest().getEzMonitor(type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<EzMonitorBean>>() {
                    @Override
                    public void onNext(Response<EzMonitorBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String e) {
                        if (mView != null) {
                            mView.loginInvalid(code, e);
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
