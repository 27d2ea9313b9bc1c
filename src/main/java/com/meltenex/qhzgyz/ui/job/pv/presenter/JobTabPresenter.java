/*
 * Loads the child tabs for the given tab value through getHomeTabNext and hands them to
 * JobTabView.getTabSuccess after ResponseTransformer.handleResult and the scheduler step. Expired
 * logins go to loginInvalid, and nothing is called when mView is null.
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.JobTabView;

import java.util.ArrayList;
import java.util.List;

public class JobTabPresenter extends BasePresenter<JobTabView> {


    public void getTab(String tab) {
        NetWorkManager.getRequest()
                .getHomeTabNext(tab)
                .compose(ResponseTransformer.<List<TabChildBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<TabChildBean>>applySchedulers())
                .subscribe(new BaseObserverString<Response<List<TabChildBean>>>() {

                    @Override
                    public void onNext(Response<List<TabChildBean>> bean) {
                        if (mView != null) {
                            // A null data field becomes an empty list, so getTabSuccess never
                            // receives null.
                            mView.getTabSuccess(bean.getData() != null ? bean.getData() : new ArrayList<TabChildBean>());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(String errMessage) {
                        if (mView != null) {
                            // API failures also end in getTabSuccess with an empty list and no
                            // message, so the view cannot tell a failure from a response with no
                            // tabs.
                            mView.getTabSuccess(new ArrayList<TabChildBean>());
                        }
                    }
                });
    }
}
