/*
 * Loads a single order by id and sends the actions that change it: accepting, shipping, reviewing
 * a return request and refunding. Each method sends one request through NetWorkManager, applies
 * ResponseTransformer.handleResult() and the SchedulerProvider scheduler transformer, and
 * subscribes a BaseObserver that forwards to the MerchantOrderInfoView in mView. The load reports
 * through getInfoSuccess/getInfoFail. The four actions all share nextSuccess/nextFail, so a view
 * that needs to know which action finished must track that itself. Every handler drops its result
 * when mView is null.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantOrderInfoView;

/**
 * 商家订单信息
 */
public class MerchantOrderInfoPresenter extends BasePresenter<MerchantOrderInfoView> {

    /**
     * 订单详情
     *
     * @param orderId 订单id
     */
    public void getInfo(String orderId) {
        // The detail arrives as a MerchantOrderInfoBean inside Response, and the whole wrapper is
        // passed to the view rather than just the bean.
        NetWorkManager.getRequest().getMerchantOrderInfo(orderId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MerchantOrderInfoBean>>() {
                    @Override
                    public void onNext(Response<MerchantOrderInfoBean> response) {
                        // A null mView means the result is discarded; nothing is stored for a
                        // later view to pick up.
                        if (mView != null) {
                            mView.getInfoSuccess(response);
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
                        // A failed detail load goes to getInfoFail, separate from the nextFail
                        // used by the actions below, so load errors and action errors reach the
                        // view through different methods.
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * 退款
     *
     * @param id     退款申请的id
     * @param remark 备注
     */
    public void refundMerchantReturn(String id, String remark) {
        // Sends the return request id and the remark as given. The same request and callbacks
        // appear in MerchantReturnPresenter, so changing one without the other makes the two
        // screens behave differently.
        NetWorkManager.getRequest().refundMerchantReturn(id, remark)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // Refund success shares nextSuccess with accept, ship and review.
                            mView.nextSuccess(response);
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
                            mView.nextFail(e);
                        }
                    }
                });
    }

    /**
     * 接单
     *
     * @param orderId    订单id
     * @param updateType 更新类型
     */
    public void receiptOrder(String orderId, String updateType) {
        // Accepting an order reuses the general order-update request. updateType, passed through
        // untouched, tells that request which update to make, so the caller chooses it.
        // MerchantOrderPresenter issues the identical request.
        NetWorkManager.getRequest().updateMerchantOrder(orderId, updateType)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.nextSuccess(response);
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
                            mView.nextFail(e);
                        }
                    }
                });
    }

    /**
     * 发货
     */
    public void deliverOrder(String orderId, String company, String courierNumber) {
        // Shipping sends the order id together with the courier company and tracking number
        // exactly as the caller provides them; no check for empty strings happens here.
        NetWorkManager.getRequest().deliverMerchantOrder(orderId, company, courierNumber)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.nextSuccess(response);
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
                            mView.nextFail(e);
                        }
                    }
                });
    }

    /**
     * 审核退款
     *
     * @param returnId        退款id
     * @param isApproved      是否通过
     * @param approvedRemark  审核备注
     * @param returnAddresses 邮寄的地址
     */
    public void auditMerchantReturn(String returnId, String isApproved, String approvedRemark, String returnAddresses) {
        // isApproved travels as a String, not a boolean, so the caller must pass the exact text
        // the request expects; the return address is sent along with the review decision.
        NetWorkManager.getRequest().auditMerchantReturn(returnId, isApproved, approvedRemark, returnAddresses)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // The view receives the raw Response<Object> and must refresh the
                            // order itself if it wants the new state.
                            mView.nextSuccess(response);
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
                        // Every action failure, whichever of the four methods sent it, lands in
                        // nextFail.
                        if (mView != null) {
                            mView.nextFail(e);
                        }
                    }
                });
    }
}
