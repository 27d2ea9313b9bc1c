/*
 * Loads the category tabs for the help screens. One request fetches the dynamic-article categories
 * and the other fetches the notice categories. Each returns a list of category beans, which the
 * presenter hands to getTabSuccess. An invalid token goes to loginInvalid and any other API error
 * goes to getTabFail. No method keeps state between calls, so either one can be called again to
 * reload.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hepler.HelpeCategoryBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.help.view.HelpDynamicView;

import java.util.List;

public class HelpDynamicPresenter extends BasePresenter<HelpDynamicView> {

    /**
     * Takes no paging or filter argument; the whole category list comes back in one response.
     */
    public void getHelpDynamicTab(){
        NetWorkManager.getRequest().getHelpDynamicTab()
                .compose(ResponseTransformer.<List<HelpeCategoryBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<HelpeCategoryBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<List<HelpeCategoryBean>>>() {
                    @Override
                    public void onNext(Response<List<HelpeCategoryBean>> response) {
                        // The response is passed on whole, not unwrapped, so the view must read
                        // the list from it and deal with a null payload itself.
                        if (mView != null) {
                            mView.getTabSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getTabFail(e);
                        }
                    }
                });
    }

    /**
     * Uses the same view callbacks as getHelpDynamicTab, so a view that calls both cannot tell
     * which list arrived.
     */
    public void getHelpNotTab(){
        NetWorkManager.getRequest().getHelpNotTab()
                .compose(ResponseTransformer.<List<HelpeCategoryBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<List<HelpeCategoryBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<List<HelpeCategoryBean>>>() {
                    @Override
                    public void onNext(Response<List<HelpeCategoryBean>> listResponse) {
                        if (mView != null) {
                            mView.getTabSuccess(listResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    // Failures other than an invalid token end up here, and the view should show
                    // its error state from the given exception.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getTabFail(e);
                        }
                    }
                });
    }
}
