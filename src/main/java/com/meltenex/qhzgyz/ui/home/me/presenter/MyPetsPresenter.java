/*
 * Lists the user's pets page by page and deletes a pet by id, reporting both to MyPetsView. Both
 * methods subscribe with BaseObserver, so this class supplies only three callbacks: onNext for the
 * result, onTokenInvalid for token problems with a code and message, and onFailApiException for
 * other failures. A deletion does not reload the list here. It only reports delSuccess or delFail.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.car.MyPetsBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.MyPetsView;

public class MyPetsPresenter extends BasePresenter<MyPetsView> {

    /**
     * page and pageSize are passed through unchanged as strings.
     */
    public void getMyPetsList (String page, String pageSize) {
        NetWorkManager.getRequest().getMyPetsList(page, pageSize)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommPage<MyPetsBean>>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MyPetsBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<MyPetsBean>> commPageResponse) {
                        if (mView != null) {
                            mView.getListSuccess(commPageResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String invalidCode, String invalidMsg) {
                        if (mView != null) {
                            // Both methods share this login handler. It receives the code and
                            // message as given.
                            mView.loginInvalid(invalidCode, invalidMsg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }

                });
    }

    /**
     * Sends only the id. Success is reported with the CommonEmptyData response wrapper.
     */
    public void delPets (String id) {
        NetWorkManager.getRequest().delPets(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommonEmptyData>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {
                    @Override
                    public void onNext(Response<CommonEmptyData> commonEmptyDataResponse) {
                        if (mView != null) {
                            mView.delSuccess(commonEmptyDataResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String invalidCode, String invalidMsg) {
                        if (mView != null) {
                            mView.loginInvalid(invalidCode, invalidMsg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            // Delete failures have their own callback, separate from list
                            // failures.
                            mView.delFail(e);
                        }
                    }
                });
    }

}
