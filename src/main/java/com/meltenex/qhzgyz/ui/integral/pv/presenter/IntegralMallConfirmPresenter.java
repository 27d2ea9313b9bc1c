/*
 * Builds and runs the three network calls behind the points-goods order confirmation screen and
 * hands each result to IntegralMallConfirmView. getInfo loads one good, getAddressList loads the
 * address list, and submit posts the order. Each call chains its request through
 * ResponseTransformer.handleResult and then the SchedulerProvider transformer before subscribing.
 * The only state touched is the inherited mView and, for the address call, a disposable kept under
 * a tag. No call here depends on another, so the view decides the order, for example loading info
 * and addresses before it calls submit.
 */
package com.meltenex.qhzgyz.ui.integral.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.store.CarAddressBean;
import com.meltenex.qhzgyz.bean.integral_mall.IntegralMallInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.integral.pv.view.IntegralMallConfirmView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class IntegralMallConfirmPresenter extends BasePresenter<IntegralMallConfirmView> {

    /**
     * All eight values are strings passed unchanged and in this exact order to
     * addIntegralMallOrder. Swapping two of them still compiles but sends the wrong field, and
     * nothing is checked here.
     */
    public void submit(String goods_id,String num,String address_id,String integral , String remark,String point,String phone,String feight) {


        NetWorkManager.getRequest().addIntegralMallOrder(goods_id, num,address_id,integral,remark,point,phone,feight)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> response) {
                        // Results arrive through the subscription after submit has returned, so
                        // each callback checks mView before use and drops the result when it is
                        // null.
                        if (mView != null) {
                            mView.submitSuccess(response);
                        }

                    }

                    // A token failure goes to loginInvalid(code, msg) rather than to submitFail,
                    // so the view can tell a lost login apart from a rejected order.
                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.submitFail(e);
                        }
                    }
                });
    }

    public void getInfo(String good_id) {
        NetWorkManager.getRequest().getIntegralMallInfo(good_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<IntegralMallInfoBean>>() {

                    @Override
                    public void onNext(Response<IntegralMallInfoBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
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

    public void getAddressList() {
        NetWorkManager.getRequest().getCarAddressList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<CarAddressBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored in the presenter under "car_address" and
                        // removed in onComplete by the same tag, so the two strings must stay
                        // equal.
                        addDisposableByTag("car_address", d);
                    }

                    @Override
                    public void onNext(Response<List<CarAddressBean>> response) {
                        if (mView != null) {
                            mView.getCarAddressSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A LoginInvalidException calls the no-argument loginInvalid and returns
                        // at once, so getCarAddressFail is not also called for it.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // An ApiException is passed on as it is. Any other Throwable, such as a
                        // network IOException, is wrapped as an ApiException with code 10001 and a
                        // fixed message, so getCarAddressFail always receives an ApiException.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getCarAddressFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("car_address");
                    }

                });
    }

}
