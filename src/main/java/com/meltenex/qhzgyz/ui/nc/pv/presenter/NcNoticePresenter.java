/*
 * Loads four kinds of paged list from the network layer and hands each page to the attached
 * NcNoticeView. Every method builds its request through NetWorkManager.getRequest(), passes it
 * through ResponseTransformer.handleResult() and then the scheduler transform, and subscribes a
 * BaseObserver whose three callbacks forward to the view. All four methods report through the same
 * getListSuccess and getListFail callbacks with the same CommPage<NcNoticeBean> type, so a view
 * that starts more than one kind of request cannot tell from the callback which one answered.
 */
package com.meltenex.qhzgyz.ui.nc.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.nc.NcNoticeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.nc.pv.view.NcNoticeView;

public class NcNoticePresenter extends BasePresenter<NcNoticeView> {

    //获取消息列表
    public void getNoticeList(String page,String communityId){
        // The page size is fixed at the string "20", and page is passed through unchanged. Each
        // call starts an independent request, so two quick calls may deliver their pages in either
        // order.
        NetWorkManager.getRequest().getNcNoticeList(page,"20",communityId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<NcNoticeBean>>>() {
                    // A token failure goes to loginInvalid with its code and message rather than
                    // to getListFail, so the view can handle a login problem apart from an
                    // ordinary list error.
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        // mView is inherited and may be null when no view is attached; in that
                        // case the result is dropped and nothing is reported.
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<CommPage<NcNoticeBean>> data) {
                        if (mView != null)
                            mView.getListSuccess(data);
                    }

                    // Only ApiException failures are overridden here; other error kinds follow
                    // BaseObserver's own handling and never reach getListFail from this class.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null)
                            mView.getListFail(e);
                    }
                });
    }

    //获取教育列表
    public void getEducationList(String page,String typeId,String keywords,String isSort){
        // Uses the same pipeline as the notice list, with typeId, keywords and isSort sent after
        // the fixed size "20". Results arrive on the same view callbacks as the other three lists.
        NetWorkManager.getRequest().getNcEducationList(page,"20",typeId,keywords,isSort)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<NcNoticeBean>>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<CommPage<NcNoticeBean>> data) {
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

    //获取服务列表
    public void getServiceList(String page,String cateId, String keywords){
        // Argument order must match getNcServiceList exactly, because every value is a plain
        // String and a swap of cateId and keywords would still compile.
        NetWorkManager.getRequest().getNcServiceList(page,"20",cateId,keywords)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<NcNoticeBean>>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<CommPage<NcNoticeBean>> data) {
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

    //获取上报动态列表
    public void getReportDynamicList(String page,String cateId, String keywords){
        // Uses the same parameter shape as the service list (page, size "20", cateId, keywords)
        // and reports through the same view callbacks.
        NetWorkManager.getRequest().getNcReportDynamicList(page,"20",cateId,keywords)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<NcNoticeBean>>>() {
                    @Override
                    public void onTokenInvalid(String errorCode, String errorMsg) {
                        if (mView != null)
                            mView.loginInvalid(errorCode, errorMsg);
                    }

                    @Override
                    public void onNext(Response<CommPage<NcNoticeBean>> data) {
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
