/*
 * Loads one party activity's details and submits join and sign requests for it, each keyed by an
 * id from the view. Each method builds its request from NetWorkManager.getRequest(), passes it
 * through ResponseTransformer.handleResult() and the SchedulerProvider schedulers, then subscribes
 * an anonymous Observer. That Observer registers its Disposable under a fixed per-method tag when
 * it subscribes and releases the tag when the request completes. Results and errors go back to the
 * attached PartActInfoView through a success, fail or loginInvalid callback, after a null check on
 * the view.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyActInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartActInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PartActInfoPresenter extends BasePresenter<PartActInfoView> {

    /**
     * Requests the activity details for id and hands the whole Response wrapper, not just its
     * payload, to getInfoSuccess.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getPartyActInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<PartyActInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag "party_act_info" must match the one used in onComplete; actJoin
                        // and actSign use their own tags, so the three requests are tracked apart.
                        addDisposableByTag("party_act_info", d);
                    }

                    @Override
                    public void onNext(Response<PartyActInfoBean> format) {
                        // mView can be null by the time the response arrives, for instance once
                        // the view is gone; the result is then dropped.
                        if (mView != null) {
                            mView.getInfoSuccess(format);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login-invalid error goes to loginInvalid and skips the fail callback.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any failure that is not already an ApiException is wrapped in an
                        // ApiException with code 10001 and a fixed message, so getInfoFail always
                        // receives an ApiException.
                        ApiException ex;
                        if (e instanceof ApiException)
                            ex = (ApiException) e;
                        else
                            ex = new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getInfoFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Releases the tag registered in onSubscribe once the request completes.
                        delDisposableByTag("party_act_info");
                    }
                });
    }

    /**
     * Submits a join for the activity id; the Response carries CommonEmptyData, so success is
     * signalled by joinActSuccess being called rather than by any payload.
     */
    public void actJoin(String id) {
        NetWorkManager.getRequest().partyActJoin(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("party_act_join", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> format) {
                        if (mView != null) {
                            mView.joinActSuccess(format);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Same fallback mapping as getInfo, but the result goes to joinActFail.
                        ApiException ex;
                        if (e instanceof ApiException)
                            ex = (ApiException) e;
                        else
                            ex = new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.joinActFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("party_act_join");
                    }
                });
    }

    /**
     * Submits a sign request for the activity id, with the same flow and error mapping as actJoin;
     * it reports to signActSuccess or signActFail and is tracked under "party_act_sign".
     */
    public void actSign(String id) {
        NetWorkManager.getRequest().partyActSign(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("party_act_sign", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> format) {
                        if (mView != null) {
                            mView.signActSuccess(format);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException ex;
                        if (e instanceof ApiException)
                            ex = (ApiException) e;
                        else
                            ex = new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.signActFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The "party_act_sign" tag stays registered from onSubscribe until the
                        // stream completes here.
                        delDisposableByTag("party_act_sign");
                    }
                });
    }
}
