/*
 * Loads pages of home goods for a paginated list, passing the caller's page and the fixed second
 * argument "20". The outcome goes to RemGoodView through a BaseObserver: goods on success, an
 * ApiException on failure, and code and message on an invalid token. It is a single stateless
 * call, so the view can request any page in any order.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.RemGoodView;

public class RemGoodPresenter extends BasePresenter<RemGoodView> {

    /**
     * The page is a string passed straight through. MallPresenter.getRemGood calls the same
     * endpoint with "1" and "10", so the two screens get differently sized pages.
     */
    public void getGoodsList(String page) {
        NetWorkManager.getRequest()
                .getHomeGoodsList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<SimpleGoodBean>>>() {
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onNext(Response<CommPage<SimpleGoodBean>> response) {
                        // The full Response with its CommPage is forwarded, leaving the view to
                        // append or replace items based on the page it asked for.
                        if (mView != null) {
                            mView.getGoodsSuccess(response);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // Failures are handed on as ApiException objects, and the null check drops
                        // them if no view is set.
                        if (mView != null) {
                            mView.getGoodsFail(e);
                        }
                    }
                });
    }
}
