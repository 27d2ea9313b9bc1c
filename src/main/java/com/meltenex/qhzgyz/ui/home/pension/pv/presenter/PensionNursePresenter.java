/*
 * Makes the nurse screen's network calls for PensionNurseView. getInfo loads a
 * PensionNurseInfoBean for a face id, and three add methods each send a request with no arguments.
 * All four build the same RxJava chain through ResponseTransformer and SchedulerProvider into an
 * anonymous Observer. Each registers its Disposable under its own tag on subscribe and removes it
 * on completion. Login loss goes to loginInvalid before other errors are checked, and every other
 * error is turned into an ApiException. The three add methods share the view's addSuccess and
 * addFail callbacks, so the callback alone does not show which request finished.
 */
package com.meltenex.qhzgyz.ui.home.pension.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.pension.PensionNurseInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.pension.pv.view.PensionNurseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PensionNursePresenter extends BasePresenter<PensionNurseView> {

    /**
     * faceId is passed unchanged to getPensionNurseInfo. The info reaches getInfoSuccess still
     * wrapped in its Response.
     */
    public void getInfo(String faceId){
        NetWorkManager.getRequest().getPensionNurseInfo(faceId)
                .compose(ResponseTransformer.<PensionNurseInfoBean>handleResult())
                .compose(SchedulerProvider.getInstance().<PensionNurseInfoBean>applySchedulers())
                .subscribe(new Observer<Response<PensionNurseInfoBean>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("nurse_info", d);
                    }

                    @Override
                    public void onNext(Response<PensionNurseInfoBean> optionResponse) {
                        if(null!=mView)mView.getInfoSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Checked first, so a login loss ends here and does not also reach
                        // getInfoFail.
                        if(e instanceof LoginInvalidException){
                            if(null!=mView)mView.loginInvalid();
                            return;
                        }
                        ApiException exception;
                        if(e instanceof ApiException){
                            exception = (ApiException) e;
                        }else{
                            // Errors that are not an ApiException become one with code 10001 and a
                            // fixed message, so getInfoFail always receives an ApiException.
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if(null!=mView)mView.getInfoFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("nurse_info");
                    }
                });
    }

    /**
     * Takes no arguments and uses no result of getInfo, so it can run before getInfo or without
     * it.
     */
    public void addPensionNurseWorker(){
        NetWorkManager.getRequest().addPensionNurseWorker()
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("nurse_worker", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> optionResponse) {
                        // Reports through addSuccess, the same callback that addPensionLifeCare
                        // and addPensionAdviser use.
                        if(null!=mView)mView.addSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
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
                        // Failures share addFail with the other two add methods and are mapped the
                        // same way as in getInfo.
                        if(null!=mView)mView.addFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        // The tag "nurse_worker" must match the one in onSubscribe. Each add
                        // method uses a distinct tag, so their entries stay apart while more than
                        // one request is in flight.
                        delDisposableByTag("nurse_worker");
                    }
                });
    }

    /**
     * Has the same shape as addPensionNurseWorker and differs only in the request it calls and the
     * tag "nurse_life".
     */
    public void addPensionLifeCare(){
        NetWorkManager.getRequest().addPensionLifeCare()
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("nurse_life", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> optionResponse) {
                        if(null!=mView)mView.addSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login loss short-circuits before the ApiException mapping, as in the
                        // other methods.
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
                        delDisposableByTag("nurse_life");
                    }
                });
    }

    /**
     * A third add request with no arguments, tracked under "adviser_add" and reported through the
     * shared addSuccess and addFail callbacks.
     */
    public void addPensionAdviser(){
        NetWorkManager.getRequest().addPensionAdviser()
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("adviser_add", d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> optionResponse) {
                        if(null!=mView)mView.addSuccess(optionResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof LoginInvalidException){
                            if(null!=mView)mView.loginInvalid();
                            return;
                        }
                        ApiException exception;
                        if(e instanceof ApiException){
                            exception = (ApiException) e;
                        }else{
                            // Wraps any other error with code 10001 and a fixed message before
                            // passing it to addFail.
                            exception = new ApiException(10001, "服务器异常");
                        }
                        if(null!=mView)mView.addFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("adviser_add");
                    }
                });
    }
}
