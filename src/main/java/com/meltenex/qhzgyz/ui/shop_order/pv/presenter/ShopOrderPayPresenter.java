/*
 * Runs the actions a user can take on a shop order: pay, delete, cancel and confirm receipt. Each
 * action is one server request whose result is reported to ShopOrderPayView. Every method follows
 * the same path of request, shared result transformer, scheduler transformer and BaseObserver, and
 * every callback checks mView first, so results that arrive with no view set are dropped. Delete,
 * cancel and confirm all report through operateSuccess with a string tag and a position, so one
 * view method can tell the three apart. Payment has its own success and failure callbacks.
 */
package com.meltenex.qhzgyz.ui.shop_order.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopOrderPayView;
import com.meltenex.qhzgyz.utils.str.StringUtils;

/**
 * 描述：订单操作
 */
public class ShopOrderPayPresenter extends BasePresenter<ShopOrderPayView> {


    /**
     * 支付
     * 返回数据为"1"时表示无需付款
     */
    public void payOrder(final String pay_type, String orderId, String couponId, String remark) {
        // pay_type is final so the anonymous observer can hand it back to payOrderSuccess. The
        // second argument is the fixed string "1" built by 1 + "", and the fifth is always an
        // empty string.
        NetWorkManager.getRequest()
                .payShopOrder(pay_type, 1 + "", orderId, couponId, "", remark)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<String>>() {
                    @Override
                    public void onNext(Response<String> response) {
                        if (mView != null) {
                            // Payment success is split three ways by the returned data. Null data
                            // is turned into a failure, the exact string "1" means no payment is
                            // needed, and anything else is passed on with the pay type. For
                            // example, data "1" calls payNoMoneySuccess with the server message,
                            // while data "abc" calls payOrderSuccess("abc", pay_type).
                            if (response.getData() != null) {
                                if (StringUtils.equals("1", response.getData())) {
                                    mView.payNoMoneySuccess(response.getMsg());
                                } else {
                                    mView.payOrderSuccess(response.getData(), pay_type);
                                }
                            } else {
                                // A null data field is reported through payFail with a locally
                                // built ApiException carrying code 10001 and a fixed message, so
                                // the view receives it the same way as a server error.
                                mView.payFail(new ApiException(10001, "支付订单失败"));
                            }
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.payFail(e);
                        }
                    }
                });
    }

    /**
     * 删除订单
     */
    public void delOrder(String orderId, final int position) {
        // position is final so the observer can return it with the "del" tag, letting the view
        // match the success to the position the caller supplied.
        NetWorkManager.getRequest()
                .delShopOrder(orderId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.operateSuccess(response, "del", position);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.operateFail(e);
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        NetWorkManager.getRequest()
                .cancelShopOrder(orderId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // Cancel takes no position parameter, so -1 is sent with the "cancel"
                            // tag.
                            mView.operateSuccess(response, "cancel", -1);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.operateFail(e);
                        }
                    }
                });
    }


    /**
     * 确认收货
     */
    public void confirmReceivedOrder(String orderId) {
        NetWorkManager.getRequest()
                .confirmReceivedShopOrder(orderId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // Confirming receipt reuses operateSuccess with the "receive" tag and
                            // -1. Its failures share operateFail with the delete and cancel
                            // actions.
                            mView.operateSuccess(response, "receive", -1);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.operateFail(e);
                        }
                    }
                });
    }
}
