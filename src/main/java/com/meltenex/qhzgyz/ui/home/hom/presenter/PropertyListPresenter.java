/*
 * Loads a page of property records filtered by a type string, with a fixed second argument "20".
 * It uses a raw RxJava Observer, so it manages its own subscription and error mapping. The
 * Disposable is registered under the tag "property_list" in onSubscribe and removed under the same
 * tag in onComplete. onError sorts failures into three cases: an invalid login, an ApiException
 * passed through unchanged, and anything else wrapped as a generic server error.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.property.PropertyListBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.PropertyListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PropertyListPresenter extends BasePresenter<PropertyListView> {

    /**
     * The page and type are strings passed through untouched. An empty or null type is sent as is,
     * and the server decides how to filter.
     */
    public void getList(String page,String type) {
        NetWorkManager.getRequest()
                .getPropertyList(page,"20",type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<PropertyListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag string must match the one used in onComplete. If one is edited
                        // without the other, the subscription is never removed from the base
                        // presenter.
                        addDisposableByTag("property_list", d);
                    }
                    @Override
                    public void onNext(Response<CommPage<PropertyListBean>> response) {
                        if (mView != null) {
                            mView.getListSuccess(response);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // LoginInvalidException is checked first, so it takes priority over the
                        // ApiException branch whatever the class hierarchy. The view gets a
                        // no-argument loginInvalid() here, unlike the BaseObserver presenters.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                        } else {
                            ApiException apiException;
                            if (e instanceof ApiException) {
                                apiException = (ApiException) e;
                            } else {
                                // Any other Throwable, for example an IOException from the network
                                // layer, becomes ApiException(10001, "服务器异常"). getListFail
                                // therefore always receives an ApiException with a code and
                                // message, never a raw exception.
                                apiException = new ApiException(10001, "服务器异常");
                            }
                            if (mView != null) {
                                mView.getListFail(apiException);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        delDisposableByTag("property_list");
                    }
                });
    }
}
