/*
 * Drives the screen that adds users to a device. getList fetches the candidate users for a device
 * id, and addData submits the chosen user ids for that device. Both build the same RxJava chain:
 * the Response goes through ResponseTransformer and SchedulerProvider to an anonymous Observer.
 * That Observer forwards success, login loss or failure to PensionDeviceUserAddView, and skips the
 * call when mView is null. Each request keeps its Disposable under its own tag, "pdu_add_list" or
 * "pdu_add", from subscribe until completion, which keeps the two requests' entries apart.
 */
package com.meltenex.qhzgyz.ui.home.pension.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserAddBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.pension.pv.view.PensionDeviceUserAddView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PensionDeviceUserAddPresenter extends BasePresenter<PensionDeviceUserAddView> {

    public PensionDeviceUserAddPresenter() {
    }

    /**
     * deviceId is passed unchanged to getPensionDeviceUserAddList. The list reaches getListSuccess
     * still wrapped in its Response, not as a bare list.
     */
    public void getList(String deviceId){
        NetWorkManager.getRequest().getPensionDeviceUserAddList(deviceId)
                .compose(ResponseTransformer.<List<PensionDeviceUserAddBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<PensionDeviceUserAddBean>>applySchedulers())
                .subscribe(new Observer<Response<List<PensionDeviceUserAddBean>>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("pdu_add_list", d);
                    }

                    @Override
                    public void onNext(Response<List<PensionDeviceUserAddBean>> optionResponse) {
                        if(null!=mView)mView.getListSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login loss is handled first and ends the callback, so getListFail is not
                        // called for it.
                        if(e instanceof LoginInvalidException){
                            if(null!=mView)mView.loginInvalid();
                            return;
                        }
                        ApiException exception;
                        if(e instanceof ApiException){
                            exception = (ApiException) e;
                        }else{
                            // Errors that are not an ApiException become one with code 10001 and a
                            // fixed message, which gives the view a single error type.
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if(null!=mView)mView.getListFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("pdu_add_list");
                    }
                });
    }

    /**
     * userIds is a single String passed unchanged to addPensionDeviceUser, so any joining of
     * several ids happens in the caller. A success carries only CommonEmptyData inside the
     * Response.
     */
    public void addData(String deviceId, String userIds){
        NetWorkManager.getRequest().addPensionDeviceUser(deviceId, userIds)
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("pdu_add", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> optionResponse) {
                        if(null!=mView)mView.addSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same order as getList: login loss first, then any other error
                        // mapped to an ApiException and passed to addFail.
                        if(e instanceof LoginInvalidException){
                            if(null!=mView)mView.loginInvalid();
                            return;
                        }
                        ApiException exception;
                        if(e instanceof ApiException){
                            exception = (ApiException) e;
                        }else{
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if(null!=mView)mView.addFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        // The "pdu_add" tag here must match the one set in onSubscribe.
                        delDisposableByTag("pdu_add");
                    }
                });
    }
}
