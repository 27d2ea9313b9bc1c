/*
 * Loads one car-management record and submits edits to it, passing each outcome to the attached
 * CarManageInfoView. Both requests use the same chain: the network request, then
 * ResponseTransformer.handleResult, then the SchedulerProvider transformer, then a
 * BaseObserverString whose three overridden callbacks pick the view method. Each callback checks
 * mView for null first, so a result that arrives while no view is attached is dropped. getInfo and
 * edit share no state here and can be called in any order.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.car.CarManageInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.CarManageInfoView;

/**
 * Silences unchecked warnings across the whole class, which covers the compose calls below that
 * give no explicit type arguments.
 */
@SuppressWarnings("unchecked")
public class CarManageInfoPresenter extends BasePresenter<CarManageInfoView> {

    public void getInfo(String id) {
        NetWorkManager.getRequest().getCarManageInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<CarManageInfoBean>>() {
                    @Override
                    public void onNext(Response<CarManageInfoBean> response) {
                        if (mView != null) {
                            // A successful response with null data is not reported as a success;
                            // the view gets getInfoFail with a fixed no-details message, the same
                            // method that API errors use.
                            if (response.getData() != null) {
                                mView.getInfoSuccess(response.getData());
                            } else {
                                mView.getInfoFail("暂无详情");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String error) {
                        if (mView != null) {
                            // The code and error text pass through unchanged, unlike the
                            // no-argument loginInvalid that the Observer-based presenters call.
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

    public void edit(String id, String jsonStr) {
        NetWorkManager.getRequest().editCarManage(id, jsonStr)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // Unlike getInfo, no data check is made here; the whole Response
                            // reaches editSuccess even when its data is null.
                            mView.editSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String error) {
                        if (mView != null) {
                            mView.loginInvalid(code, error);
                        }
                    }

                    @Override
                    public void onFailApiException(String message) {
                        if (mView != null) {
                            mView.editFail(message);
                        }
                    }
                });
    }
}
