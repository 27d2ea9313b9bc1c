/*
 * Loads parking fee data, computes a fee for a given park and car, and starts three payment
 * requests, reporting each outcome to the attached ParkingFeeView. Every public method builds the
 * same RxJava 2 chain: a NetWorkManager request, then the ResponseTransformer result step, then
 * the SchedulerProvider scheduler step, then an anonymous Observer. Each Observer stores its
 * Disposable under a fixed tag in onSubscribe and deletes it by the same tag in onComplete, so the
 * two strings in a method must stay identical. Errors go either to the view's loginInvalid or to a
 * per-request fail callback that carries an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.fee.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.fee.ParkingFeeBean;
import com.meltenex.qhzgyz.bean.fee.ParkingFeeCalculationBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.fee.pv.view.ParkingFeeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * mView is inherited from BasePresenter and is checked for null before every view call, so a
 * result or error that arrives while it is null is dropped without any trace.
 */
public class ParkingFeePresenter extends BasePresenter<ParkingFeeView> {

    /**
     * 获取停车费
     */
    public void getParkingFee(){

        // The transformers run in this order, handleResult first and applySchedulers second, both
        // typed on ParkingFeeBean; changing the bean type means changing both type arguments and
        // the Observer's type together.
        NetWorkManager.getRequest()
                .getParkingFee()
                .compose(ResponseTransformer.<ParkingFeeBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<ParkingFeeBean>>applySchedulers())
                .subscribe(new Observer<Response<ParkingFeeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe before any other callback, so the Disposable is
                        // stored under "get_parking" before a result or error can arrive;
                        // onComplete must delete that exact string.
                        addDisposableByTag("get_parking", d);
                    }

                    @Override
                    public void onNext(Response<ParkingFeeBean> response) {
                        if (mView != null){
                            // The whole Response wrapper is handed over, not just the bean, so the
                            // view reads the payload out of it.
                            mView.getParkingSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login failure checks the view for null like the other callbacks; it
                        // also skips the fail callback, and the view receives loginInvalid only.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException exception;

                        // Any Throwable that is not an ApiException, for example a socket timeout,
                        // is replaced by a new ApiException with code 10001 and a fixed message,
                        // so getParkingFail always receives an ApiException and the original error
                        // is not forwarded.
                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getParkingFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after a successful onNext and drops the Disposable stored under the
                        // same tag in onSubscribe.
                        delDisposableByTag("get_parking");
                    }
                });

    }

    /**
     * 获取算算
     */
    public void getCalculation(String parkId,String carNo){

        // parkId and carNo are passed to the request exactly as given; nothing here checks them
        // for null or empty values, so any validation must happen before this call.
        NetWorkManager.getRequest()
                .getParkingFeeCalculation(parkId,carNo)
                .compose(ResponseTransformer.<ParkingFeeCalculationBean>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<ParkingFeeCalculationBean>>applySchedulers())
                .subscribe(new Observer<Response<ParkingFeeCalculationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "get_parking_c" differs from the tag in getParkingFee, so the fee load
                        // and the calculation are stored under separate keys.
                        addDisposableByTag("get_parking_c", d);
                    }

                    @Override
                    public void onNext(Response<ParkingFeeCalculationBean> response) {
                        if (mView != null){
                            mView.calculationSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same routing as getParkingFee: a login failure reaches only loginInvalid
                        // and returns, every other error ends in calculationFail.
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
                        delDisposableByTag("get_parking_c");
                    }
                });

    }

    /**
     * me支付
     * */
    public void payMe(String parkId,String carNo,String orderNo){


        // Apart from the forwarded orderNo, the literal "3" is the only difference from payWchat
        // ("2") and payAli ("1"), which send an empty string where this method sends the order
        // number.
        NetWorkManager.getRequest()
                .payParkingFee(parkId,carNo,"3",orderNo)
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<String>>applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // "property_me" must match the string deleted in onComplete below.
                        addDisposableByTag("property_me", d);
                    }

                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null){
                            // The payment result is typed as Response<String>, so the view gets
                            // the plain string payload with no bean mapping.
                            mView.payMeSuccess(response);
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
                            mView.payMeFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("property_me");
                    }
                });

    }


    /**
     * 微信支付
     * */
    public void payWchat(String parkId,String carNo){


        // Sends "2" and an empty order string; otherwise this matches payMe, including the error
        // mapping, but uses its own tag "property_w".
        NetWorkManager.getRequest()
                .payParkingFee(parkId,carNo,"2","")
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<String>>applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("property_w", d);
                    }

                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null){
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

    /**
     * ali支付
     * */
    public void payAli(String parkId,String carNo){


        // Sends "1" with an empty order string; results go to payAliSuccess, failures to
        // payAliFail, and a login failure only to loginInvalid.
        NetWorkManager.getRequest()
                .payParkingFee(parkId,carNo,"1","")
                .compose(ResponseTransformer.<String>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<String>>applySchedulers())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("property_ali", d);
                    }

                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null){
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
}
