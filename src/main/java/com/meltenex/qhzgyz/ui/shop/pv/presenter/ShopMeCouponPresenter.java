/*
 * Loads one page of the user's coupons, filtered by status, for a ShopMeCouponView. The request
 * passes through the shared transform and schedulers, and the page is forwarded to the view only
 * while one is attached.
 */
package com.meltenex.qhzgyz.ui.shop.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop.pv.view.ShopMeCouponView;

public class ShopMeCouponPresenter extends BasePresenter<ShopMeCouponView> {
    public ShopMeCouponPresenter() {
    }
    /**
     * status and page go to the request as given, with the fixed "20" between them. The CommPage
     * wrapper reaches getListSuccess unopened, so the view decides how to handle paging.
     */
    public void getList(String status ,String page) {
        NetWorkManager.getRequest().getShopMeCouponList(status,"20",page)
                .compose(ResponseTransformer.<CommPage<ShopGoodCouponBean>>handleResult())
                .compose(SchedulerProvider.getInstance().<Response<CommPage<ShopGoodCouponBean>>>applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<ShopGoodCouponBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<ShopGoodCouponBean>> listResponse) {
                        if (mView != null) {
                            mView.getListSuccess(listResponse);
                        }

                    }

                    @Override
                    public void onTokenInvalid(String code,String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code ,msg);
                        }
                    }

                    // API failures go to getListFail and token failures to loginInvalid; neither
                    // is retried here.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }
}
