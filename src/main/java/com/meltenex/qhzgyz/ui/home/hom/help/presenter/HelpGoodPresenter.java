/*
 * Requests one page of help goods, 20 per page, and hands the result to the view. It subscribes
 * with a plain Observer instead of the shared base observer. That means it stores the subscription
 * under the tag "help_good" itself, and sorts errors itself into login-expired, API error or
 * generic server error.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hepler.HelpGoodBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.help.view.HelpGoodView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HelpGoodPresenter extends BasePresenter<HelpGoodView> {

    public void getGoodsList(String page){
        // The page number is sent as a string; the page size is fixed at "20".
        Observable<Response<CommPage<HelpGoodBean>>> observable = NetWorkManager.getRequest()
                .getHelpGoodsList(page,"20");
        observable.compose(ResponseTransformer.<CommPage<HelpGoodBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<CommPage<HelpGoodBean>>applySchedulers())
                .subscribe(new Observer<Response<CommPage<HelpGoodBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored under a fixed tag so the base presenter can find and dispose of the
                // request.
                addDisposableByTag("help_good",d);
            }

            @Override
            public void onNext(Response<CommPage<HelpGoodBean>> response) {
                if (mView != null) {
                    mView.getListSuccess(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An expired login is reported through the view's no-argument loginInvalid and is
                // not also reported as a list failure.
                if (e instanceof LoginInvalidException) {
                    if (mView != null) {
                        mView.loginInvalid();
                    }
                    return;
                }
                ApiException ae;
                if (e instanceof ApiException) {
                    ae = (ApiException) e;
                } else {
                    // Any error that is not an ApiException, such as a network or parsing error,
                    // is turned into code 10001 with a generic server error message, so the view
                    // only ever receives an ApiException.
                    ae = new ApiException(10001, "服务器异常");
                }
                if (mView != null) {
                    mView.getListFail(ae);
                }
            }

            @Override
            public void onComplete() {
                // Removes the tag once the request has finished normally.
                delDisposableByTag("help_good");
            }
        });
    }
}
