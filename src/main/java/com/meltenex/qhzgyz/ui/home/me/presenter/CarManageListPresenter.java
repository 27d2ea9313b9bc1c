/*
 * Fetches one page of car-management entries and unwraps the CommPage wrapper to its list before
 * handing it to CarManageListView. The request passes through the shared result and scheduler
 * transformers into a BaseObserverString. On every outcome except token expiry, the view receives
 * a non-null list through getListSuccess.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.car.CarManageListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.CarManageListView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class CarManageListPresenter extends BasePresenter<CarManageListView> {

    public void getList(String page) {
        // The page size is fixed as the string "20"; only the page number changes between calls.
        NetWorkManager.getRequest().getCarManageList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<CommPage<CarManageListBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<CarManageListBean>> response) {
                        if (mView != null) {
                            // Null data and a null list both lead to an empty ArrayList, so
                            // getListSuccess never receives null.
                            if (response.getData() != null && response.getData().getList() != null) {
                                mView.getListSuccess(response.getData().getList());
                            } else {
                                mView.getListSuccess(new ArrayList<CarManageListBean>());
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String error) {
                        if (mView != null) {
                            mView.loginInvalid(code, error);
                        }
                    }

                    @Override
                    public void onFailApiException(String message) {
                        if (mView != null) {
                            // An API failure is also delivered as an empty list through
                            // getListSuccess, so the view sees it as an empty page and gets no
                            // message.
                            mView.getListSuccess(new ArrayList<CarManageListBean>());
                        }
                    }
                });
    }
}
