/*
 * Fetches one page of the owner's feedback history and reports it to a FeedBackHistoryView.
 * getList builds the request from NetWorkManager and passes it through
 * ResponseTransformer.handleResult and the SchedulerProvider schedulers. It then subscribes an
 * observer that forwards the page, turns every error into an ApiException or a login callback, and
 * registers its subscription under a fixed tag.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.feedback.FeedBackBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.feedback.view.FeedBackHistoryView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedBackHistoryPresenter extends BasePresenter<FeedBackHistoryView> {

    /**
     * 反馈记录列表
     *
     * @param pageIndex
     */
    public void getList(String pageIndex) {
        // The page size is always sent as the string "20"; the caller only picks the page, e.g.
        // getList("2") asks for page 2 with size "20".
        NetWorkManager
                .getRequest()
                .getOwnerFeeBackHistoryList(pageIndex, "20")
                .compose(ResponseTransformer.<CommPage<FeedBackBean>>handleResult())
                .compose(SchedulerProvider.<CommPage<FeedBackBean>>getInstance().<CommPage<FeedBackBean>>applySchedulers())
                .subscribe(new Observer<Response<CommPage<FeedBackBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to addDisposableByTag under
                        // "feed_back_history_list", and onComplete passes the same string to
                        // delDisposableByTag, so the two tags must stay equal.
                        addDisposableByTag("feed_back_history_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<FeedBackBean>> response) {
                        // mView is checked before each call, so a result that arrives while no
                        // view is set is dropped.
                        if (null == mView) return;
                        mView.getListSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A LoginInvalidException goes only to loginInvalid(); getListFail is not
                        // called for it.
                        if (e instanceof LoginInvalidException) {
                            if (null != mView) mView.loginInvalid();
                            return;
                        }
                        // A Throwable that is not already an ApiException is wrapped as code 10001
                        // with a server-error message, so getListFail always receives an
                        // ApiException.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(
                                10001,
                                "服务器异常"
                        );

                        if (null != mView) mView.getListFail(apiException);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("feed_back_history_list");
                    }
                });
    }
}
