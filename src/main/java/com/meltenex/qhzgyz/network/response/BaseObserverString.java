/*
 * Same subscription handling and error routing as BaseObserver, except that ordinary failures
 * reach subclasses only as their display message string, not as the ApiException.
 */
package com.meltenex.qhzgyz.network.response;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 返回值是String 格式的
 * </pre>
 */

public abstract class BaseObserverString<T> implements Observer<T> {
    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {

        // Kept only for onComplete to dispose of.
        this.mDisposable = d;
    }

    @Override
    public void onComplete() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("BaseObserver:-->"+e);
        // Login expiry is checked first and goes to onTokenInvalid, with the code passed as text.
        if (e instanceof LoginInvalidException) {
            LoginInvalidException loginInvalidException = (LoginInvalidException) e;
            onTokenInvalid(loginInvalidException.getCode() + "", loginInvalidException.getDisplayMessage());
        } else {
            ApiException apiException;
            if (e instanceof ApiException) {
                apiException = ((ApiException) e);
            } else {
                apiException = new ApiException(10001, "服务器异常");
            }
            // The error code is dropped here; e.g. a wrapped non-API throwable yields only the
            // text 服务器异常.
            onFailApiException(apiException.getDisplayMessage());
        }
    }

    public abstract void onFailApiException(String apiException);


    public abstract void onTokenInvalid(String code, String message);
}
