/*
 * Loads the device list for PensionDeviceView from the network and reports the result through the
 * view's callbacks. getList builds an RxJava chain that passes the request's Response through
 * ResponseTransformer and SchedulerProvider and hands it to one anonymous Observer. The
 * subscription is kept under the tag "p_device_list" from subscribe until completion. Every
 * callback checks mView for null, so a result that arrives when no view is attached is dropped.
 */
package com.meltenex.qhzgyz.ui.home.pension.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.pension.pv.view.PensionDeviceView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PensionDevicePresenter extends BasePresenter<PensionDeviceView> {

    public PensionDevicePresenter() {
    }

    public void getList(){
        NetWorkManager.getRequest().getPensionDeviceList()
                .compose(ResponseTransformer.<List<PensionDeviceBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<PensionDeviceBean>>applySchedulers())
                .subscribe(new Observer<Response<List<PensionDeviceBean>>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("p_device_list", d);
                    }

                    @Override
                    public void onNext(Response<List<PensionDeviceBean>> optionResponse) {
                        if(null!=mView)mView.getListSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Checked before the ApiException branch, so a login failure reaches
                        // loginInvalid and never getListFail.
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
                        if(null!=mView)mView.getListFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        // Must use the same tag string as onSubscribe above.
                        delDisposableByTag("p_device_list");
                    }
                });
    }
}
