/*
 * Drives a VacantBaseInfoView through four requests: loading the base info, paying an order,
 * adding a record and updating a record. Every method chains its NetWorkManager call through
 * ResponseTransformer.handleResult and the shared schedulers, then subscribes a BaseObserverString
 * subclass. Each subclass overrides onNext, onTokenInvalid and onFailApiException;
 * BaseObserverString decides which error reaches which hook. Every hook checks mView for null, and
 * all four requests send token problems to the same loginInvalid(code, msg).
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.VacantBaseInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.VacantBaseInfoView;
import com.meltenex.qhzgyz.utils.str.StringUtils;

public class VacantBaseInfoPresenter extends BasePresenter<VacantBaseInfoView> {
    public void getData() {
        NetWorkManager.getRequest().getVacantBaseInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<VacantBaseInfoBean>>() {
                    @Override
                    public void onNext(Response<VacantBaseInfoBean> ret) {
                        if (mView != null) {
                            // A response whose data is null is reported through getFail with a
                            // fixed message, so the view handles an empty payload and an API
                            // failure through the same method.
                            if (ret.getData() != null) {
                                mView.getSuccess(ret.getData());
                            } else {
                                mView.getFail("暂无信息");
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
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.getFail(msg);
                        }
                    }
                });
    }


    /**
     * type is final because the anonymous observer captures it and hands the same value back to
     * paySuccess next to the returned string.
     */
    public void payOrder(String goodsId, final String type) {
        NetWorkManager.getRequest().payVacantOrder(goodsId, type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<String>>() {
                    @Override
                    public void onNext(Response<String> ret) {
                        if (mView != null) {
                            // When StringUtils.isNotBlank rejects the returned data, payFail gets
                            // a fixed message instead of calling paySuccess with unusable data.
                            if (StringUtils.isNotBlank(ret.getData())) {
                                mView.paySuccess(ret.getData(), type);
                            } else {
                                mView.payFail("获取信息失败");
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
                    public void onFailApiException(String msg) {
                        // API failures also land in payFail, so the view cannot tell an empty
                        // result from a server-reported error except by the message text.
                        if (mView != null) {
                            mView.payFail(msg);
                        }
                    }
                });
    }

    /**
     * Sends the eleven fields in the same order to addVacantInfo; swapping two String arguments
     * would compile but send the wrong values.
     */
    public void addData(String sex, String birthday, String condition, String contactName,
                        String contactPhone, String fileId, String idNumber, String jobId,
                        String memberDesc, String realName, String status) {
        NetWorkManager.getRequest().addVacantInfo(sex, birthday, condition, contactName,
                contactPhone, fileId, idNumber, jobId, memberDesc, realName, status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> ret) {
                        if (mView != null) {
                            // The body is not inspected; the whole Response goes to editSuccess.
                            mView.editSuccess(ret);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.editFail(msg);
                        }
                    }
                });
    }

    /**
     * Identical to addData apart from the leading id and the updateVacantInfo call, and it reports
     * through the same editSuccess and editFail, so the view cannot tell an add from an update by
     * callback alone.
     */
    public void updateData(String id, String sex, String birthday, String condition, String contactName,
                           String contactPhone, String fileId, String idNumber, String jobId,
                           String memberDesc, String realName, String status) {
        NetWorkManager.getRequest().updateVacantInfo(id, sex, birthday, condition, contactName,
                contactPhone, fileId, idNumber, jobId, memberDesc, realName, status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> ret) {
                        if (mView != null) {
                            mView.editSuccess(ret);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(String msg) {
                        if (mView != null) {
                            mView.editFail(msg);
                        }
                    }
                });
    }
}
