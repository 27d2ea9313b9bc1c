/*
 * Loads payment records page by page for one electric_id and passes each page to
 * ElectricRecordView. The request takes the page number, a fixed "20" and electric_id, and the
 * CommPage result is unwrapped into its list before getListSuccess is called.
 */
package com.meltenex.qhzgyz.ui.electric.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.electric.ElectricRecordBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.electric.pv.view.ElectricRecordView;

import java.util.ArrayList;

public class ElectricRecordPresenter extends BasePresenter<ElectricRecordView> {

    public ElectricRecordPresenter() {

    }

    public void getList(String pageNum, String electric_id) {
        NetWorkManager.getRequest()
                .getElectricRecordList(pageNum, "20", electric_id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<CommPage<ElectricRecordBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<ElectricRecordBean>> num) {
                        if (mView != null) {
                            // Both the page and its list are checked because either may be null;
                            // in that case an empty ArrayList is sent, so the view does not get
                            // null.
                            if (num.getData() != null && num.getData().getList() != null) {
                                mView.getListSuccess(num.getData().getList());
                            } else {
                                mView.getListSuccess(new ArrayList<ElectricRecordBean>());
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getListSuccess(new ArrayList<ElectricRecordBean>());
                        }
                    }
                });
    }
}
