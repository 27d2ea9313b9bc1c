/*
 * Serves the mall screen with four requests: category data for a parent id and type, the shop
 * settings, whether a gift can be claimed, and claiming the gift. Three of them use a plain RxJava
 * Observer that registers its Disposable by tag and sorts errors itself into loginInvalid or a
 * fail callback with an ApiException. getShopSetting instead subclasses BaseObserver and overrides
 * its onTokenInvalid and onFailApiException hooks. Results reach MallCenterView through success
 * callbacks that receive the whole Response.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.store.CategoryGroupBean;
import com.meltenex.qhzgyz.bean.user.GiftBean;
import com.meltenex.qhzgyz.bean.user.GiftstatusBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.MallCenterView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * des: 商城
 */
public class MallCenterPresenter extends BasePresenter<MallCenterView> {

    /**
     * 获取分类数据
     *
     * @param categoryId 父分类ID
     * @param type       类型
     */
    public void getCategoryList(String categoryId, String type) {
        // categoryId is the parent category and type selects the kind of list, as the Javadoc
        // states. Both are sent as given, so a null or empty id is not caught here.
        NetWorkManager.getRequest().getCategoryList(categoryId, type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CategoryGroupBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This tag must match the string given to delDisposableByTag in
                        // onComplete.
                        addDisposableByTag("category_list", d);
                    }

                    @Override
                    public void onNext(Response<CategoryGroupBean> response) {
                        if (mView != null) {
                            mView.getCategorySuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Login failures call the no-argument loginInvalid and return, skipping
                        // the fail callback.
                        if (t instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        // Any other error is wrapped in an ApiException with code 10001 and a
                        // fixed message, so the view never sees a raw Throwable.
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getCategoryFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("category_list");
                    }
                });
    }

    /**
     * 获取商城设置
     */
    public void getShopSetting() {
        // The settings arrive as a fastjson JSONObject rather than a typed bean, so
        // getShopSettingSuccess has to read its fields by key.
        NetWorkManager.getRequest().getShopSetting()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<JSONObject>>() {
                    @Override
                    public void onNext(Response<JSONObject> response) {
                        if (null != mView) {
                            mView.getShopSettingSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (null != mView) {
                            // The token-invalid hook supplies a code and a message, so the view's
                            // two-argument loginInvalid is used here instead of the no-argument
                            // form.
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (null != mView) {
                            mView.getCategoryFail(e);
                        }
                    }
                });
    }

    /**
     * 查询是否可以领取礼品
     */
    public void getGiftstatus() {
        // Only asks whether a gift can be claimed and returns a GiftstatusBean. Claiming is a
        // separate call to postGift.
        NetWorkManager.getRequest().getGiftstatus()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<GiftstatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tag getGiftstatus is the same string used in onComplete below.
                        addDisposableByTag("getGiftstatus", d);
                    }

                    @Override
                    public void onNext(Response<GiftstatusBean> response) {
                        if (mView != null) {
                            mView.getGiftstatusSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof LoginInvalidException) {
                            // Login failures go to loginInvalid and return before any ApiException
                            // is built.
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (t instanceof ApiException) {
                            // Non-ApiException errors get the same 10001 fallback as the other
                            // Observer-based requests.
                            apiException = (ApiException) t;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getCategoryFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("getGiftstatus");
                    }
                });
    }

    /**
     * 领取礼品
     */
    public void postGift() {
        // Takes no arguments. On success the view gets a Response of GiftBean through
        // postGiftstatusSuccess.
        NetWorkManager.getRequest().postGift()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<GiftBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("category_list", d);
                    }

                    @Override
                    public void onNext(Response<GiftBean> response) {
                        if (mView != null) {
                            mView.postGiftstatusSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof LoginInvalidException) {
                            // Same login short-circuit as the other Observer-based requests in
                            // this class.
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (t instanceof ApiException) {
                            // Wraps any other error so the fail callback always receives an
                            // ApiException.
                            apiException = (ApiException) t;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getCategoryFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("category_list");
                    }
                });
    }

}
