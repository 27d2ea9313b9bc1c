/*
 * Carries out merchant actions on a single order: changing its status, changing its amount,
 * shipping it, reviewing a refund request and issuing a refund. Each of the five methods sends one
 * request through handleResult and the shared schedulers, then reports to an MOrderOperateView.
 * They all end in the same pair of callbacks, operateSuccess and operateFail, with an untyped
 * Response<Object> on success, so the view must track which action it started and refresh the
 * order itself. Calls are independent; starting a second action before the first returns gives two
 * requests whose answers can arrive in either order.
 */
package com.meltenex.qhzgyz.ui.merchant.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MOrderOperateView;

public class MOrderOperatePresenter extends BasePresenter<MOrderOperateView> {

    /**
     * Passes id and status as strings without checking them; the presenter does no validation of
     * its own.
     */
    public void updateStatus(String id, String status) {
        NetWorkManager.getRequest().updateMerchantOrderStatus(id, status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // mView is checked because the response may arrive after the view has
                        // gone; the call would otherwise throw a NullPointerException.
                        if (mView != null) {
                            mView.operateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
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
     * Sends the new amount in data as text; the presenter does no parsing or range check, so a
     * value such as "12.50" reaches the request exactly as given.
     */
    public void updateMoney(String id, String data) {
        NetWorkManager.getRequest().updateMerchantOrderMoney(id, data)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.operateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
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
     * Ships the order with compId and companyNo plus data, in that argument order to
     * deliverMerchantOrderGood; swapping compId and companyNo would still compile, since all four
     * are strings.
     */
    public void deliverGood(String id, String compId, String companyNo,String data) {
        NetWorkManager.getRequest().deliverMerchantOrderGood(id, compId, companyNo, data)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.operateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            // Login expiry goes to loginInvalid rather than operateFail, so the
                            // view handles it apart from action errors.
                            mView.loginInvalid(codeStr, message);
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
     * Reviews a refund request; data and reason are both passed through, and the result is
     * reported the same way as every other action here.
     */
    public void auditRefund(String id, String data, String reason) {
        NetWorkManager.getRequest().auditMerchantOrderRefund(id, data, reason)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.operateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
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
     * Takes only the order id; no amount is passed from the app for this refund.
     */
    public void refundMoney(String id) {
        NetWorkManager.getRequest().refundMerchantOrderMoney(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.operateSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String codeStr, 
                                               String message) {
                        if (mView != null) {
                            mView.loginInvalid(codeStr, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // An ApiException from any of the five actions lands in operateFail, so
                        // the error itself is the only clue to what went wrong.
                        if (mView != null) {
                            mView.operateFail(e);
                        }
                    }
                });
    }
}
