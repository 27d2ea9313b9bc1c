/*
 * Drives the voucher center screen. It fetches pages of shop coupons, 20 per page, and sends a
 * receive request for a single coupon id, passing each outcome to VoucherCenterView. Both requests
 * use the same ResponseTransformer and SchedulerProvider chain and a BaseObserver subclass. The
 * subclass overrides onNext, onTokenInvalid and onFailApiException. Token problems from either
 * request end in loginInvalid with the code and message, while other failures go to the fail
 * callback for that request.
 */
package com.meltenex.qhzgyz.ui.home.me.coupon.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.shop.ShopGoodCouponBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.me.coupon.view.VoucherCenterView;

public class VoucherCenterPresenter extends BasePresenter<VoucherCenterView> {

    /**
     * Unlike MyCouponPresenter, no status is sent; the page size is fixed at "20".
     */
    public void getCouponList(String pageIndex){
        NetWorkManager.getRequest().getVoucherCenterList(pageIndex,"20")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<ShopGoodCouponBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<ShopGoodCouponBean>> commPageResponse) {
                        if(mView!=null){
                            mView.getListSuccess(commPageResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if(mView!=null){
                            mView.getListFail(e);
                        }
                    }
                });
    }

    /**
     * Sends the receive request for one coupon id; the response body is typed only as Object, so
     * the view just learns whether it succeeded.
     */
    public void addCoupon(String couponId){
        NetWorkManager.getRequest().receiveShopGoodCoupon(couponId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        // Results are dropped when no view is attached.
                        if(mView!=null){
                            mView.addCouponSuccess(objectResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if(mView!=null){
                            mView.loginInvalid(code,msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // Receive failures go to addCouponFail, separate from list failures, so
                        // the view can tell which request failed.
                        if(mView!=null){
                            mView.addCouponFail(e);
                        }
                    }
                });
    }

}
