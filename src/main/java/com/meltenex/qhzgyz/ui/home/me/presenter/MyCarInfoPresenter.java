/*
 * Fetches the details of one car by id and reports them to MyCarInfoView. It implements a plain
 * RxJava Observer rather than BaseObserver. It therefore tracks its own subscription under the tag
 * "my_car_info" and sorts errors itself.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.car.MyCarInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.MyCarInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyCarInfoPresenter extends BasePresenter<MyCarInfoView> {

    public void getMyCarInfo (String carId) {
        NetWorkManager.getRequest().getMyCarInfo(carId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<MyCarInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag is a fixed string, so calls made for different car ids all use
                        // the same tag.
                        addDisposableByTag("my_car_info", d);
                    }

                    @Override
                    public void onNext(Response<MyCarInfoBean> myCarInfoBeanResponse) {
                        if (mView != null) {
                            mView.getInfoSuccess(myCarInfoBeanResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A LoginInvalidException goes to loginInvalid with no arguments. Every
                        // other error ends in getInfoFail as an ApiException.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException t = null;
                            if (e instanceof ApiException) {
                                t = (ApiException) e;
                            } else {
                                // Any throwable that is not an ApiException is wrapped in a new
                                // ApiException with code 10001 and a fixed message. For example,
                                // an IOException arriving here reaches the view as
                                // ApiException(10001, ...), so the view only ever receives one
                                // exception type.
                                t = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getInfoFail(t);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Removes the tag once the request completes normally.
                        delDisposableByTag("my_car_info");
                    }
                });
    }

}
