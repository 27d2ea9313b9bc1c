/*
 * Loads a grouped community list, made of RegisterCommunityTitleBean headers, and hands it to
 * RegisterCommunityView. The chain composes handleResult and applySchedulers and subscribes a
 * BaseObserverString, whose failure callback carries a String instead of an ApiException.
 */
package com.meltenex.qhzgyz.ui.user.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.user.RegisterCommunityTitleBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.user.view.RegisterCommunityView;

import java.util.ArrayList;
import java.util.List;

public class RegisterCommunityPresenter extends BasePresenter<RegisterCommunityView> {

    public void getList() {
        NetWorkManager.getRequest().getRegisterCommunityList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<List<RegisterCommunityTitleBean>>>() {


                    @Override
                    public void onNext(Response<List<RegisterCommunityTitleBean>> response) {
                        if (mView != null) {
                            // getData is read up to twice; a null payload becomes a new empty
                            // list, so getListSuccess never receives null.
                            mView.getListSuccess(response.getData() != null ? response.getData() : new ArrayList<RegisterCommunityTitleBean>());
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            // Token errors go to loginInvalid with the given code and message, not
                            // to getListSuccess.
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(String e) {
                        // A failure is reported as an empty list through the success callback, so
                        // the view shows nothing and no error.
                        if (mView != null) {
                            // The string e is neither passed on nor logged.
                            mView.getListSuccess(new ArrayList<RegisterCommunityTitleBean>());
                        }
                    }
                });
    }
}
