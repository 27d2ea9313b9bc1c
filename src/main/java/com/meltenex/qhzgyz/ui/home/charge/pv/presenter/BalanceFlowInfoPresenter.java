/*
 * Fetches one balance-flow record by id and reports the outcome to the BalanceFlowInfoView held in
 * mView. getInfo builds the request through NetWorkManager, applies
 * ResponseTransformer.handleResult() and the shared schedulers, then subscribes a BaseObserver
 * whose three callbacks send a success, an invalid token or an ApiException to the matching view
 * method.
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
import com.meltenex.qhzgyz.ui.home.charge.pv.view.BalanceFlowInfoView;

public class BalanceFlowInfoPresenter extends BasePresenter<BalanceFlowInfoView> {

    public void getInfo(String id){
        NetWorkManager.getRequest().getBalanceFlowInfo(id).compose(ResponseTransformer.handleResult()).compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<NetCardRechargeRecordInfoBean>>() {
                    @Override
                    public void onNext(Response<NetCardRechargeRecordInfoBean> response) {
                        // Each callback checks mView when the response arrives, so a result that
                        // comes back with no view set is dropped. The whole Response goes to
                        // getInfoSuccess, so reading its data is left to the view.
                        if(mView!=null){
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

}
