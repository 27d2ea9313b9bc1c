/*
 * Drives the public-area repair screen: it loads fault types, uploads fault photos and submits a
 * new repair, and passes each result to the attached PublicRepairView. All three methods share one
 * shape. Each builds a request from NetWorkManager, passes it through
 * ResponseTransformer.handleResult and then the scheduler transformer, and subscribes an observer
 * that keeps its Disposable under a per-request tag until completion. Errors split two ways: an
 * expired login goes to loginInvalid, and everything else goes to the matching fail callback as an
 * ApiException. The methods don't call each other; addPublicRepair takes its images as one string
 * that the caller supplies.
 */
package com.meltenex.qhzgyz.ui.repair.presenter;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.repair.PublicRepairTypeGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.repair.view.PublicRepairView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description：公共区域报修关联类
 */
public class PublicRepairPresenter extends BasePresenter<PublicRepairView> {

    /**
     * 获取故障类型列表
     */
    public void getTypeList() {
        // The compose steps run in order, so the observer sees what handleResult lets through,
        // after applySchedulers has been applied.
        NetWorkManager.getRequest().getRepairTypeList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<PublicRepairTypeGroupBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored under the tag "repair_type"; calling
                        // getTypeList again before completion reuses the same tag.
                        addDisposableByTag("repair_type", d);
                    }

                    @Override
                    public void onNext(Response<List<PublicRepairTypeGroupBean>> response) {
                        // This is skipped when mView is null, so a result that arrives with no
                        // view attached is dropped.
                        if (mView != null) mView.getTypeSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        // Any failure that isn't already an ApiException is wrapped with code
                        // 10001 and a fixed server-error message, so getTypeFail always receives
                        // an ApiException.
                        ApiException exception = e instanceof ApiException
                                ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) mView.getTypeFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        // Removal by tag happens only here, on normal completion.
                        delDisposableByTag("repair_type");
                    }
                });
    }

    /**
     * 故障图片上传
     */
    public void iconUpload(List<File> allIcons) {
        // One multipart part is built per file; an empty list gives an empty map, and the upload
        // is still sent.
        Map<String, RequestBody> imgs = new HashMap();
        for (int i = 0; i < allIcons.size(); i++) {
            File file = allIcons.get(i);
            // Every file is labelled image/png, whatever its real format.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            // The index keeps keys distinct, so two files with the same name don't overwrite each
            // other in the map. For index 0 and a.png the key is file[0]"; filename="a.png, and
            // its quotes let one key carry both a part name and a file name.
            String key = "file[" + i + "]\"; filename=\"" + file.getName();
            imgs.put(key, requestFile);
        }
        Logger.d("上传->" + imgs.size());
        // "member" is passed as given alongside the part map, and a success yields a list of
        // strings.
        NetWorkManager.getRequest().iconUpload("member", imgs)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("upload_icon", d);
                    }

                    @Override
                    public void onNext(Response<List<String>> response) {
                        Log.d("iconUpload", "onNext: " + response);
                        if (mView != null) mView.iconUploadSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("iconUpload", "onError:--> " + e);
                        // On an expired login the view is sent to log in; iconUploadFail is not
                        // called.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException exception = e instanceof ApiException
                                ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) mView.iconUploadFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("upload_icon");
                    }
                });
    }

    /**
     * 提交新增报修
     */
    public void addPublicRepair(String typeId, String title, String contact, String desc, String imgs) {
        // The five strings are forwarded unchanged; no field is validated here.
        NetWorkManager.getRequest().addPublicRepair(typeId, title, contact, desc, imgs)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This follows the same tag pattern as the other two requests, under
                        // "add_public_repair".
                        addDisposableByTag("add_public_repair", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) mView.addSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException exception = e instanceof ApiException
                                ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) mView.addFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_public_repair");
                    }
                });
    }

}
