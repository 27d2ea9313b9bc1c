/*
 * Loads the car lease record list, with no parameters, and hands it to
 * CarLeaseRecordView.getListSuccess after ResponseTransformer.handleResult and the scheduler step.
 * Expired logins go to loginInvalid, and mView is checked before every call.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.CarLeaseRecordView;

import java.util.ArrayList;
import java.util.List;

public class CarLeaseRecordPresenter extends BasePresenter<CarLeaseRecordView> {

    public void getList() {
        NetWorkManager.getRequest()
                .getCarLeaseRecordList()
                .compose(ResponseTransformer.<List<CarLeaseRecordBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<CarLeaseRecordBean>>applySchedulers())
                .subscribe(new BaseObserverString<Response<List<CarLeaseRecordBean>>>() {
                    @Override
                    public void onNext(Response<List<CarLeaseRecordBean>> bean) {
                        if (mView != null) {
                            // Null data is replaced by an empty list, so the view always receives
                            // a list.
                            mView.getListSuccess(bean.getData() != null ? bean.getData() : new ArrayList<CarLeaseRecordBean>());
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
                            // An API failure is reported as an empty success list and its message
                            // is discarded, so a failed load looks the same as an empty record
                            // list.
                            mView.getListSuccess(new ArrayList<CarLeaseRecordBean>());
                        }
                    }
                });
    }
}
