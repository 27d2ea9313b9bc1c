/*
 * Loads the list of room-check repair records and hands the result to the attached view. The
 * request takes no parameters and passes through handleResult and then applySchedulers. Data that
 * is not null goes to getListSuccess. Data that is null goes to getListFail with a fixed message.
 * An invalid token goes to loginInvalid, and any other API failure goes to getListFail with its
 * message. Every callback checks mView for null, so a result with no view attached is dropped.
 */
package com.meltenex.qhzgyz.ui.home.hom.community.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.CheckRoomRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.community.pv.view.CheckRoomRecordView;

import java.util.List;

//验房记录列表
public class CheckRoomRecordPresenter extends BasePresenter<CheckRoomRecordView> {

    /**
     * Each call starts a new request, and the subscription is not kept, so this method never
     * cancels an earlier request.
     */
    public void getList() {
        NetWorkManager.getRequest().getCheckRoomRepairRecord()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<List<CheckRoomRecordBean>>>() {
                    @Override
                    public void onNext(Response<List<CheckRoomRecordBean>> response) {
                        if (null != mView) {
                            // Only null data counts as failure. An empty list that is not null
                            // still goes to getListSuccess.
                            if (null != response.getData()) {
                                mView.getListSuccess(response.getData());
                            } else {
                                mView.getListFail("暂无验房信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (null != mView) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String message) {
                        // BaseObserverString delivers the failure as a message string, so the view
                        // gets the text rather than an ApiException.
                        if (null != mView) {
                            mView.getListFail(message);
                        }
                    }
                });
    }
}
