/*
 * Loads one page of service items and passes the outcome to the attached ServiceYouView. The
 * request asks for the given page with a fixed second argument of "20" and passes through the
 * shared result handler and the scheduler transformer. It is subscribed with a BaseObserver whose
 * three overridden hooks forward success, token-invalid and API failures to the matching view
 * methods. Each hook does nothing if mView is null.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.HomeServiceBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.ServiceYouView;

public class ServiceYouPresenter extends BasePresenter<ServiceYouView> {
    public void getServiceList(String page) {
        // The page arrives as a string and is passed through unchecked, so callers keep track of
        // which page to ask for next.
        NetWorkManager.getRequest().getServiceListPage(page,"20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<HomeServiceBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<HomeServiceBean>> response) {
                        if (mView != null){
                            mView.getServiceSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null){
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getServiceFail(e);
                        }
                    }
                });
    }
}
