/*
 * Loads the home screen content through five independent requests: tabs, banners, recommended
 * stores, recommended goods and a merged payload. Each goes through handleResult and the scheduler
 * transformer and is delivered to HomeView. Each request keeps its Disposable under a distinct
 * tag, from home_tab to home_merge, so several can be in flight at once under separate tags. The
 * same tag is passed to delDisposableByTag when that stream completes. No method takes input, and
 * all request arguments are fixed literals. Failures split into loginInvalid for
 * LoginInvalidException and a per-request fail callback carrying an ApiException.
 */
package com.meltenex.qhzgyz.ui.home.hom.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.BannerBean;
import com.meltenex.qhzgyz.bean.hom.HomeMergeBean;
import com.meltenex.qhzgyz.bean.hom.HomeStoreBean;
import com.meltenex.qhzgyz.bean.hom.SimpleGoodBean;
import com.meltenex.qhzgyz.bean.hom.TabGroupBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.view.HomeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Declares no fields. The view reference and the tag-based disposable helpers it uses all come
 * from BasePresenter.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * 最新首页内容列表
     */
    public void getHomeTab() {
        // Fetches the tab groups. The observer gets Response<List<TabGroupBean>> and hands it to
        // the view whole, leaving unpacking to getTabSuccess.
        NetWorkManager.getRequest().getHomeNewTab()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<TabGroupBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag must equal the string in onComplete, or the Disposable added
                        // here would sit under a tag that delDisposableByTag never receives.
                        addDisposableByTag("home_tab", d);
                    }

                    @Override
                    public void onNext(Response<List<TabGroupBean>> list) {
                        if (mView != null) {
                            mView.getTabSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof LoginInvalidException) {
                            // One-line form of the shared rule: login failures stop here and never
                            // reach getTabFail.
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException apiException;
                        // Non-ApiException errors become an ApiException with code 10001 and a
                        // fixed message, so getTabFail has a single argument type to handle.
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getTabFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("home_tab");
                    }
                });
    }

    /**
     * 获取首页轮播广告列表
     */
    public void getBannerList() {
        // Passes the fixed argument "1" to getBannerList, so this method cannot ask for any other
        // value.
        NetWorkManager.getRequest().getBannerList("1")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<BannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // home_banner is separate from home_tab, which lets both requests run at
                        // the same time without sharing a tag.
                        addDisposableByTag("home_banner", d);
                    }

                    @Override
                    public void onNext(Response<List<BannerBean>> list) {
                        if (mView != null) {
                            mView.getBannerSuccess(list);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof LoginInvalidException) {
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException apiException;
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getBannerFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("home_banner");
                    }
                });
    }

    /**
     * 获取首页店铺推荐列表
     */
    public void getStoreList() {
        // Requests the store list with the fixed arguments "1", "3" and an empty string, so every
        // call sends identical arguments. The result arrives as a CommPage of HomeStoreBean.
        NetWorkManager.getRequest().getStoreList("1", "3", "")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<HomeStoreBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tag used only by this request; onComplete below must pass the same
                        // string.
                        addDisposableByTag("home_store", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<HomeStoreBean>> pageResponse) {
                        if (mView != null) {
                            mView.getStoreSuccess(pageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof LoginInvalidException) {
                            // Login failures short-circuit to loginInvalid before any ApiException
                            // is built.
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException apiException;
                        if (t instanceof ApiException) {
                            // Fallback wrapping as in the other home requests, so getStoreFail
                            // always gets an ApiException.
                            apiException = (ApiException) t;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getStoreFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("home_store");
                    }
                });
    }

    /**
     * 获取首页商品推荐列表
     */
    public void getGoodsList() {
        // Fixed arguments "1" and "10". There is no page parameter, unlike
        // MallGoodPresenter.getGoodList, so repeated calls send the same request.
        NetWorkManager.getRequest().getHomeGoodsList("1", "10")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommPage<SimpleGoodBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("home_good", d);
                    }

                    @Override
                    public void onNext(Response<CommPage<SimpleGoodBean>> pageResponse) {
                        if (mView != null) {
                            // Passes the paged response unchanged, so the view reads the goods
                            // list out of the CommPage itself.
                            mView.getGoodsSuccess(pageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof LoginInvalidException) {
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException apiException;
                        // Errors that are not ApiException are wrapped with code 10001 before
                        // reaching getGoodsFail.
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            mView.getGoodsFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("home_good");
                    }
                });
    }

    /**
     * 获取首页合并信息
     */
    public void getMerge() {
        // getHomeMerge returns a single HomeMergeBean, not a CommPage, even though the onNext
        // parameter is named pageResponse.
        NetWorkManager.getRequest().getHomeMerge()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<HomeMergeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tag home_merge keeps this request apart from the four single-purpose
                        // home requests.
                        addDisposableByTag("home_merge", d);
                    }

                    @Override
                    public void onNext(Response<HomeMergeBean> pageResponse) {
                        if (mView != null) {
                            mView.getMergeSuccess(pageResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof LoginInvalidException) {
                            // Login failures end here, and getMergeFail is not called for them.
                            if (mView != null) mView.loginInvalid();
                            return;
                        }
                        ApiException apiException;
                        if (t instanceof ApiException) {
                            apiException = (ApiException) t;
                        } else {
                            apiException = new ApiException(10001, "服务器异常");
                        }
                        if (mView != null) {
                            // Only non-login errors reach getMergeFail, always as an ApiException.
                            mView.getMergeFail(apiException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("home_merge");
                    }
                });
    }
}
