/*
 * Fetches the details of one electric record by id and reports them to ElectricRecordInfoView,
 * using the same request chain and mView null checks as ElectricInfoPresenter.getInfo.
 */
package com.meltenex.qhzgyz.ui.electric.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.electric.ElectricRecordInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.electric.pv.view.ElectricRecordInfoView;

public class ElectricRecordInfoPresenter extends BasePresenter<ElectricRecordInfoView> {

    public ElectricRecordInfoPresenter() {

    }

    /**
     * The id goes straight to getElectricRecordInfo. Null data and API errors both end in
     * getInfoFail, the first with a fixed no-details message and the second with the server
     * message, so the view has a single failure path.
     */
    public void getInfo(String electric_id) {
        NetWorkManager.getRequest()
                .getElectricRecordInfo(electric_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<ElectricRecordInfoBean>>() {
                    @Override
                    public void onNext(Response<ElectricRecordInfoBean> num) {
                        // Callbacks are skipped when mView is null, so a response that arrives
                        // while no view is held is dropped.
                        if (mView != null) {
                            if (num.getData() != null) {
                                mView.getInfoSuccess(num.getData());
                            } else {
                                mView.getInfoFail("暂无详情信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getInfoFail(msg);
                        }
                    }
                });
    }


}
