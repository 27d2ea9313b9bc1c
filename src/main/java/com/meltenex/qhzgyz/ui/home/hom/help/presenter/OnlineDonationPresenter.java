/*
 * Fetches one page of the online donation list for the view. getList sends the caller's page
 * string together with a fixed "20", runs the reply through ResponseTransformer.handleResult and
 * the SchedulerProvider transformer, and reports the paged CommPage result to getListSuccess,
 * failures to getListFail and token problems to loginInvalid.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hepler.OnlineDonationBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.help.view.OnlineDonationView;

public class OnlineDonationPresenter extends BasePresenter<OnlineDonationView> {

    /**
     * 在线捐赠列表
     */
    public void getList(String page) {
        // The page string is forwarded without parsing or validation, so a null or non-numeric
        // page reaches the request as it is. The second argument is always "20", whatever the
        // caller passes.
        NetWorkManager.getRequest().getOnlineDonationList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<OnlineDonationBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<OnlineDonationBean>> response) {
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
