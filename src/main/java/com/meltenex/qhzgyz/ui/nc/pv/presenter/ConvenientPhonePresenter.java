/*
 * Loads one page of ConvenientPhoneBean entries, wrapped in CommPage, and hands it to
 * ConvenientPhoneView. The callbacks are declared with onNext last, which has no effect on when
 * they run. Each callback forwards to the view only while mView is set.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.ConvenientPhoneBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.ConvenientPhoneView;

/**
 * 便民电话
 */
public class ConvenientPhonePresenter extends BasePresenter<ConvenientPhoneView> {
    /**
     * page is sent unchanged together with the fixed second argument "20", and the caller tracks
     * which page it wants next.
     */
    public void getList(String page){
        NetWorkManager.getRequest()
                .getConvenientPhoneList(page,"20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<ConvenientPhoneBean>>>() {
                    @Override
                    public void onTokenInvalid(String code, String desc) {
                        // loginInvalid receives the code and description as given, so the view
                        // decides how to handle a token failure.
                        if (mView != null){
                            mView.loginInvalid(code,desc);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getListFail(e);
                        }
                    }

                    @Override
                    public void onNext(Response<CommPage<ConvenientPhoneBean>> bodyResp) {
                        // A response that arrives after the view is detached is dropped here.
                        if (mView != null){
                            mView.getListSuccess(bodyResp);
                        }
                    }
                });
    }
}
