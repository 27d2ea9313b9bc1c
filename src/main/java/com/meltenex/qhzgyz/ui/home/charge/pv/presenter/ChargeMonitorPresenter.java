/*
 * Loads the charge-monitor list for cars or for bicycles and passes it to the attached
 * ChargeMonitorView. Both methods build the same chain, the result transform and then the
 * schedulers. They feed the same getListSuccess, getListFail and loginInvalid callbacks, so a view
 * that uses both lists must track which one it asked for.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeMonitorBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeMonitorView;

import java.util.List;

public class ChargeMonitorPresenter extends BasePresenter<ChargeMonitorView> {

    //充电监控汽车列表
    public void getCarList() {
        // Sends no page number or filter; the list comes back in a single Response.
        NetWorkManager.getRequest().getChargeCarMonitorList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<ChargeMonitorBean>>>() {
                    // The Response is passed whole, so the view unwraps the list and handles a
                    // null or empty one itself.
                    @Override
                    public void onNext(Response<List<ChargeMonitorBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // Failures delivered as ApiException reach the view through getListFail, while
                    // token failures take the separate loginInvalid path above.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

    //充电监控助力车列表
    public void getBicycleList() {
        // Same chain as getCarList, sent to the bicycle list endpoint.
        NetWorkManager.getRequest().getChargeBicycleMonitorList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<ChargeMonitorBean>>>() {
                    @Override
                    public void onNext(Response<List<ChargeMonitorBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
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
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
