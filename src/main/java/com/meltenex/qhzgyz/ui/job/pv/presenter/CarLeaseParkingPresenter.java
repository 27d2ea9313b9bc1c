/*
 * Fetches the CarLeaseParkingNumberBean list for one id and hands it to CarLeaseParkingView
 * through getListSuccess. The request passes through ResponseTransformer.handleResult and the
 * scheduler step before the observer sees it. Expired logins go to loginInvalid, and nothing is
 * reported whenever mView is null.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.CarLeaseParkingNumberBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.CarLeaseParkingView;

import java.util.ArrayList;
import java.util.List;

public class CarLeaseParkingPresenter extends BasePresenter<CarLeaseParkingView> {

    public void getDaList(String id) {

        NetWorkManager.getRequest()
                .getCarLeaseParkingList(id)
                .compose(ResponseTransformer.<List<CarLeaseParkingNumberBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<CarLeaseParkingNumberBean>>applySchedulers())
                .subscribe(new BaseObserverString<Response<List<CarLeaseParkingNumberBean>>>() {
                    @Override
                    public void onNext(Response<List<CarLeaseParkingNumberBean>> bean) {
                        if (mView != null) {
                            // A null data field becomes an empty list, so the view never receives
                            // null.
                            mView.getListSuccess(bean.getData() != null ? bean.getData() : new ArrayList<CarLeaseParkingNumberBean>());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(String errMessage) {
                        if (mView != null) {
                            // API failures are also reported through getListSuccess with an empty
                            // list and the error message is dropped, so the view sees the same
                            // result as an empty response.
                            mView.getListSuccess(new ArrayList<CarLeaseParkingNumberBean>());
                        }
                    }
                });

    }
}
