/*
 * Uploads inspection photos, then reads and submits a room inspection form, passing results to a
 * CheckRoomView. iconUpload builds a multipart map and uses a hand-written Observer that registers
 * its subscription under a tag and handles login expiry and errors itself. The two form methods
 * instead subscribe a BaseObserverString and override only its onNext, onTokenInvalid and
 * onFailApiException hooks; the failure hook carries a message string rather than an exception.
 * Every request goes through ResponseTransformer.handleResult and the shared scheduler transformer
 * before subscription, and every view call is guarded by a null check on mView.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomFormBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.CheckRoomView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckRoomPresenter extends BasePresenter<CheckRoomView> {

    /**
     * 图片上传
     */
    public void iconUpload(List<File> fileList) {
        // Keys include the loop index, so the HashMap keeps one entry per file even when two files
        // share a name.
        Map<String, RequestBody> param = new HashMap<>();

        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            // The key joins the indexed field name and the file name with embedded quotes. For
            // index 0 and a file called a.jpg, the key is file[0]"; filename="a.jpg. Every part is
            // typed image/png whatever the file's real format is. An empty list gives an empty
            // map, and the request is still sent.
            param.put("file[" + i + "]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }

        // Logs only the number of parts, not their names.
        Logger.d("上传->" + param.size());
        // The string "member" is passed unchanged as the first argument of the upload request.
        NetWorkManager.getRequest().iconUpload("member", param)
                .compose(ResponseTransformer.<Response<List<String>>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<List<String>>>applySchedulers())
                .subscribe(new Observer<Response<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("upload_icon", d);
                    }

                    @Override
                    public void onNext(Response<List<String>> response) {
                        Log.d("iconUpload", "onNext: " + response);
                        if (mView != null) {
                            mView.iconUploadSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("iconUpload", "onError:--> " + e);
                        // On an expired login the view is sent to log in, as with the other calls
                        // here.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // An error that is not an ApiException becomes ApiException code 10001
                        // with a fixed server-error message before it reaches iconUploadFail.
                        ApiException exception = e instanceof ApiException ? (ApiException) e :
                                new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.iconUploadFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The tag "upload_icon" is fixed, so overlapping uploads share one key.
                        delDisposableByTag("upload_icon");
                    }
                });

    }

    /**
     * Loads the inspection form items; the request sends no arguments.
     */
    public void getCheckRoomForm() {
        NetWorkManager.getRequest().getCheckRoomForm()
                .compose(ResponseTransformer.<Response<List<CheckRoomFormBean>>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<List<CheckRoomFormBean>>>applySchedulers())
                .subscribe(new BaseObserverString<Response<List<CheckRoomFormBean>>>() {
                    @Override
                    public void onNext(Response<List<CheckRoomFormBean>> result) {
                        if (mView != null) {
                            // A null data field is reported as a failure with a fixed
                            // no-inspection-data message. An empty list still counts as success
                            // and reaches getFormSuccess.
                            if (result.getData() != null) {
                                mView.getFormSuccess(result.getData());
                            } else {
                                mView.getFormFail("暂无验房信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String loginUnact, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(loginUnact, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String list) {
                        if (mView != null) {
                            mView.getFormFail(list);
                        }
                    }
                });
    }

    /**
     * Sends the form result for the given id, where resultData is an already-built string. The
     * whole Response is handed to addSuccess, since its data type is just Object.
     */
    public void addCheckRoomForm(String id, String resultData) {
        NetWorkManager.getRequest().addCheckRoomForm(id, resultData)
                .compose(ResponseTransformer.<Response<Object>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<Object>>applySchedulers())
                .subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> result) {
                        if (mView != null) mView.addSuccess(result);
                    }

                    @Override
                    public void onTokenInvalid(String loginUnact, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(loginUnact, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String list) {
                        // Failures arrive as a message string rather than an ApiException and go
                        // to addFail as they are.
                        if (mView != null) {
                            mView.addFail(list);
                        }
                    }
                });
    }
}
