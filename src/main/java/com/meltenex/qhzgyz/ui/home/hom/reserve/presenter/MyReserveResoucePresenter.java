/*
 * Fetches one page of the user's reserved resources and passes it to MyReserveResouceView. The
 * request is tagged "my_reserve_resource" while active and its result goes to getListSuccess. An
 * expired login goes to loginInvalid, and every other error reaches getListFail as an
 * ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.reserve.MyReseeveResouceBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.reserve.view.MyReserveResouceView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyReserveResoucePresenter extends BasePresenter<MyReserveResouceView> {

    /**
     * The page is passed through as a string alongside a fixed page size of "20", so each call
     * asks for up to twenty rows; the next page needs another call with the next page value.
     */
    public void getResourceList(String token, String page){
        NetWorkManager
                .getRequest()
                .getMyReserveResourceList(token,"20",page)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<MyReseeveResouceBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored by tag so the base presenter can find this request by name.
                        addDisposableByTag("my_reserve_resource", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<MyReseeveResouceBean>> object) {
                        // The result reaches the view only while one is attached; otherwise it is
                        // dropped.
                        if (mView != null) {
                            mView.getListSuccess(object);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The early return keeps an expired login from also reporting a list
                        // failure.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        ApiException ex;
                        if (e instanceof ApiException) {
                            ex = (ApiException) e;
                        } else {
                            // Throwables that are not ApiException are reported as code 10001 with
                            // the server-error message.
                            ex = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getListFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The tag is removed only on normal completion, not after an error.
                        delDisposableByTag("my_reserve_resource");
                    }

                });
    }

}
