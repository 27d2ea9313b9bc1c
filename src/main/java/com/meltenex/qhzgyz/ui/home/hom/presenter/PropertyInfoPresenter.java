/*
 * Loads the detail of one property item by ID and hands the view either the data or a message
 * string. A BaseObserverString is used, whose failure callback delivers a plain message instead of
 * an ApiException. A successful response with no data is turned into a failure, so the view has
 * only two outcomes to handle besides an invalid login.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.property.PropertyInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.PropertyInfoView;

public class PropertyInfoPresenter extends BasePresenter<PropertyInfoView> {
    /**
     * The ID is passed as given. The request runs through the same result and scheduler
     * transformers as the other presenters.
     */
    public void getInfo(String id) {
        NetWorkManager.getRequest()
                .getPropertyInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<PropertyInfoBean>>() {
                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onNext(Response<PropertyInfoBean> response) {
                        if (mView != null) {
                            // A response can succeed and still carry null data. In that case the
                            // view receives getInfoFail with the text "暂无详情" instead of
                            // getInfoSuccess(null), so getInfoSuccess never receives a null bean.
                            if (response.getData() == null) {
                                mView.getInfoFail("暂无详情");
                            }else {
                                // Only the unwrapped bean is passed on, not the Response wrapper.
                                mView.getInfoSuccess(response.getData());
                            }
                        }
                    }
                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getInfoFail(msg);
                        }
                    }
                });
    }
}
