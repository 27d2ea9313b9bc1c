/*
 * Backs the merchant's return list: it pages through return requests and lets the merchant review
 * or refund one. Each method sends one request via NetWorkManager, composes
 * ResponseTransformer.handleResult() and then the SchedulerProvider scheduler transformer, and
 * subscribes a BaseObserver that forwards to the MerchantReturnView in mView only when mView is
 * not null. List loads report through getListSuccess/getListFail, while review and refund share
 * nextSuccess/nextFail. The review and refund requests match those in MerchantOrderInfoPresenter.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantReturnBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantReturnView;

/**
 * 商家退货
 */
public class MerchantReturnPresenter extends BasePresenter<MerchantReturnView> {

    /**
     * 获取退货列表
     *
     * @param merchantId 商家id
     * @param pageIndex  当前页
     * @param size       条数
     * @param type       类型
     */
    public void getList(String merchantId, String pageIndex, String size, String type) {
        // Mirrors the order list call: pageIndex, size and type pass through as Strings, the third
        // argument is fixed to an empty string, and page arithmetic stays with the caller.
        NetWorkManager.getRequest().getMerchantReturnList(merchantId, pageIndex, "", size, type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<MerchantReturnBean>>>() {
                    @Override
                    public void onNext(Response<CommPage<MerchantReturnBean>> response) {
                        if (mView != null) {
                            // Each response holds one page as CommPage<MerchantReturnBean>; no
                            // earlier page is stored here, so merging pages is the view's job.
                            mView.getListSuccess(response);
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
                            // A failure leaves nothing to undo, since no list state lives in this
                            // presenter.
                            mView.getListFail(e);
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
        // isApproved is a String passed through unchanged, and the mailing address is sent with
        // the decision whatever its value.
        NetWorkManager.getRequest().auditMerchantReturn(returnId, isApproved, approvedRemark, returnAddresses)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            // Review and refund both end here, so the callback alone does not say
                            // which action succeeded.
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
     * 退款
     *
     * @param id     退款申请的id
     * @param remark 备注
     */
    public void refundMerchantReturn(String id, String remark) {
        // Nothing here checks that a review happened first, so any required order between review
        // and refund is enforced elsewhere, if at all.
        NetWorkManager.getRequest().refundMerchantReturn(id, remark)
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
                            // Failures of either action arrive in nextFail, so the view cannot
                            // tell a failed review from a failed refund by the callback.
                            mView.nextFail(e);
                        }
                    }
                });
    }
}
