/*
 * Posts new content and uploads image files, reporting both outcomes to a PutCoterieView.
 * putCoterie forwards content, images and eid as given. iconUpload turns a list of files into a
 * part map keyed by index and gets back a list of strings. Both follow the tagged-disposable
 * pattern of registering in onSubscribe and removing in onComplete. Both wrap errors that are not
 * ApiException into ApiException(10001, "服务器异常"). Nothing here passes the upload result into
 * putCoterie; the caller supplies the images string.
 */
package com.meltenex.qhzgyz.ui.home.neigh.presenter;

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
import com.meltenex.qhzgyz.ui.home.neigh.view.PutCoterieView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PutCoteriePresenter extends BasePresenter<PutCoterieView> {
    //发表圈子内容
    public void putCoterie(String content, String images, String eid) {
        // content, images and eid are sent without checks; success goes to addSuccess, failure to
        // addFail, and LoginInvalidException to loginInvalid.
        NetWorkManager.getRequest()
                .putCoterie(content, images, eid)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 将subscribe添加到管理器
                        addDisposableByTag("put_coterie", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.addSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            //token失效
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException apiException;
                        if (e instanceof ApiException) {
                            apiException = (ApiException) e;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.addFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //请求成功,则移除订阅者
                        delDisposableByTag("put_coterie");
                    }
                });
    }
    // 上传图片 一次或多次
    public void iconUpload(List<File> files) {
        // An empty list still sends a request, just with an empty map.
        Map<String, RequestBody> params = new HashMap<>();
        // Keys use the list index, so parts keep list order as file[0], file[1] and so on.
        for (int i = 0; i < files.size(); i++) {
            File itemFile = files.get(i);
            // The key closes the part name's quote and appends a filename attribute; for i = 0 and
            // a file named a.png the key is file[0]"; filename="a.png, which inside a quoted name
            // reads name="file[0]"; filename="a.png".
            String key = "file[" + i + "]\"; filename=\"" + itemFile.getName();
            // Every file is labelled image/png whatever its real type or extension.
            params.put(key, RequestBody.create(MediaType.parse("image/png"), itemFile));
        }
        // Logs only how many parts were built, not their names.
        Logger.d("上传->" + params.size());
        // The first argument "member" is the same fixed value for every upload.
        NetWorkManager.getRequest()
                .iconUpload("member", params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // 将subscribe添加到管理器
                        addDisposableByTag("upload_icon", d);
                    }

                    @Override
                    public void onNext(Response<List<String>> response) {
                        // The whole response is logged before the view is told.
                        Log.d("iconUpload", "onNext: "+response);
                        if (mView != null) {
                            mView.iconUploadSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("iconUpload", "onError:--> "+e);
                        // Unlike the other requests, a LoginInvalidException here is only logged
                        // above; neither loginInvalid nor iconUploadFail is called.
                        if (e instanceof LoginInvalidException) {
                            //token失效
                            return;
                        }
                        ApiException apiException;
                        if (e instanceof ApiException) {
                            apiException = (ApiException) e;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.iconUploadFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //请求成功,则移除订阅者
                        delDisposableByTag("upload_icon");
                    }
                });
    }


}
