/*
 * Loads and edits a merchant's store profile for a MerchantInfoView. Each of the three methods
 * builds one request through NetWorkManager, passes it through ResponseTransformer.handleResult()
 * and the SchedulerProvider scheduler transformer, and subscribes a BaseObserver that forwards
 * results to mView. Loading reports through getInfoSuccess/getInfoFail. Both the profile edit and
 * the business-status change report through updateSuccess/updateFail, so the view cannot tell
 * those two apart by callback alone. Every handler skips the view when mView is null, and an
 * invalid token always goes to loginInvalid.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.GoodStoreInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantInfoView;

/**
 * 商家信息页面
 */
public class MerchantInfoPresenter extends BasePresenter<MerchantInfoView> {

    /**
     * 获取商家信息
     *
     * @param merchantId 商家id
     */
    public void getStoreInfo(String merchantId) {

        // The store info request is keyed by the merchant id and answers with a GoodStoreInfoBean
        // wrapped in Response; the view receives the whole wrapper, not just the bean.
        NetWorkManager.getRequest().getGoodStoreInfo(merchantId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<GoodStoreInfoBean>>() {
                    @Override
                    public void onNext(Response<GoodStoreInfoBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // Only API failures are overridden here; other errors take whatever path
                        // BaseObserver itself defines.
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * 更新商家信息
     */
    public void updateInfo(String merchantId, String title, String address, String city, String img, String phone, String avatar, String cover, String des) {

        // All nine fields go out in one call, so each value must be supplied, even one the user
        // did not change. Every parameter is a String, so swapping two arguments would not be
        // caught by the compiler; the order must match the request's signature.
        NetWorkManager.getRequest().updateMerchantInfo(merchantId, title, address, city, img, phone, avatar, cover, des)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.updateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.updateFail(e);
                        }
                    }
                });
    }

    /**
     * 营业状态
     *
     * @param merchantId 商家id
     * @param yyStatus   营业状态
     */
    public void businessInfo(String merchantId, String yyStatus) {

        // Only the business status varies here, since the middle argument is always an empty
        // string. The outcome reuses the update callbacks of updateInfo.
        NetWorkManager.getRequest().businessMerchantInfo(merchantId, "", yyStatus)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // Sharing updateSuccess with updateInfo means the view has to remember
                            // which of the two it started.
                            mView.updateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            // A failed status change is reported exactly like a failed profile
                            // edit.
                            mView.updateFail(e);
                        }
                    }
                });
    }
}
