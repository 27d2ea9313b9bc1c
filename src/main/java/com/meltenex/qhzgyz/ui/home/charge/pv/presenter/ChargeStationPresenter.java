/*
 * Searches stations by cell name for car charging, bicycle charging or water purification. It
 * answers the view through getListSuccess with a non-null list in every case except a token
 * failure, which goes to loginInvalid. It uses BaseObserverString, whose failure callback carries
 * only a message string. On failure it sends an empty list instead of an error, so the view sees a
 * failed search and a search with no matches the same way. All three searches yield
 * ChargeStationBean items, so one list view can show any of them.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeStationBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeStationView;

import java.util.ArrayList;
import java.util.List;

public class ChargeStationPresenter extends BasePresenter<ChargeStationView> {

    public void getCarList(String cellName) {
        // cellName is passed to the endpoint unchanged; no trimming or empty check happens here.
        NetWorkManager.getRequest().getChargeCarStationList(cellName)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<List<ChargeStationBean>>>() {
                    @Override
                    public void onNext(Response<List<ChargeStationBean>> response) {
                        if (mView != null) {
                            // A null data field becomes a new empty ArrayList, so this path never
                            // hands null to getListSuccess. For example, a reply whose data is
                            // null shows as zero stations.
                            mView.getListSuccess(response.getData() != null? response.getData() : new ArrayList<>());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getListSuccess(new ArrayList<>());
                        }
                    }
                });
    }

    //搜索
    public void getBicycleList(String cellName) {
        // Repeats the car search chain against the bicycle station endpoint, with the same null
        // and failure handling.
        NetWorkManager.getRequest().getChargeBicycleStationList(cellName)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<List<ChargeStationBean>>>() {
                    @Override
                    public void onNext(Response<List<ChargeStationBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response.getData() != null? response.getData() : new ArrayList<>());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getListSuccess(new ArrayList<>());
                        }
                    }
                });
    }

    //搜索净水站
    public void getPurifyWaterList(String cellName) {
        // Same chain against the water-purification station endpoint; its results use the same
        // ChargeStationBean type as the charging-station searches.
        NetWorkManager.getRequest().getPurifyWaterStationList(cellName)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<List<ChargeStationBean>>>() {
                    @Override
                    public void onNext(Response<List<ChargeStationBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response.getData() != null? response.getData() : new ArrayList<>());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getListSuccess(new ArrayList<>());
                        }
                    }
                });
    }
}
