/*
 * Loads the merchant's goods categories and gives the attached MGoodCategoryView either the list
 * itself or a message string. Unlike the other presenters here it subscribes with
 * BaseObserverString, whose failure callback carries only a message, so every failure reaches
 * getListFail as text.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MGoodCategoryBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodCategoryView;

public class MGoodCategoryPresenter extends BasePresenter<MGoodCategoryView> {

    public void getCategoryList() {
        // Both request arguments are empty strings, passed as the literals shown.
        NetWorkManager.getRequest().getMCategoryList("", "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<CommPage<MGoodCategoryBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MGoodCategoryBean>> response) {
                        if (mView != null) {
                            // The response data and its list are each checked for null; if either
                            // is missing the view gets the fixed message below through
                            // getListFail, so getListSuccess is only ever called with a non-null
                            // list, which may still be empty.
                            if (response.getData() != null && response.getData().getList() != null) {
                                mView.getListSuccess(response.getData().getList());
                            } else {
                                mView.getListFail("暂无分类信息");
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    // The failure arrives as a String message, the same type the missing-data
                    // branch above uses, so the view handles both through one method.
                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getListFail(msg);
                        }
                    }
                });
    }
}
