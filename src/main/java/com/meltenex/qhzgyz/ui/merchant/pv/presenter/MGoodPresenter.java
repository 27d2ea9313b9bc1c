/*
 * Fetches pages of the merchant's goods, narrowed by category and keyword arguments, for the
 * attached MGoodView. getList and getMerchantGoodList take the same arguments and differ only in
 * the endpoint they call, getMerchantGoodList versus getMerchantGoodsList, yet both report through
 * the same getListSuccess, getListFail and loginInvalid methods. A view that uses both cannot tell
 * from a callback which request answered, and if both are in flight their replies arrive in
 * whatever order they complete.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MGoodBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodView;

public class MGoodPresenter extends BasePresenter<MGoodView> {

    /**
     * page, cate_id and key_words are passed through unchanged, with the page size fixed at "20"
     * between page and cate_id.
     */
    public void getList(String page, String cate_id, String key_words) {
        NetWorkManager.getRequest().getMerchantGoodList(page, "20", cate_id, key_words)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MGoodBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MGoodBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // A failure hands the ApiException to getListFail; nothing is retried.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }


    /**
     * Same arguments, page size and callbacks as getList, but the request goes to
     * getMerchantGoodsList, whose name differs from getList's endpoint only by the extra "s".
     */
    public void getMerchantGoodList(String page, String cate_id, String key_words) {
        NetWorkManager.getRequest().getMerchantGoodsList(page, "20", cate_id, key_words)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MGoodBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MGoodBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // Failures from either endpoint land in the same getListFail, so the view sees
                    // no difference between them.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
