/*
 * Loads one page of recharge records for a net card and passes the paged result to a
 * NetCardRechargeRecordView. The call goes through handleResult and the shared schedulers.
 * Results, token expiry and ApiException failures each map to one view callback, and all of them
 * are skipped while mView is null.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.NetCardRechargeRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardRechargeRecordView;

public class NetCardRechargeRecordPresenter extends BasePresenter<NetCardRechargeRecordView> {

    /**
     * 获取网络卡充值列表
     */
    public void getList(String cardid, String pn, String type) {
        // The second request argument is fixed at "20", while the caller chooses cardid, the page
        // value pn and type. The presenter keeps no list, so each call yields a single page that
        // is passed to the view as it arrives.
        NetWorkManager.getRequest().getNetWorkCardRechargeRecord(cardid, "20", pn, type).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserver<Response<CommPage<NetCardRechargeRecordBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<NetCardRechargeRecordBean>> data) {
                        // The whole Response with its CommPage is handed over, so the view reads
                        // the items and paging fields from it.
                        if (mView != null)
                            mView.getListSuccess(data);
                    }

                    /**
                     * token过期
                     */
                    @Override
                    public void onTokenInvalid(String tokenInvalid, String msg) {
                        if (mView != null)
                            mView.loginInvalid(tokenInvalid, msg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // The ApiException is passed whole, so the view can read its details when
                        // the list fails to load.
                        if (mView != null)
                            mView.getListFail(e);
                    }
                });
    }
}
