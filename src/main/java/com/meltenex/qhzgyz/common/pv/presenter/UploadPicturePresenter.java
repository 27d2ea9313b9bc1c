/*
 * Uploads a list of image files as one multipart request and reports the outcome to the attached
 * view. Each file becomes a map entry whose key also carries its index and file name. The call
 * runs through the shared response transformer and scheduler, and the subscription is tracked
 * under one tag from subscribe to completion. Success hands the server reply to the view, login
 * expiry calls loginInvalid, and other errors reach the view as an ApiException.
 */
package com.meltenex.qhzgyz.common.pv.presenter;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.common.pv.view.UploadPictureView;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 图片上传
 * </pre>
 */
public class UploadPicturePresenter extends BasePresenter<UploadPictureView> {


    //上传
    public void iconUpload(List<File> list) {
        Map<String, RequestBody> map = new HashMap<>();
        // An empty list still sends the request, just with no file parts.
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            // The key closes the quoted part name and appends a filename, so the second file
            // photo.jpg gets a header reading name="file[1]"; filename="photo.jpg". Every part is
            // typed image/png whatever its real format.
            map.put("file[" + i + "]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        Logger.d("上传->" + map.size());

        NetWorkManager.getRequest().iconUpload("member", map)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered under the same tag that onComplete removes.
                        addDisposableByTag("upload_icon", d);
                    }

                    @Override
                    public void onNext(Response<List<String>> stringResponse) {
                        Log.d("iconUpload", "onNext: " + stringResponse);
                        // Each callback checks mView, since the view can be gone when the reply
                        // arrives.
                        if (mView != null) {
                            mView.iconUploadSuccess(stringResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("iconUpload", "onError:--> " + e);
                        // Login expiry sends the view to log in.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException exception;
                        if (e instanceof ApiException) {
                            exception = (ApiException) e;
                        } else {
                            // The transformer already maps upstream failures to ApiException, so
                            // this fallback with code 10001 covers any other throwable.
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.iconUploadFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("upload_icon");
                    }
                });
    }
}
