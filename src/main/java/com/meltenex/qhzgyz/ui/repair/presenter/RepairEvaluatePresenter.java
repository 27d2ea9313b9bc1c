/*
 * Submits a rating for a repair order and reports the outcome to a RepaidEvaluateView. submitData
 * sends the order type, order id, level, label and description. It runs the response through the
 * same transformer and scheduler chain as PublicRepairPresenter, then sends an expired login to
 * loginInvalid and any other failure to submitFail as an ApiException.
 */
package com.meltenex.qhzgyz.ui.repair.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.repair.view.RepaidEvaluateView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RepairEvaluatePresenter extends BasePresenter<RepaidEvaluateView> {

    /**
     * 提交评价
     */
    public void submitData(String orderType,String orderId,String level,String label,String desc) {
        NetWorkManager.getRequest().addRepaidEvaluate(orderType,orderId,level,label,desc)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the tagged requests in PublicRepairPresenter, this subscription
                        // goes straight into the shared container from getCompositeDisposable.
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) mView.submitSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException exception = e instanceof ApiException
                                ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if (mView != null) mView.submitFail(exception);
                    }

                    @Override
                    public void onComplete() {
                        // clear() empties the whole shared container on completion, so any other
                        // subscription the presenter holds there is cleared as well, not just this
                        // one.
                        getCompositeDisposable().clear();
                    }
                });
    }

}
