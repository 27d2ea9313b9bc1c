/*
 * Requests one page of charge records and hands the paged result, a CommPage of ChargeRecordBean,
 * to ChargeRecordView. Token failures go to loginInvalid and API failures go to getListFail.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.charge.ChargeRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.ChargeRecordView;

public class ChargeRecordPresenter extends BasePresenter<ChargeRecordView> {

    public void getList(String page) {
        // The page number is sent as the given string and the page size is fixed at "10". For
        // example, getList("3") requests page 3 with size 10. The page value is not checked here,
        // so an out-of-range page is left for the response to show.
        NetWorkManager.getRequest().getChargeRecordList(page,"10")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<ChargeRecordBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<ChargeRecordBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
