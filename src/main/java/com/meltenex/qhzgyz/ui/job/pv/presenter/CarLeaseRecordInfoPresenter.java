/*
 * Loads one CarLeaseRecordInfoBean by id and reports it to CarLeaseRecordInfoView after
 * ResponseTransformer.handleResult and the scheduler step. Data arrives at getInfoSuccess. A null
 * data field and an API failure both go to getInfoFail, the first with a fixed message and the
 * second with the server's message. An expired login goes to loginInvalid, and nothing is reported
 * when mView is null.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.CarLeaseRecordInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.CarLeaseRecordInfoView;

public class CarLeaseRecordInfoPresenter extends BasePresenter<CarLeaseRecordInfoView> {

    /**
     * The id is passed to the request unchanged; no validation happens here.
     */
    public void getInfo(String id) {

        NetWorkManager.getRequest()
                .getCarLeaseRecordInfo(id)
                .compose(ResponseTransformer.<CarLeaseRecordInfoBean>handleResult())
                .compose(SchedulerProvider.getInstance().<CarLeaseRecordInfoBean>applySchedulers())
                .subscribe(new BaseObserverString<Response<CarLeaseRecordInfoBean>>() {
                    @Override
                    public void onNext(Response<CarLeaseRecordInfoBean> bean) {
                        if (mView != null) {
                            if (bean.getData() != null) {
                                mView.getInfoSuccess(bean.getData());
                            } else {
                                mView.getInfoFail("暂无详情");
                            }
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
                            mView.getInfoFail(errMessage);
                        }
                    }
                });
    }
}
