/*
 * Fetches the list of NcEductionTypeBean types in one request. The list goes to NcEductionTypeView
 * through getTypeSuccess, and failures are reported through loginInvalid or getTypeFail. The list
 * is not paged and arrives as a plain List inside the Response.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.NcEductionTypeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcEductionTypeView;

import java.util.List;

/**
 * 示范大讲堂-类型
 */
public class NcEductionTypePresenter extends BasePresenter<NcEductionTypeView> {
    /**
     * The method takes no arguments, so each call requests the full type list again, and nothing
     * here caches the previous one.
     */
    public void getType(){
        NetWorkManager.getRequest()
                .getNcEducationTypeList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<NcEductionTypeBean>>>() {
                    @Override
                    public void onNext(Response<List<NcEductionTypeBean>> bodyResp) {
                        // If the view is gone when the list arrives, nothing is delivered.
                        if (mView != null){
                            mView.getTypeSuccess(bodyResp);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String desc) {
                        if (mView != null){
                            mView.loginInvalid(code,desc);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // The ApiException is forwarded unchanged to getTypeFail.
                        if (mView != null){
                            mView.getTypeFail(e);
                        }
                    }
                });
    }
}
