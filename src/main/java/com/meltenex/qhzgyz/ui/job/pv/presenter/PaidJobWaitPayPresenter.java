/*
 * Lists paid-job orders awaiting payment and cancels one of them. Both methods compose
 * handleResult() and the scheduler transformer and subscribe a BaseObserver that overrides only
 * onNext, onTokenInvalid and onFailApiException. The other Observer callbacks come from
 * BaseObserver, so no tag is added here, and loginInvalid receives a code and a message rather
 * than no arguments.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PaidJobBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobWaitPayView;

public class PaidJobWaitPayPresenter extends BasePresenter<PaidJobWaitPayView> {

    //订单列表
    public void getList(String p) {
        // The page p comes first and "20" second, the reverse of the getPaidJobHistory call
        // elsewhere, so the two argument orders should not be copied between requests.
        NetWorkManager.getRequest().getPaidJobWaitPayList(p, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<PaidJobBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<PaidJobBean>> listResponse) {
                        if (mView != null) {
                            mView.getListSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            // The code and message from BaseObserver are passed through so the
                            // view can show or act on them.
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.getListFail(exception);
                        }
                    }
                });
    }

    //取消订单
    public void cancelOrder(String id) {
        // The id is sent unchanged; the Response carries Object, so the view gets no typed
        // payload.
        NetWorkManager.getRequest().cancelPaidJobWaitPay(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> listResponse) {
                        if (mView != null) {
                            // nextSuccess and nextFail serve only this cancel request, separate
                            // from the list callbacks.
                            mView.nextSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.nextFail(exception);
                        }
                    }
                });
    }

}
