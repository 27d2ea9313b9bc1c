/*
 * Loads property fee data, computes a fee for a house, starts two payment requests and checks a
 * coupon id, reporting each outcome to the attached PropertyFeeView. The first four public methods
 * compose the ResponseTransformer result step and the SchedulerProvider scheduler step onto a
 * NetWorkManager request, then subscribe an anonymous Observer that stores its Disposable under a
 * tag in onSubscribe and deletes it in onComplete. getCheckusegive instead subscribes a
 * BaseObserver and overrides only onNext, onTokenInvalid and onFailApiException. In the code
 * shown, failures reach the view either as an ApiException or as a login-invalid call.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.presenter;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.fee.PropertyFeeBean;
import com.meltenex.qhzgyz.bean.fee.PropertyFeeCalculationBean;
import com.meltenex.qhzgyz.bean.hom.property.PayPropertyFeeResultBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.PropertyFeeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * mView comes from BasePresenter and is null-checked before every view call, so a callback that
 * fires while it is null is discarded.
 */
public class PropertyFeePresenter extends BasePresenter<PropertyFeeView> {

    /**
     * 获取物业费
     */
    public void getProperty(){

        // Takes no parameters; the result step runs before the scheduler step, and both are typed
        // on PropertyFeeBean, which must match the Observer's type argument.
        NetWorkManager.getRequest()
                .getPropertyFeeProperty()
                .compose(ResponseTransformer.<PropertyFeeBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<PropertyFeeBean>>applySchedulers())
                .subscribe(new Observer<Response<PropertyFeeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored under "get_property"; onComplete deletes the same string.
                        addDisposableByTag("get_property", d);
                    }

                    @Override
                    public void onNext(Response<PropertyFeeBean> response) {
                        if (mView != null){
                            mView.getPropertySuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other requests, this branch returns before the fail callback.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException exception;

                        // Errors other than ApiException, such as a network failure, become a new
                        // ApiException with code 10001 and a fixed message, so getPropertyFail
                        // always gets an ApiException and never the original Throwable.
                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getPropertyFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("get_property");
                    }
                });

    }

    /**
     * 获取算算
     */
    public void getCalculationProperty(String houseId,String communityId,String buildingId,String unitId){

        // The four ids are forwarded in this order; all are String, so swapping two of them still
        // compiles, and the order must be kept in line with the request's parameters.
        NetWorkManager.getRequest()
                .getPropertyFeeCalculation(houseId,communityId,buildingId,unitId)
                .compose(ResponseTransformer.<PropertyFeeCalculationBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<PropertyFeeCalculationBean>>applySchedulers())
                .subscribe(new Observer<Response<PropertyFeeCalculationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A tag distinct from "get_property", so the load and the calculation are
                        // kept under separate keys.
                        addDisposableByTag("get_property_calculation", d);
                    }

                    @Override
                    public void onNext(Response<PropertyFeeCalculationBean> response) {
                        if (mView != null){
                            // The full Response wrapper reaches the view, which takes the
                            // PropertyFeeCalculationBean out of it.
                            mView.calculationSuccess(response);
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
                        ApiException exception;

                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.calculationFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("get_property_calculation");
                    }
                });

    }

    /***
     * 微信支付物业
     * */

    public void payWchat(String houseId, String communityId,String amount,String remark){

        // Sends "2" as the third argument along with amount and remark; amount is a String
        // forwarded as given with no numeric check here, so a value such as "12.50" reaches the
        // request unchanged.
        NetWorkManager.getRequest()
                .payPropertyFee(houseId,communityId,"2",amount,remark)
                .compose(ResponseTransformer.<PayPropertyFeeResultBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<PayPropertyFeeResultBean>>applySchedulers())
                .subscribe(new Observer<Response<PayPropertyFeeResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Must equal the tag deleted in onComplete below.
                        addDisposableByTag("property_w", d);
                    }

                    @Override
                    public void onNext(Response<PayPropertyFeeResultBean> response) {
                        if (mView != null) {
                            mView.payWChatSuccess(response);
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

                        ApiException exception;

                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001, "服务器异常");
                        }

                        if (mView != null) {
                            mView.payWChatFail(exception);
                        }

                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("property_w");
                    }
                });

    }


    /***
     * ALI支付物业
     * */

    public void payAli(String houseId, String communityId,String amount,String remark){

        // Identical to payWchat except for "1" in the third argument and the payAli view
        // callbacks.
        NetWorkManager.getRequest()
                .payPropertyFee(houseId,communityId,"1",amount,remark)
                .compose(ResponseTransformer.<PayPropertyFeeResultBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<PayPropertyFeeResultBean>>applySchedulers())
                .subscribe(new Observer<Response<PayPropertyFeeResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("property_ali", d);
                    }

                    @Override
                    public void onNext(Response<PayPropertyFeeResultBean> response) {
                        if (mView != null) {
                            mView.payAliSuccess(response);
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

                        ApiException exception;

                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001, "服务器异常");
                        }

                        if (mView != null) {
                            mView.payAliFail(exception);
                        }

                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("property_ali");
                    }
                });

    }


    /***
     * 支付优惠券
     * */

    public void getCheckusegive(String giveId){

        // giveId is forwarded as is; the payload is read as a fastjson JSONObject rather than a
        // typed bean, so the view has to pick fields out by key.
        NetWorkManager.getRequest()
                .getCheckusegive(giveId)
                .compose(ResponseTransformer.<JSONObject>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<JSONObject>>applySchedulers())
                .subscribe(new BaseObserver<Response<JSONObject>>() {
                    @Override
                    public void onNext(Response<JSONObject> response) {

                        if (mView != null) {
                            mView.checkSuccess(response);
                        }


                    }
                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code,message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.payAliFail(e);
                        }
                    }
                });




    }





}
