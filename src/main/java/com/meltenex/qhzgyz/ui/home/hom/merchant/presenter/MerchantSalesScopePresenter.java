/*
 * Loads one page of a merchant's sales scopes and hands it to the view. getList sends the request
 * and passes it through ResponseTransformer.handleResult() and the shared schedulers. The observer
 * then forwards the paged result, a token failure or an API error to the matching view callback
 * whenever a view is still attached.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantSaleScopeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantSalesScopeView;

public class MerchantSalesScopePresenter extends BasePresenter<MerchantSalesScopeView> {
    public void getList(String page,String pageSize,String merchantId){
        // Arguments go in the order page, pageSize, merchantId, which differs from
        // MerchantWithdrawalHistoryPresenter, where merchantId comes first. All three are strings,
        // so a call with the arguments swapped still compiles.
        NetWorkManager.getRequest().getMerchantSalesScopeList(page,pageSize,merchantId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantSaleScopeBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MerchantSaleScopeBean>> response) {
                        if (mView!=null)
                            mView.getListSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView!=null)
                            mView.loginInvalid(errorCode,errorMsg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView!=null)
                            mView.getListFail(e);
                    }
                });
    }
}
