/*
 * Loads, adds and updates a single vaccination record for a VaccineView. Each method builds its
 * request through NetWorkManager, runs it through ResponseTransformer.handleResult and the shared
 * schedulers, and subscribes a BaseObserverString subclass that overrides onNext, onTokenInvalid
 * and onFailApiException. Results go to the view only when mView is not null, and token problems
 * from every request go to loginInvalid(code, msg).
 */
package com.meltenex.qhzgyz.ui.job.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.job.VaccineRecordInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.response.BaseObserverString;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.job.pv.view.VaccineView;

public class VaccinePresenter extends BasePresenter<VaccineView> {
    public void getInfo(String id) {
        NetWorkManager.getRequest().getVaccineRecordInfo(id)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<VaccineRecordInfoBean>>() {
                    @Override
                    public void onNext(Response<VaccineRecordInfoBean> ret) {
                        if (mView != null) {
                            // Null data is turned into getInfoFail with a fixed message, so
                            // getInfoSuccess always receives a non-null record.
                            if (ret.getData() != null) {
                                mView.getInfoSuccess(ret.getData());
                            } else {
                                mView.getInfoFail("暂无详情信息");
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
                            mView.getInfoFail(msg);
                        }
                    }
                });
    }

    /**
     * Arguments are forwarded to addVaccine in the same order; since all are Strings, the compiler
     * will not catch a swapped pair.
     */
    public void addData(String type, String vaccineName, String vaccinateSite, String vaccinateTime,
                        String fileId, String relatedId, String relatedType, String status) {
        NetWorkManager.getRequest().addVaccine(type, vaccineName, vaccinateSite, vaccinateTime,
                fileId, relatedId, relatedType, status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> ret) {
                        if (mView != null) {
                            // The response body is not read; the whole Response is handed to
                            // addSuccess.
                            mView.addSuccess(ret);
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
                            mView.addFail(msg);
                        }
                    }
                });
    }

    /**
     * Differs from addData only by the leading id and the updateVaccine call; it reuses addSuccess
     * and addFail, so the view receives the same callbacks for an update as for an add.
     */
    public void updateData(String id, String type, String vaccineName, String vaccinateSite, String vaccinateTime,
                           String fileId, String relatedId, String relatedType, String status) {
        NetWorkManager.getRequest().updateVaccine(id, type, vaccineName, vaccinateSite, vaccinateTime,
                fileId, relatedId, relatedType, status)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserverString<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> ret) {
                        if (mView != null) {
                            mView.addSuccess(ret);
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
                            // An update failure arrives in addFail, the same method that add
                            // failures use.
                            mView.addFail(msg);
                        }
                    }
                });
    }
}
