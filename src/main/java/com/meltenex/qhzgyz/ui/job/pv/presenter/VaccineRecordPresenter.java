/*
 * Loads the vaccination record list for a VaccineRecordView. getList takes no arguments, runs the
 * request through ResponseTransformer.handleResult and the shared schedulers, and subscribes a
 * BaseObserverString subclass whose onNext, onTokenInvalid and onFailApiException hooks forward to
 * the view when mView is not null.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.VaccineRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.VaccineRecordView;

import java.util.List;

public class VaccineRecordPresenter extends BasePresenter<VaccineRecordView> {

    public void getList() {
        NetWorkManager.getRequest().getVaccineRecordList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<List<VaccineRecordBean>>>() {
                    @Override
                    public void onNext(Response<List<VaccineRecordBean>> ret) {
                        if (mView != null) {
                            // Only a null list is treated as a failure; an empty but non-null list
                            // still goes to getListSuccess, so the view must handle the empty case
                            // itself.
                            if (ret.getData() != null) {
                                mView.getListSuccess(ret.getData());
                            } else {
                                mView.getListFail("暂无列表信息");
                            }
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
                            // API failures share getListFail with the null-data case, separated
                            // only by the message text.
                            mView.getListFail(msg);
                        }
                    }
                });
    }
}
