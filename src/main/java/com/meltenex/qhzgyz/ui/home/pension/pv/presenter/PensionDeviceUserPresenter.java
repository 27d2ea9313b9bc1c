/*
 * Manages the users bound to a device for PensionDeviceUserView. getList fetches those users by
 * device id, and delData removes one user from a device. Each method runs its request through
 * ResponseTransformer and SchedulerProvider and hands the Response to an anonymous Observer. The
 * Observer reports success, login loss or failure to the view when mView is not null. The
 * Disposable is stored under "p_device_user_list" or "pdu_del" on subscribe and removed by the
 * same tag on completion. delData does not call getList itself.
 */
package com.meltenex.qhzgyz.ui.home.pension.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.pension.PensionDeviceUserBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.pension.pv.view.PensionDeviceUserView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PensionDeviceUserPresenter extends BasePresenter<PensionDeviceUserView> {

    public PensionDeviceUserPresenter() {
    }

    /**
     * The users arrive in getListSuccess still wrapped in the Response, not as a bare list.
     */
    public void getList(String deviceId){
        NetWorkManager.getRequest().getPensionDeviceUserList(deviceId)
                .compose(ResponseTransformer.<List<PensionDeviceUserBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<PensionDeviceUserBean>>applySchedulers())
                .subscribe(new Observer<Response<List<PensionDeviceUserBean>>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("p_device_user_list", d);
                    }

                    @Override
                    public void onNext(Response<List<PensionDeviceUserBean>> optionResponse) {
                        if(null!=mView)mView.getListSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Tested before ApiException, so login loss goes only to loginInvalid.
                        if(e instanceof LoginInvalidException){
                            if(null!=mView)mView.loginInvalid();
                            return;
                        }
                        ApiException exception;
                        if(e instanceof ApiException){
                            exception = (ApiException) e;
                        }else{
                            // Any error that is not an ApiException becomes one with code 10001
                            // and a fixed message before it reaches getListFail.
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if(null!=mView)mView.getListFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("p_device_user_list");
                    }
                });
    }

    /**
     * Deletes one binding, identified by both deviceId and userId, which are sent unchanged. A
     * success carries only CommonEmptyData.
     */
    public void delData(String deviceId, String userId){
        NetWorkManager.getRequest().delPensionDeviceUser(deviceId, userId)
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("pdu_del", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> optionResponse) {
                        if(null!=mView)mView.delSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same error order as getList, but failures go to delFail, so the
                        // view can tell a failed delete from a failed load.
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
                        if(null!=mView)mView.delFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        // Must use the same tag string as onSubscribe above.
                        delDisposableByTag("pdu_del");
                    }
                });
    }
}
