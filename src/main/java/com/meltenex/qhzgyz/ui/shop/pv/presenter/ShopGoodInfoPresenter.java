/*
 * Fetches and changes one shop good's data for a ShopGoodInfoView: its details, its coupons,
 * claiming a coupon, an activity link and adding it to the cart. Each public method builds one
 * request from NetWorkManager, passes it through ResponseTransformer.handleResult and the
 * SchedulerProvider schedulers, and subscribes a BaseObserver whose three callbacks forward
 * results to the view. The only shared state is the inherited mView, and every callback checks it
 * for null first, so a response that arrives with no view attached is dropped. The methods keep
 * nothing between calls and can run in any order, each as an independent request.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.bean.shop.ShopGoodInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopGoodInfoView;

import java.util.List;

public class ShopGoodInfoPresenter extends BasePresenter<ShopGoodInfoView> {

    public ShopGoodInfoPresenter() {

    }


    /**
     * Loads the details of the good with the given id; on success the whole Response wrapper, not
     * just its data, is handed to getInfoSuccess.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest().getShopGoodInfo(id)
                .compose(ResponseTransformer.<ShopGoodInfoBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<ShopGoodInfoBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<ShopGoodInfoBean>>() {
                    @Override
                    public void onNext(Response<ShopGoodInfoBean> goodInfoBeanResponse) {
                        // The same null check guards every callback in this file: with no view
                        // there is nothing to update, so the result is discarded.
                        if (mView != null) {
                            mView.getInfoSuccess(goodInfoBeanResponse);
                        }

                    }

                    // A token problem is passed to loginInvalid with its code and message
                    // unchanged, the same way in every request here.
                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * Sends the good id and activeid together. Success goes to saveSuccess, while failures use
     * getInfoFail, the callback shared with getInfo, so the view handles both kinds of failure
     * through one path.
     */
    public void addActive(String id, String activeid) {
        NetWorkManager.getRequest().addActive(id, activeid)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<Object>>applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.saveSuccess(response);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * Requests the coupon list for the good id. The list stays inside the Response passed to
     * getCouponListSuccess, and an empty list is passed on like any other.
     */
    public void getCouponList(String id)
    {
        NetWorkManager.getRequest().getShopGoodCouponList(id)
                .compose(ResponseTransformer.<List<ShopGoodCouponBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<List<ShopGoodCouponBean>>>applySchedulers())
                .subscribe(new BaseObserver<Response<List<ShopGoodCouponBean>>>() {
                    @Override
                    public void onNext(Response<List<ShopGoodCouponBean>> listResponse) {
                        if (mView != null) {
                            mView.getCouponListSuccess(listResponse);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getCouponListFail(e);
                        }
                    }
                });
    }
    /**
     * Claims the coupon with the given id. The response body is typed Object, so the view only
     * learns success or failure, through receiveCouponSuccess or receiveCouponFail.
     */
    public void receiveCoupon(String id)
    {
        NetWorkManager.getRequest().receiveShopGoodCoupon(id)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<Object>>applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.receiveCouponSuccess(response);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.receiveCouponFail(e);
                        }
                    }
                });
    }

    /**
     * Adds count units of good id in spec specif_id to the cart. count travels as a String, so no
     * numeric check happens here.
     */
    public void addCar(String id, String specif_id,String count) {
        // The user id is read from the default SharedPreferences under "user_id" on each call, so
        // a change is picked up by the next call. When nothing is stored, the empty string is sent
        // as the first argument.
        NetWorkManager.getRequest().addShopGoodCar(
                SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_id", ""), id, specif_id,count)
                .compose(ResponseTransformer.<Object>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<Object>>applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.addCarSuccess(response);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.addCarFail(e);
                        }
                    }
                });
    }

}
