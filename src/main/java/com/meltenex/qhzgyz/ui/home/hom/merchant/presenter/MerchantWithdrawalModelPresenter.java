/*
 * Loads the MerchantWithdrawalModelBean records for one merchant and passes them to the view.
 * getList sends a single request keyed only by the merchant id and runs it through
 * ResponseTransformer.handleResult() and the shared schedulers. It then forwards the paged result,
 * a token failure or an API error to the view's callbacks.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantWithdrawalModelBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantWithdrawalModelView;

public class MerchantWithdrawalModelPresenter extends BasePresenter<MerchantWithdrawalModelView> {
    public void getList(String merchantId){
        // No page or page size is sent, yet the result is still typed as a CommPage. The view
        // therefore receives whatever slice the server returns for this one call and cannot ask
        // for further pages through this presenter.
        NetWorkManager.getRequest().getMerchantWithdrawalModelList(merchantId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantWithdrawalModelBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MerchantWithdrawalModelBean>> response) {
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
