/*
 * Fetches the CommitteePersonnelBean list from getCommitteeSignUpUserList in one request and
 * passes it to CommitteeSignUpUserView. The request takes no page or filter argument. Unlike the
 * paged personnel list, the body arrives as a plain List rather than a CommPage.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteeSignUpUserView;

import java.util.List;

/**
 * 委员签到
 */
public class CommitteeSignUpUserPresenter extends BasePresenter<CommitteeSignUpUserView> {
    /**
     * The method takes no input, so repeated calls request the same list again. Nothing here
     * caches or cancels an earlier request.
     */
    public void getList(){
        NetWorkManager.getRequest()
                .getCommitteeSignUpUserList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<CommitteePersonnelBean>>>() {
                    @Override
                    public void onNext(Response<List<CommitteePersonnelBean>> bodyResp) {
                        // A null mView means no view is attached, and in that case the list is
                        // discarded.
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

                    // API failures go to getListFail with the exception unchanged.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null){
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
