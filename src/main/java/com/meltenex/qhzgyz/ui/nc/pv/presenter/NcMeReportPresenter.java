/*
 * Loads one page of NcMeReportBean entries, filtered by a name string and wrapped in CommPage, and
 * hands it to NcMeReportView. The caller supplies the page and name on each request, and the
 * presenter holds neither. Restarting from the first page after the name changes is therefore up
 * to the caller.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.NcMeReportBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcMeReportView;

/**
 * 我要讲
 */
public class NcMeReportPresenter extends BasePresenter<NcMeReportView> {
    /**
     * Both strings pass straight to getMeReportList, with the fixed "20" placed between them, and
     * no check is made here for empty or null values.
     */
    public void getList( String page, String name){
        NetWorkManager.getRequest()
                .getMeReportList(page,"20",name)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<NcMeReportBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<NcMeReportBean>> bodyResp) {
                        if (mView != null){
                            // Results that arrive after the view has detached are dropped.
                            mView.getListSuccess(bodyResp);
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
                        // API errors are forwarded to getListFail without the page or name that
                        // produced them.
                        if (mView != null){
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
