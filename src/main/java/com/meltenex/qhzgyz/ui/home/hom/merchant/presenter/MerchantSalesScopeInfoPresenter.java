/*
 * Backs the detail screen of one merchant sales scope. getList fetches the scope's details by
 * merchant id and scope id, and delData deletes a scope by id. Both send their request through
 * ResponseTransformer.handleResult() and the shared schedulers and pass the result to the attached
 * view, with token failures sent to loginInvalid in both cases.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantSalesScopeInfoView;

public class MerchantSalesScopeInfoPresenter extends BasePresenter<MerchantSalesScopeInfoView> {
    /**
     * This method loads a single MerchantSaleScopeInfoBean rather than a list, and reports through
     * getInfoSuccess and getInfoFail.
     */
    public void getList(String merchantId,String id){
        NetWorkManager.getRequest().getMerchantSalesScopeInfo(merchantId,id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MerchantSaleScopeInfoBean>>() {
                    @Override
                    public void onNext(Response<MerchantSaleScopeInfoBean> response) {
                        if (mView!=null)
                            mView.getInfoSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView!=null)
                            mView.loginInvalid(errorCode,errorMsg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView!=null)
                            mView.getInfoFail(e);
                    }
                });
    }


    public void delData(String id){
        // Deletion takes only the scope id, while the detail request also needs the merchant id.
        // The outcome goes to nextSuccess or nextFail, which are separate from the load callbacks,
        // so the view can tell a delete result from a load result.
        NetWorkManager.getRequest().delMerchantSalesScope(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView!=null)
                            mView.nextSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView!=null)
                            mView.loginInvalid(errorCode,errorMsg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView!=null)
                            mView.nextFail(e);
                    }
                });
    }
}
