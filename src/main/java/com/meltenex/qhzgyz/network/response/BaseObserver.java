/*
 * Base RxJava observer that keeps its subscription and disposes of it on completion. It sorts
 * errors into a login-expiry callback or an ApiException callback for subclasses, which still
 * implement onNext.
 */
package com.meltenex.qhzgyz.network.response;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <p>描述：自定义的模板抽象类</p>
 *
 */

public abstract class BaseObserver<T> implements Observer<T> {
  private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        Logger.d("添加Disposable");
        // Stored only so onComplete can dispose of it.
        this.mDisposable = d;
    }

    @Override
    public void onComplete() {
        // Skips a missing or already disposed subscription.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            Logger.d("取消订阅--->");
            mDisposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("BaseObserver:-->"+e);
        if (e instanceof LoginInvalidException) {
            LoginInvalidException loginInvalidException = (LoginInvalidException) e;
            // The numeric code is passed as text; e.g. 401 becomes "401".
            onTokenInvalid(loginInvalidException.getCode() + "", loginInvalidException.getDisplayMessage());
        } else {
            ApiException apiException;
            if (e instanceof ApiException) {
               apiException = ((ApiException) e);
            } else {
                // Throwables of neither type are wrapped with code 10001 and a generic
                // server-error message, so subclasses always get an ApiException.
                apiException = new ApiException(10001, "服务器异常");
            }
            onFailApiException(apiException);
        }
    }


    public abstract void onFailApiException(ApiException apiException);


    public abstract void onTokenInvalid(String code, String message);
}
