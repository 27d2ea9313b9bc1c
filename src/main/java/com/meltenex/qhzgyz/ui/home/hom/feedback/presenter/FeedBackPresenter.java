/*
 * Fetches a page of owner feedback for a given eqid and reports it to a FeedBackView. It uses the
 * same request, transform, schedule and subscribe chain as the other feedback presenters, but with
 * its own tag and the extra eqid argument.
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
import com.meltenex.qhzgyz.ui.home.hom.feedback.view.FeedBackView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    /**
     * 反馈记录列表
     *
     * @param pageIndex
     */
    public void getList(String pageIndex, String eqid) {
        // The page size is fixed at "20", and pageIndex and eqid are forwarded unchanged, e.g.
        // getList("1", someId) asks for the first page for that id.
        NetWorkManager
                .getRequest()
                .getOwnerFeeBackList(pageIndex, "20", eqid)
                .compose(ResponseTransformer.<CommPage<FeedBackBean>>handleResult())
                .compose(SchedulerProvider.<CommPage<FeedBackBean>>getInstance().<CommPage<FeedBackBean>>applySchedulers())
                .subscribe(new Observer<Response<CommPage<FeedBackBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered as "owner_feed_back_list", the same string onComplete passes
                        // to delDisposableByTag.
                        addDisposableByTag("owner_feed_back_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<FeedBackBean>> response) {
                        // A page that arrives while mView is null is dropped.
                        if (null == mView) return;
                        mView.getListSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired login is reported only through loginInvalid(), not
                        // getListFail.
                        if (e instanceof LoginInvalidException) {
                            if (null != mView) mView.loginInvalid();
                            return;
                        }
                        // Any error that is not an ApiException is wrapped as code 10001 with a
                        // server-error message.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(
                                10001,
                                "服务器异常"
                        );

                        if (null != mView) mView.getListFail(apiException);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("owner_feed_back_list");
                    }
                });
    }
}
