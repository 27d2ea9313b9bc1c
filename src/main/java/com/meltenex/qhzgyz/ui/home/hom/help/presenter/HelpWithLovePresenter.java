/*
 * Backs the help-with-love screen with three independent requests: the current user's info, the
 * info for the screen itself, and a submission of the applicant form. Each has its own success and
 * failure callbacks on the view. An invalid token from any of them goes to the shared
 * loginInvalid. Nothing is stored between calls, so the view decides when and in what order to
 * call them.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hepler.HelpWithLoveInfoBean;
import com.meltenex.qhzgyz.bean.hepler.HelpWithLoveUserInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.help.view.HelpWithLoveView;

public class HelpWithLovePresenter extends BasePresenter<HelpWithLoveView> {

    /**
     * Takes no arguments; the request identifies the user without any value from this method.
     */
    public void getUserInfo(){
        NetWorkManager.getRequest().getHelpWithLoveUserInfo()
                .compose(ResponseTransformer.<HelpWithLoveUserInfoBean>handleResult())
                .compose(SchedulerProvider.getInstance().<HelpWithLoveUserInfoBean>applySchedulers())
                .subscribe(new BaseObserver<Response<HelpWithLoveUserInfoBean>>() {
                    @Override
                    public void onNext(Response<HelpWithLoveUserInfoBean> response) {
                        // A null mView means the screen has gone, and the result is discarded.
                        if (mView != null) {
                            mView.getUserInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getUserInfoFail(e);
                        }
                    }
                });
    }

    /**
     * Independent of getUserInfo; the two may be called in either order or together, since each
     * reports through its own callbacks.
     */
    public void getInfo(){
        NetWorkManager.getRequest().getHelpWithLoveInfo()
                .compose(ResponseTransformer.<HelpWithLoveInfoBean>handleResult())
                .compose(SchedulerProvider.getInstance().<HelpWithLoveInfoBean>applySchedulers())
                .subscribe(new BaseObserver<Response<HelpWithLoveInfoBean>>() {
                    @Override
                    public void onNext(Response<HelpWithLoveInfoBean> response) {
                        if (mView != null) {
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * Every form value is passed as a string and forwarded by position. The argument order here
     * must match the request method's parameter order, or values will reach the server under the
     * wrong fields.
     */
    public void addHelp(String type,String name,String sex,String age,String nation,String marriage,String phone,
                        String idCard,String address,String content_id){
        NetWorkManager.getRequest().addHelpWithLove(type,name,sex,age,nation,marriage,phone,idCard,address,content_id)
                .compose(ResponseTransformer.<CommonEmptyData>handleResult())
                .compose(SchedulerProvider.getInstance().<CommonEmptyData>applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {
                    // The success payload is an empty data object, so the response only confirms
                    // that the submission was accepted.
                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.addHelpSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        if (mView != null) {
                            mView.loginInvalid(code, message);
                        }
                    }

                    // Rejections of the form, as well as other API errors, arrive here for the
                    // view to report.
                    @Override
                    public void onFailApiException(ApiException e) {
                        if (mView != null) {
                            mView.addHelpFail(e);
                        }
                    }
                });
    }
}
