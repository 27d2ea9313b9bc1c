/*
 * Loads the detail of one feedback record and submits new feedback, reporting each outcome to a
 * FeedBackInfoView. Both methods use the same chain: a NetWorkManager request,
 * ResponseTransformer.handleResult, the SchedulerProvider schedulers, then an observer. The
 * observer forwards success, turns errors into an ApiException or a login callback, and registers
 * its subscription under its own tag. The two methods use distinct tags and report through
 * separate success and fail callbacks, so the view can tell a detail result from a submit result.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.feedback.FeedBackInfoGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.feedback.view.FeedBackInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedBackInfoPresenter extends BasePresenter<FeedBackInfoView> {

    /**
     * 反馈记录详情列表
     *
     * @param feedBackId
     */
    public void getInfo(String feedBackId) {
        // feedBackId is passed to the request unchanged; no check is made on it here.
        NetWorkManager
                .getRequest()
                .getOwnerFeeBackInfo(feedBackId)
                .compose(ResponseTransformer.<FeedBackInfoGroupBean>handleResult())
                .compose(SchedulerProvider.<FeedBackInfoGroupBean>getInstance().<FeedBackInfoGroupBean>applySchedulers())
                .subscribe(new Observer<Response<FeedBackInfoGroupBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered under "owner_feed_back_info"; onComplete must remove the same
                        // string, and it differs from the submit tag so the two subscriptions do
                        // not share a name.
                        addDisposableByTag("owner_feed_back_info", d);
                    }

                    @Override
                    public void onNext(Response<FeedBackInfoGroupBean> response) {
                        // A detail result that arrives while mView is null is dropped.
                        if (null == mView) return;
                        mView.getInfoSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired login is reported only through loginInvalid(); getInfoFail is
                        // skipped in that case.
                        if (e instanceof LoginInvalidException) {
                            if (null != mView) mView.loginInvalid();
                            return;
                        }
                        // Errors that are not ApiException become code 10001 with a server-error
                        // message before reaching getInfoFail.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(
                                10001,
                                "服务器异常"
                        );

                        if (null != mView) mView.getInfoFail(apiException);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("owner_feed_back_info");
                    }
                });
    }

    /**
     * Submits a new feedback entry from the content, title and images_id strings, all passed to
     * the request unchanged. The response type is CommonEmptyData, and the outcome goes to
     * addSuccess or addFail rather than the detail callbacks.
     */
    public void addOwnerFeeBack(String feed_back_content,
                                String title,
                                String images_id) {
        NetWorkManager
                .getRequest()
                .addOwnerFeeBack(feed_back_content, title, images_id)
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.<CommonEmptyData>getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Uses the tag "owner_feed_back_add", which onComplete passes to
                        // delDisposableByTag again, so both strings must stay equal.
                        addDisposableByTag("owner_feed_back_add", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        // Without a view the submit result is dropped.
                        if (null == mView) return;
                        mView.addSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login expiry during a submit calls loginInvalid() and does not reach
                        // addFail.
                        if (e instanceof LoginInvalidException) {
                            if (null != mView) mView.loginInvalid();
                            return;
                        }
                        // Other errors are normalized to an ApiException, using code 10001 when
                        // the error is not one already.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(
                                10001,
                                "服务器异常"
                        );

                        if (null != mView) mView.addFail(apiException);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("owner_feed_back_add");
                    }
                });
    }
}
