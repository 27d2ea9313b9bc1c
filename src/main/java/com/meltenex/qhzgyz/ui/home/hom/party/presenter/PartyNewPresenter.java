/*
 * Loads the category tabs for one PartyNewView from one of four request sources, none of which
 * takes arguments. Every method pipes its request through the shared result transformer and
 * schedulers into a BaseObserver that overrides only onNext, onTokenInvalid and
 * onFailApiException. All four report to the same getTabSuccess, getTabFail and two-argument
 * loginInvalid callbacks. The view therefore has to know which source it asked for, since the
 * callback alone does not tell the results apart.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyNewCategoryBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyNewView;

import java.util.List;

public class PartyNewPresenter extends BasePresenter<PartyNewView> {
    /**
     * Requests the category list through getPartyNewCategoryList; the whole Response with its List
     * of PartyNewCategoryBean goes to getTabSuccess.
     */
    public void getPartyTab() {
        NetWorkManager.getRequest().getPartyNewCategoryList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<PartyNewCategoryBean>>>() {
                    @Override
                    public void onNext(Response<List<PartyNewCategoryBean>> format) {
                        // A null mView means the view is no longer attached, and the tabs are
                        // dropped.
                        if (mView != null) {
                            mView.getTabSuccess(format);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        // code and msg are forwarded unchanged; this hook does not call
                        // getTabFail.
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        // The ApiException is passed on as received; no fallback wrapping is done
                        // here.
                        if (mView != null) {
                            mView.getTabFail(e);
                        }
                    }
                });
    }

    /**
     * Same flow as getPartyTab, using getPartyEducationTab; no Disposable tag is registered in
     * this method.
     */
    public void getPartyEducationTab() {
        NetWorkManager.getRequest().getPartyEducationTab()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<PartyNewCategoryBean>>>() {
                    @Override
                    public void onNext(Response<List<PartyNewCategoryBean>> format) {
                        if (mView != null) {
                            mView.getTabSuccess(format);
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
                        // Failures from this tab source reach the same getTabFail as every other
                        // tab source.
                        if (mView != null) {
                            mView.getTabFail(e);
                        }
                    }
                });
    }

    /**
     * Same flow as getPartyTab using getPartyNotTab, with identical callbacks.
     */
    public void getPartyNotTab() {
        NetWorkManager.getRequest().getPartyNotTab()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<PartyNewCategoryBean>>>() {
                    @Override
                    public void onNext(Response<List<PartyNewCategoryBean>> format) {
                        if (mView != null) {
                            mView.getTabSuccess(format);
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
                            mView.getTabFail(e);
                        }
                    }
                });
    }

    /**
     * Same flow as getPartyTab using getPartyPolicyTab; at the view, its results cannot be told
     * apart from those of the other three.
     */
    public void getPartyPolicyTab() {
        NetWorkManager.getRequest().getPartyPolicyTab()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<PartyNewCategoryBean>>>() {
                    @Override
                    public void onNext(Response<List<PartyNewCategoryBean>> format) {
                        if (mView != null) {
                            mView.getTabSuccess(format);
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
                            mView.getTabFail(e);
                        }
                    }
                });
    }
}
