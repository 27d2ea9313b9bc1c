/*
 * Loads paged article lists from four request sources, plus a banner list, for one PartyNewFView.
 * Each list method sends the caller's page, keyword and typeId with a fixed page size of "20" and
 * reports to the same getListSuccess and getListFail callbacks, so the callback alone does not
 * tell the view which source answered. getPartyNewList uses a plain Observer with its own tag and
 * its own error mapping. The other three lists and getBanner subclass BaseObserver and override
 * only onNext, onTokenInvalid and onFailApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.party.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.party.PartyNewBannerBean;
import com.meltenex.qhzgyz.bean.party.PartyNewBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyNewFView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PartyNewFPresenter extends BasePresenter<PartyNewFView> {

    /**
     * The page size is fixed at "20" here and in the other three list requests, so a caller
     * chooses only page, keyword and typeId; the arguments go on in the order page, size, keyword,
     * typeId.
     */
    public void getPartyNewList(String page, String keyword, String typeId) {
        NetWorkManager.getRequest().getPartyNewList(page, "20", keyword, typeId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<PartyNewBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the BaseObserver-based methods below, this method registers its
                        // Disposable itself under "party_new_list" and releases it in onComplete.
                        addDisposableByTag("party_new_list", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<PartyNewBean>> format) {
                        if (mView != null) {
                            mView.getListSuccess(format);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An invalid login here calls the no-argument loginInvalid, while the
                        // BaseObserver-based methods call loginInvalid(code, msg); the view has to
                        // handle both forms.
                        if (e instanceof LoginInvalidException) {
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }
                        // Any other failure that is not an ApiException is wrapped with code 10001
                        // and a fixed message, so getListFail always gets an ApiException.
                        ApiException ex;
                        if (e instanceof ApiException)
                            ex = (ApiException) e;
                        else
                            ex = new ApiException(10001, "服务器异常");
                        if (mView != null) {
                            mView.getListFail(ex);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("party_new_list");
                    }
                });
    }

    /**
     * Sends the same request shape as getPartyNewList to getPartyEducationList; errors arrive
     * through the BaseObserver hooks overridden below, and no Disposable tag is registered in this
     * method.
     */
    public void getPartyEducationList(String page, String keyword, String typeId) {
        NetWorkManager.getRequest().getPartyEducationList(page, "20", keyword, typeId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<PartyNewBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<PartyNewBean>> format) {
                        if (mView != null) {
                            mView.getListSuccess(format);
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
                        // API failures reach getListFail as received, with no wrapping here.
                        if (mView != null) {
                            mView.getListFail(e);
                        }
                    }
                });
    }

    /**
     * Same as getPartyEducationList but calls getPartyNotList; results land in the same
     * getListSuccess and getListFail callbacks.
     */
    public void getPartyNotList(String page, String keyword, String typeId) {
        NetWorkManager.getRequest().getPartyNotList(page, "20", keyword, typeId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<PartyNewBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<PartyNewBean>> format) {
                        if (mView != null) {
                            mView.getListSuccess(format);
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
                            mView.getListFail(e);
                        }
                    }
                });
    }

    /**
     * Same as getPartyEducationList but calls getPartyPolicyList, again with page size "20" and
     * the shared list callbacks.
     */
    public void getPartyPolicyList(String page, String keyword, String typeId) {
        NetWorkManager.getRequest().getPartyPolicyList(page, "20", keyword, typeId)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommPage<PartyNewBean>>>() {

                    @Override
                    public void onNext(Response<CommPage<PartyNewBean>> format) {
                        if (mView != null) {
                            mView.getListSuccess(format);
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
                            mView.getListFail(e);
                        }
                    }
                });
    }

    /**
     * Fetches the banner list for the given type as a plain List rather than a CommPage, so it has
     * no paging. It reports to the separate getBannerSuccess and getBannerFail callbacks, which
     * keeps banner results apart from list results on the same view.
     */
    public void getBanner(String type) {
        NetWorkManager.getRequest().getPartyBannerList(type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<PartyNewBannerBean>>>() {

                    @Override
                    public void onNext(Response<List<PartyNewBannerBean>> format) {
                        if (mView != null) {
                            mView.getBannerSuccess(format);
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
                            mView.getBannerFail(e);
                        }
                    }
                });
    }
}
