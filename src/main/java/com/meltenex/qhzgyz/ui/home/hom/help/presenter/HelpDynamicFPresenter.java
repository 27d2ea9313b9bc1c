/*
 * Sends the two paged list requests for the help fragment: one for dynamic articles and one for
 * notice articles. Both ask for 20 items per page in the given category. Every outcome goes to the
 * same view callbacks: data to getListSuccess, an invalid token to loginInvalid, and other API
 * errors to getListFail. The view has no way to tell which of the two requests answered; the
 * fragment keeps that straight by using only one type per instance.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyNewBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.help.view.HelpDynamicFView;

public class HelpDynamicFPresenter extends BasePresenter<HelpDynamicFView> {

    public void getHelpDynamicList(String page,String category_id){
        // Page number and page size are both sent as strings; the size is fixed at "20" here.
        NetWorkManager.getRequest().getHelpDynamicList(page,"20",category_id)
                .compose(ResponseTransformer.<CommPage<PartyNewBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<CommPage<PartyNewBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<PartyNewBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<PartyNewBean>> commPageResponse) {
                        // mView can be null when the view has detached before the response
                        // arrives, and then the result is dropped.
                        if (mView != null) {
                            mView.getListSuccess(commPageResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    // Session problems are routed to onTokenInvalid instead, so this callback only
                    // receives the remaining API failures.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

    /**
     * Differs from getHelpDynamicList only in the endpoint; the parameters, page size and
     * callbacks are the same.
     */
    public void getHelpNotList(String page,String category_id){
        NetWorkManager.getRequest().getHelpNotList(page,"20",category_id)
                .compose(ResponseTransformer.<CommPage<PartyNewBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<CommPage<PartyNewBean>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<PartyNewBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<PartyNewBean>> commPageResponse) {
                        if (mView != null) {
                            mView.getListSuccess(commPageResponse);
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
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
