/*
 * Fetches one page of online consultation entries and passes it to OnlineProblemView. A
 * BaseObserver supplies the success, token-invalid and API-failure callbacks.
 */
package com.meltenex.qhzgyz.ui.home.me.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.OnlineProblemBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.view.OnlineProblemView;

public class OnlineProblemPresenter extends BasePresenter<OnlineProblemView> {

    public void getList (String page) {
        // The page size is fixed at "20", so callers choose only the page. For example,
        // getList("2") requests page "2" with 20 entries per page.
        NetWorkManager.getRequest().getOnlineConsultList(page, "20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommPage<OnlineProblemBean>>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<OnlineProblemBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<OnlineProblemBean>> commPageResponse) {
                        if (mView != null) {
                            mView.getListSuccess(commPageResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String invalidCode, String invalidMsg) {
                        if (mView != null) {
                            // Token problems skip getListFail and go to loginInvalid with their
                            // code and message.
                            mView.loginInvalid(invalidCode, invalidMsg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            // Only failures delivered as ApiException through BaseObserver reach
                            // this callback.
                            mView.getListFail(e);
                        }
                    }
                });
    }

}
