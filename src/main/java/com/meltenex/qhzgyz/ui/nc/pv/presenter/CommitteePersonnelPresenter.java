/*
 * Loads one page of CommitteePersonnelBean entries, wrapped in CommPage, and delivers it to
 * CommitteePersonnelView. The caller supplies the page as a string, and the presenter keeps no
 * page counter, so the caller holds the paging state. Success goes to getListSuccess, token
 * failure to loginInvalid and API failure to getListFail.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteePersonnelView;

/**
 * 委员风采
 */
public class CommitteePersonnelPresenter extends BasePresenter<CommitteePersonnelView> {
    /**
     * page is passed through as given, with no parsing or check. The second argument is the fixed
     * string "20" on every call, so only the page changes between requests.
     */
    public void getList(String page){
        NetWorkManager.getRequest()
                .getCommitteePersonnelList(page,"20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<CommitteePersonnelBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<CommitteePersonnelBean>> bodyResp) {
                        // Skipping delivery when mView is null avoids touching a view that went
                        // away before the page arrived.
                        if (mView != null){
                            mView.getListSuccess(bodyResp);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String desc) {
                        if (mView != null){
                            mView.loginInvalid(code,desc);
                        }
                    }

                    // The ApiException reaches the view unchanged, and the requested page is not
                    // retried here.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
