/*
 * Requests the communities under a parentId and status and hands the raw Response to
 * CommunitySelectView. It subscribes with a plain RxJava Observer and so tracks its own
 * Disposable: onSubscribe registers it under the tag community_select_list and onComplete removes
 * it, through the BasePresenter helpers. Errors fall into three cases: token expiry, an
 * ApiException passed on as is, or any other throwable wrapped in a generic ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.auth.CommunityTitleBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.CommunitySelectView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CommunitySelectPresenter extends BasePresenter<CommunitySelectView> {

    /**
     * 获取 小区
     * @param parentId
     */
    public void getList(String parentId,String status){
        // Explicit type arguments on handleResult and applySchedulers keep the chain typed as a
        // Response of a list of CommunityTitleBean, so this class carries no unchecked
        // suppression.
        NetWorkManager.getRequest().getCommunitySelecttList(parentId,status)
                .compose(ResponseTransformer.<List<CommunityTitleBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<List<CommunityTitleBean>>>applySchedulers())
                .subscribe(new Observer<Response<List<CommunityTitleBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("community_select_list",d);
                    }

                    @Override
                    public void onNext(Response<List<CommunityTitleBean>> communityTitleBeanResponse) {
                        if (mView != null){
                            // The whole Response is passed on, not just its data, so the view must
                            // check for null data itself.
                            mView.getListSuccess(communityTitleBeanResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Token expiry is checked first and returns early, so getListFail never
                        // fires for it.
                        if(e instanceof LoginInvalidException){
                            //假如是token过期
                            if (mView != null){
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException apiException;
                        if(e instanceof ApiException){
                            apiException = (ApiException) e;
                        }else{
                            // Any other throwable, for example a network IOException, is replaced
                            // by an ApiException with code 10001 and a fixed server-error message;
                            // the original cause is not kept.
                            apiException = new ApiException(10001,"服务器异常");
                        }
                        if (mView != null){
                            mView.getListFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("community_select_list");
                    }
                });
    }
}
