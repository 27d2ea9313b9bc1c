/*
 * Drives the product detail screen. Each public method sends one request through NetWorkManager,
 * composes ResponseTransformer.handleResult and then the scheduler transformer, and reports to
 * GoodInfoView through a matching success or fail callback. The three requests are independent and
 * can be called in any order. Each registers its Disposable under its own tag (good_info, add_car,
 * car_info) and passes that same tag to delDisposableByTag on completion. Errors follow one rule:
 * LoginInvalidException goes to loginInvalid, and anything else reaches the view as an
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.good.GoodInfoBean;
import com.meltenex.qhzgyz.bean.hom.store.AddCarResultBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.GoodInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * des: 商品详情
 */
public class GoodInfoPresenter extends BasePresenter<GoodInfoView> {

    /**
     * 获取商品详情
     */
    public void getGoodInfo(String goodId){
        // Loads the detail for goodId. The observer receives the whole Response wrapper rather
        // than the bean alone, so getInfoSuccess does any unpacking itself.
        NetWorkManager.getRequest().getGoodInfo(goodId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<GoodInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This tag must match the string in onComplete. A difference between the
                        // two would leave this Disposable under a tag that delDisposableByTag is
                        // never given.
                        addDisposableByTag("good_info", d);
                    }

                    @Override
                    public void onNext(Response<GoodInfoBean> response) {
                        // mView can be null once the view has gone, so every callback checks it
                        // before calling instead of throwing.
                        if (mView!=null){
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Login failures are handled apart and return early, so the view gets
                        // loginInvalid but not getInfoFail for the same error.
                        if (t instanceof LoginInvalidException){
                            if (mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        // Any other Throwable is wrapped in a fallback ApiException with code
                        // 10001 and a fixed message, so getInfoFail always receives an
                        // ApiException and never a raw Throwable.
                        if (t instanceof ApiException){
                            apiException=(ApiException)t;
                        }else {
                            apiException=new ApiException(10001,"服务器异常");
                        }
                        if (mView!=null){
                            mView.getInfoFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("good_info");
                    }
                });
    }

    /**
     * 添加商品到购物车
     */
    public void addCar(String goodId,String specId,String count){
        // goodId, specId and count are sent as strings exactly as given. Nothing here checks them,
        // so an empty or zero count goes to the server unchanged.
        NetWorkManager.getRequest().addCar(goodId,specId,count)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<AddCarResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("add_car", d);
                    }

                    @Override
                    public void onNext(Response<AddCarResultBean> response) {
                        if (mView!=null){
                            mView.addCarSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same error split as getGoodInfo, with addCarFail as the failure callback
                        // for non-login errors.
                        if (t instanceof LoginInvalidException){
                            if (mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (t instanceof ApiException){
                            apiException=(ApiException)t;
                        }else {
                            apiException=new ApiException(10001,"服务器异常");
                        }
                        if (mView!=null){
                            mView.addCarFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_car");
                    }
                });
    }

    /**
     * 查询购物车商品总数、金额
     */
    public void getCarCountAndMoney(){
        // Takes no arguments and reuses AddCarResultBean as its result type, so
        // getCarCountAndMoneySuccess reads the cart totals from the same bean shape that addCar
        // returns.
        NetWorkManager.getRequest().getCarCountAndMoney()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<AddCarResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tag car_info is distinct from add_car, so a cart-total query and an
                        // add-to-cart call can be in flight together under separate tags.
                        addDisposableByTag("car_info", d);
                    }

                    @Override
                    public void onNext(Response<AddCarResultBean> response) {
                        if (mView!=null){
                            mView.getCarCountAndMoneySuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof LoginInvalidException){
                            if (mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (t instanceof ApiException){
                            apiException=(ApiException)t;
                        }else {
                            // Fallback for errors that are not ApiException, built the same way as
                            // in the other two requests.
                            apiException=new ApiException(10001,"服务器异常");
                        }
                        if (mView!=null){
                            mView.getCarCountAndMoneyFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("car_info");
                    }
                });
    }
}
