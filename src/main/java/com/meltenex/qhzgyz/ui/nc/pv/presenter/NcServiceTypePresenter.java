/*
 * Loads the list of service types and hands it to the attached NcServiceTypeView. The request
 * passes through handleResult and the scheduler transform, and a BaseObserver forwards token
 * failures, the type list, and ApiException failures to the view, dropping each while mView is
 * null.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.NcServiceTypeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcServiceTypeView;

import java.util.List;

public class NcServiceTypePresenter extends BasePresenter<NcServiceTypeView> {
    //获取服务类型
    public void getType(){
        // There are no arguments and no paging, so the full type list arrives in one Response.
        // Nothing is cached here, so each call to getType issues a new request.
        NetWorkManager.getRequest().getNcServiceTypeList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<NcServiceTypeBean>>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<List<NcServiceTypeBean>> data) {
                        if (mView != null)
                            mView.getTypeSuccess(data);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getTypeFail(e);
                    }
                });
    }


}
