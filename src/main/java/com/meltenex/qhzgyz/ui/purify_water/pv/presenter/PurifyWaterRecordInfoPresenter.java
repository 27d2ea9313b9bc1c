/*
 * Fetches the detail of one consumption record, keyed by cardId, and hands it to
 * PurifyWaterRecordInfoView. It keeps no state between calls. Each call sends one request, whose
 * outcome is reported through getInfoSuccess, getInfoFail or loginInvalid while a view is set.
 */
package com.meltenex.qhzgyz.ui.purify_water.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.purify_water.PurifyWaterRecordInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.purify_water.pv.view.PurifyWaterRecordInfoView;

public class PurifyWaterRecordInfoPresenter extends BasePresenter<PurifyWaterRecordInfoView> {
    public PurifyWaterRecordInfoPresenter() {
    }

    /**
     * cardId is passed straight to the request with no null or empty check here, so the server's
     * response decides what an invalid id yields.
     */
    public void getInfo(String cardId) {
        NetWorkManager.getRequest()
                .getPurifyWaterRecordInfo(cardId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<PurifyWaterRecordInfoBean>>() {
                    @Override
                    public void onNext(Response<PurifyWaterRecordInfoBean> purifyWaterRecordInfoBeanResponse) {
                        if (mView != null) {
                            // Null data becomes getInfoFail with a fixed message, so the view is
                            // never handed a null bean.
                            if (purifyWaterRecordInfoBeanResponse.getData() != null) {
                                mView.getInfoSuccess(purifyWaterRecordInfoBeanResponse.getData());
                            } else {
                                mView.getInfoFail("暂无详情信息");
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
                        // The failure text from the observer is forwarded unchanged.
                        if (mView != null) {
                            mView.getInfoFail(msg);
                        }
                    }
                });
    }
}
