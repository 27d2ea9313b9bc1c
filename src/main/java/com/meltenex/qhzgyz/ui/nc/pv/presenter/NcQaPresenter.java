/*
 * Fetches one page of question-and-answer entries filtered by typeId and keywords and passes it to
 * the attached NcQaBeanView. The request goes through handleResult and the scheduler transform,
 * and a BaseObserver forwards token failures, the CommPage of NcQaBean, and ApiException failures
 * to the view, dropping each while mView is null.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.NcQaBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcQaBeanView;

public class NcQaPresenter extends BasePresenter<NcQaBeanView> {

    //获取问答列表
    public void getList(String page,String typeId,String keywords){
        // The page size is fixed at "20" and page is passed through unchanged. Each call is an
        // independent request, so overlapping calls for different pages can answer in either
        // order.
        NetWorkManager.getRequest().getNcQaList(page,"20",typeId,keywords)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<NcQaBean>>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<CommPage<NcQaBean>> data) {
                        if (mView != null)
                            mView.getListSuccess(data);
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getListFail(e);
                    }
                });
    }

}
