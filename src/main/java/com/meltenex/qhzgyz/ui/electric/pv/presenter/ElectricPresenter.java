/*
 * Loads pages of ElectricBean entries and hands each page to ElectricView. getList requests one
 * page with the second argument fixed at "20", unwraps the CommPage list and reports it through
 * getListSuccess, or through loginInvalid when the login has expired.
 */
package com.meltenex.qhzgyz.ui.electric.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.electric.ElectricBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.electric.pv.view.ElectricView;

import java.util.ArrayList;

public class ElectricPresenter extends BasePresenter<ElectricView> {

    public ElectricPresenter() {

    }

    public void getList(String pageNum) {
        NetWorkManager.getRequest()
                .getElectricList(pageNum, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<CommPage<ElectricBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<ElectricBean>> num) {
                        if (mView != null) {
                            // A null page or a null list becomes an empty ArrayList, so the view
                            // never receives null.
                            if (num.getData() != null && num.getData().getList() != null) {
                                mView.getListSuccess(num.getData().getList());
                            } else {
                                mView.getListSuccess(new ArrayList<ElectricBean>());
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
                            mView.getListSuccess(new ArrayList<ElectricBean>());
                        }
                    }
                });
    }

}
