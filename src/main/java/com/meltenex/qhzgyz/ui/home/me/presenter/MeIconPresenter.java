/*
 * Uploads image files and updates the user's avatar, reporting the results to MeIconView.
 * iconUpload sends the files as a multipart map with the fixed first argument member and gets back
 * a list of strings; updateUserIcon sends a single avatar string. Both use plain Observers that
 * register their Disposable by tag (user_icon, upload_icon) in onSubscribe and drop it in
 * onComplete. Errors fall into three cases: login expiry, an ApiException passed on as is, or a
 * generic ApiException 10001.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.MeIconView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Covers the compose calls in both methods, which rely on inferred type arguments.
 */
@SuppressWarnings("unchecked")
public class MeIconPresenter extends BasePresenter<MeIconView> {

    /**
     * 更新用户头像
     * @param avatar
     */
    public void updateUserIcon(String avatar) {
        // The avatar value is passed through unchanged; nothing here checks it for null or empty.
        NetWorkManager.getRequest().updateUserIcon(avatar)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("user_icon",d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> t) {
                        if (mView != null){
                            mView.updataIconSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Token expiry returns early, with the mView null check that the other
                        // callbacks use.
                        if(e instanceof LoginInvalidException){
                            //假如是token过期
                            if (mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException apiException;
                        if(e instanceof ApiException){
                            apiException = (ApiException) e;
                        }else{
                            // Any throwable outside the two exception types, for example an
                            // IOException, is replaced by ApiException 10001 and reaches
                            // updataIcondFail; unlike iconUpload, the original cause is not
                            // logged.
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.updataIcondFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("user_icon");
                    }
                });
    }

    /**
     * 上传图片
     * @param file
     */
    public void iconUpload(List<File> file) {
        // A fresh map is built on each call; a null list throws at file.size() before any request
        // is made, while an empty list still sends a request with no parts.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (int i = 0; i < file.size(); i++) {
            File s = file.get(i);
            // The key embeds a closing quote and a filename parameter, so that inside a quoted
            // form-data name it also names the file; for index 0 and a.png the key is file[0]";
            // filename="a.png. Every part is typed image/png whatever the file's real format.
            requestBodyMap.put("file[" + i + "]\"; filename=\"" + s.getName(), RequestBody.create(MediaType.parse("image/png"),s));
        }
        // Logs the part count, which always equals the list size because each key carries its own
        // index i.
        Logger.d("上传->" + requestBodyMap.size());
        NetWorkManager.getRequest().iconUpload("member",requestBodyMap)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("upload_icon",d);
                    }

                    @Override
                    public void onNext(Response<List<String>> t) {
                        // Logs the whole Response through its toString before the view sees it.
                        Log.d("iconUpload", "onNext: " + t);
                        if (mView != null){
                            mView.iconUploadSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw throwable is logged before it is mapped, so the original cause
                        // is recorded even when it is replaced below.
                        Log.d("iconUpload", "onError:--> " + e);
                        // On token expiry the view is told to handle the invalid login.
                        if(e instanceof LoginInvalidException){
                            //假如是token过期
                            if (mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException apiException;
                        if(e instanceof ApiException){
                            apiException = (ApiException) e;
                        }else{
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            // iconUploadFail only receives an ApiException: either the original
                            // one or the 10001 wrapper.
                            mView.iconUploadFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("upload_icon");
                    }
                });
    }
}
