/*
 * Loads one page of the user's coupons for a given status, 20 per page, and reports the result to
 * the attached MyCouponView. The request passes through ResponseTransformer and SchedulerProvider.
 * Its Disposable is registered under the "my_coupon" tag and removed when the stream completes.
 * Errors split into two kinds: an expired login goes to loginInvalid, and anything else goes to
 * getListFail as an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.me.coupon.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.store.MeCouponBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.coupon.view.MyCouponView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyCouponPresenter extends BasePresenter<MyCouponView> {
    public void getCouponList(String pageIndex,String status){
        // The page size is fixed at "20"; pageIndex and status are passed on as given.
        NetWorkManager.getRequest().getMeCouponList(pageIndex,"20",status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<MeCouponBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every call uses the same tag; the tag is removed only in onComplete, not
                        // on error.
                        addDisposableByTag("my_coupon", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<MeCouponBean>> commPageResponse) {
                        // Results are dropped when no view is attached.
                        if(mView!=null){
                            mView.getListSuccess(commPageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On this path getListFail is not called, so the fragment does not clear
                        // the list, step pageIndex back, or finish its indicators.
                        if (e instanceof LoginInvalidException) {
                            if(mView!=null){
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any other throwable is wrapped with code 10001, so getListFail always
                        // receives an ApiException.
                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");
                        if(mView!=null){
                            mView.getListFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("my_coupon");
                    }
                });
    }
}
