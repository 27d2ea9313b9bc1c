/*
 * Fetches a merchant's withdrawal history one page at a time. getList issues the request, and the
 * result passes through ResponseTransformer.handleResult() and the shared schedulers. The observer
 * then sends the CommPage of MerchantWithdrawalHistoryBean records, a token failure or an API
 * error to the view, skipping the call when no view is attached.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalHistoryBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantWithdrawalHistoryView;

public class MerchantWithdrawalHistoryPresenter extends BasePresenter<MerchantWithdrawalHistoryView> {
    public void getList(String merchantId,String page,String pageSize){
        // merchantId comes before page and pageSize here, the reverse of
        // MerchantSalesScopePresenter. Because all three are strings the compiler cannot catch a
        // mix-up: calling getList("1","20","m1") sends "1" as the merchant id, "20" as the page
        // and "m1" as the page size.
        NetWorkManager.getRequest().getMerchantWithdrawalHistory(merchantId,page,pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantWithdrawalHistoryBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MerchantWithdrawalHistoryBean>> response) {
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
