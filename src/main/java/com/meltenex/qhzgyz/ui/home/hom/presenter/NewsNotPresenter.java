/*
 * Presenter for a paged news and notice list that also marks single items as read. getList fetches
 * a page with the fixed second argument "20" and reports success, failure or an invalid login to
 * NewsNotView. read sends the item ID to the server and forwards only an invalid login. Its
 * success and other failures do not reach the view, so the caller gets no confirmation. Both calls
 * use the shared transform-then-schedule chain and a BaseObserver.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.NewsNotBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.NewsNotView;

public class NewsNotPresenter extends BasePresenter<NewsNotView> {
    /**
     * The page is a string chosen by the caller and passed straight through. The second argument
     * is fixed at "20" for every page.
     */
    public void getList(String page) {
        NetWorkManager.getRequest()
                .getNewsNotList(page,"20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<NewsNotBean>>>() {
                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code,msg);
                        }
                    }
                    @Override
                    public void onNext(Response<CommPage<NewsNotBean>> response) {
                        // The full Response with its CommPage goes to the view, so the view checks
                        // for an empty page and decides whether more pages follow.
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

    /**
     * Fire-and-forget: onNext and onFailApiException are empty. The only visible effect is a
     * loginInvalid call when the token is rejected, so nothing on screen depends on whether the
     * mark succeeded.
     */
    public void read(String id) {
        NetWorkManager.getRequest()
                .readNewsNotice(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code,msg);
                        }
                    }
                    @Override
                    public void onNext(Response<Object> response) {
                    }
                    @Override
                    public void onFailApiException(ApiException e) {
                    }
                });
    }
}
