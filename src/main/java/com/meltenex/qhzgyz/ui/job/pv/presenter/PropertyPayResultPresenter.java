/*
 * Fetches a pay result for an order and gives the view either its data or a message. getData
 * subscribes a BaseObserverString, whose failure callback receives a plain String, so the view's
 * getFail handles both missing data and request failures.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.PropertyPayResultBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.PropertyPayResultView;

public class PropertyPayResultPresenter extends BasePresenter<PropertyPayResultView> {

    public void getData(String ordered) {
        // ordered is passed straight to getCarLeaseCouponResult.
        NetWorkManager.getRequest().getCarLeaseCouponResult(ordered)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<PropertyPayResultBean>>() {
                    @Override
                    public void onNext(Response<PropertyPayResultBean> listResponse) {
                        if (mView != null) {
                            // Unlike the other presenters, this one unpacks the Response and hands
                            // over only the bean.
                            if (listResponse.getData() != null) {
                                mView.getSuccess(listResponse.getData());
                            } else {
                                // A response with null data is treated as a failure, using the
                                // same getFail path as a failed request.
                                mView.getFail("暂无信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            // The message from BaseObserverString goes to the view unchanged.
                            mView.getFail(msg);
                        }
                    }
                });
    }
}
