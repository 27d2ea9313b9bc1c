/*
 * Submits a merchant withdrawal. addData sends the merchant id, the withDrawal value, the card id
 * and a remark in one request and passes it through ResponseTransformer.handleResult() and the
 * shared schedulers. It reports the outcome to the view through withdrawalSuccess, withdrawalFail
 * or loginInvalid.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantWithdrawalView;

/**
 * 商户提现
 */
public class MerchantWithdrawalPresenter extends BasePresenter<MerchantWithdrawalView> {

    public void addData(String merchantId,String withDrawal,String cardId,String remark){
        // Every argument is sent as the string it was given, and nothing is checked here. Any rule
        // on an empty remark or an unusable withDrawal value has to be enforced before this call
        // or by the server.
        NetWorkManager.getRequest().withdrawalMerchant(merchantId,withDrawal,cardId,remark)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView!=null)
                            mView.withdrawalSuccess(response);
                    }

                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView!=null)
                            mView.loginInvalid(errorCode,errorMsg);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView!=null)
                            mView.withdrawalFail(e);
                    }
                });
    }
}
