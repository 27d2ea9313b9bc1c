/*
 * Sends the community-binding form for a BindCommunityView: one method creates an authentication
 * record, one updates an existing record, and one fetches the current binding info. Each passes
 * its arguments straight to the matching NetWorkManager request and runs it through
 * ResponseTransformer.handleResult and the scheduler transformer. Each reports to mView through
 * its own success and failure callbacks. Every subscription is stored under its own tag and
 * removed on completion. LoginInvalidException goes to loginInvalid in all three methods, and
 * other errors reach the view as ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.auth.BindCommunityBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.BindCommunityView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindCommunityPresenter extends BasePresenter<BindCommunityView> {

    /**
     * All twelve arguments are forwarded in declared order, including the name houldId. They are
     * all Strings, so reordering the parameters would compile but send values in the wrong fields.
     */
    public void updateAuthenticat(String propertyId, String contactName, String houldId, String mobile, String personId, String platform, String proId, String relInfoId1, String typeId1, String unitId, String userId, String sourcePlatform) {
        NetWorkManager.getRequest().updateAuthenticat(
                propertyId,
                contactName,
                houldId,
                mobile,
                personId,
                platform,
                proId,
                relInfoId1,
                typeId1,
                unitId,
                userId,
                sourcePlatform)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Uses a tag distinct from the add and info requests; onComplete removes
                        // it by the same key.
                        addDisposableByTag("update_authenticat", d);
                    }

                    @Override
                    public void onNext(Response<Object> value) {
                        if (mView != null) {
                            mView.updateSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The early return keeps updateFail from firing for a login-invalid error.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Wrapping gives updateFail a single type: a timeout exception, for
                        // example, arrives as ApiException with code 10001.
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.updateFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("update_authenticat");
                    }
                });


    }

    /**
     * Eleven String arguments go through by position, and the order differs from
     * updateAuthenticat: propertyId is first there but seventh here. An argument list built for
     * one method cannot be reused for the other.
     */
    public void addAuthenticat(String communityAddress, String contactName, String customerIdCard, String houseId, String mobile, String platform, String propertyId, String sourcePlatform, String type, String unitsId, String userId) {
        NetWorkManager.getRequest().addAuthenticat(
                communityAddress,
                contactName,
                customerIdCard,
                houseId,
                mobile,
                platform,
                propertyId,
                sourcePlatform,
                type,
                unitsId,
                userId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("add_authenticat", d);
                    }

                    @Override
                    public void onNext(Response<Object> value) {
                        if (mView != null) {
                            // The response body is typed Object, so the view learns only of
                            // success, not any parsed data.
                            mView.addSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same login-invalid split as updateAuthenticat, with other failures sent
                        // to addFail.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.addFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_authenticat");
                    }
                });

    }

    public void getAuthenticatInfo() {
        // Takes no arguments; the binding info comes back as Response<BindCommunityBean> for
        // getInfoSuccess.
        NetWorkManager.getRequest().getBindCommunityInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<BindCommunityBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("bind_community_info", d);
                    }

                    @Override
                    public void onNext(Response<BindCommunityBean> value) {
                        if (mView != null) {
                            mView.getInfoSuccess(value);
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
                        // Non-ApiException errors are wrapped as code 10001 before reaching
                        // getInfoFail.
                        ApiException ex = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getInfoFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the stream ends without error, so an error leaves the tag
                        // in place.
                        delDisposableByTag("bind_community_info");
                    }
                });

    }
}
