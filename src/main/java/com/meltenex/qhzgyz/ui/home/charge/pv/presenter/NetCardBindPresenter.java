/*
 * Sends net card bind and replace requests and reports the result to a NetCardBindView. Each
 * method builds its call on NetWorkManager, passes it through ResponseTransformer.handleResult and
 * then SchedulerProvider's schedulers, and subscribes an observer that forwards to the view only
 * while mView is non-null. Both operations share the same view callbacks: addSuccess receives the
 * server message and addFail receives the error text. Because of this, the view cannot tell from
 * the callback alone which of the two requests finished.
 */
package com.meltenex.qhzgyz.ui.home.charge.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.charge.pv.view.NetCardBindView;

public class NetCardBindPresenter extends BasePresenter<NetCardBindView> {

    public void addData(String cardno, String password) {
        // handleResult is composed before applySchedulers, and nothing runs until subscribe is
        // called at the end of the chain.
        NetWorkManager.getRequest().netCardBind(cardno, password).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> data) {
                        // The null check drops the result, instead of throwing, when no view is
                        // set at the time the response arrives.
                        if (mView != null)
                            mView.addSuccess(data.getMsg());
                    }

                    /**
                     * token过期
                     */
                    @Override
                    public void onTokenInvalid(String tokenInvalid, String msg) {
                        // An expired token goes to loginInvalid rather than addFail, so the view
                        // handles it as a login problem and not as a failed bind.
                        if (mView != null)
                            mView.loginInvalid(tokenInvalid, msg);
                    }

                    @Override
                    public void onFailApiException(String e) {
                        if (mView != null)
                            mView.addFail(e);
                    }
                });
    }

    /**
     * Takes the card number plus an old and a new code. Success and failure reach the same
     * addSuccess and addFail callbacks that addData uses.
     */
    public void replaceData(String cardno, String oldcode, String newcode) {
        NetWorkManager.getRequest().netCardReplace(cardno, oldcode, newcode).
                compose(ResponseTransformer.handleResult()).
                compose(SchedulerProvider.getInstance().applySchedulers()).
                subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> data) {
                        if (mView != null)
                            mView.addSuccess(data.getMsg());
                    }

                    /**
                     * token过期
                     */
                    @Override
                    public void onTokenInvalid(String tokenInvalid, String msg) {
                        if (mView != null)
                            mView.loginInvalid(tokenInvalid, msg);
                    }

                    @Override
                    public void onFailApiException(String e) {
                        if (mView != null)
                            mView.addFail(e);
                    }
                });
    }
}
