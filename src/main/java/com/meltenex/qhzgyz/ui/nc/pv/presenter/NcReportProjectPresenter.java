/*
 * Loads the full list of report projects and hands it to the attached NcReportProjectView. A
 * single request passes through handleResult and the scheduler transform, and a BaseObserver
 * forwards token failures, the list, and ApiException failures to the view, skipping each while
 * mView is null.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.NcReportProjectBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcReportProjectView;

import java.util.List;

public class NcReportProjectPresenter extends BasePresenter<NcReportProjectView> {

    //获取上报项目列表
    public void getList(){
        // The request takes no arguments and no page, so the whole list comes back in one Response
        // as a plain List rather than a CommPage; repeated calls fetch it again.
        NetWorkManager.getRequest().getNcReportProjectList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<NcReportProjectBean>>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<List<NcReportProjectBean>> data) {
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
