/*
 * Fetches the detail of one net card recharge record by id and passes it to a
 * NetCardRechargeRecordInfoView. The request uses the shared handleResult and scheduler chain
 * together with BaseObserver, so failures reach the view as an ApiException rather than as text.
 * Every callback is skipped when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardRechargeRecordInfoView;

public class NetCardRechargeRecordInfoPresenter extends BasePresenter<NetCardRechargeRecordInfoView> {

    /**
     * 获取网络卡充值记录详情
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getNetWorkCardRechargeRecordInfo(id).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserver<Response<NetCardRechargeRecordInfoBean>>() {
                    @Override
                    public void onNext(Response<NetCardRechargeRecordInfoBean> data) {
                        // The full Response is forwarded without checking its data, so any
                        // null-data handling is left to getInfoSuccess in the view.
                        if (mView != null)
                            mView.getInfoSuccess(data);
                    }

                    /**
                     * token过期
                     */
                    @Override
                    public void onTokenInvalid(String tokenInvalid, String msg) {
                        // An expired token goes to loginInvalid instead of getInfoFail.
                        if (mView != null)
                            mView.loginInvalid(tokenInvalid, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getInfoFail(e);
                    }
                });
    }
}
