/*
 * Fetches the detail of one questionnaire and passes it to the attached view. getInfo sends id,
 * cId and type to the API, then applies handleResult and the schedulers. A success goes to
 * getInfoSuccess, an invalid token goes to loginInvalid, and any other API failure goes to
 * getInfoFail. Every callback checks mView for null first, so a result with no view attached is
 * dropped.
 */
package com.meltenex.qhzgyz.ui.home.hom.community.pv.presenter;

import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hom.community.QuestionnaireInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.community.pv.view.QuestionnaireInfoView;

//问卷详情
public class QuestionnaireInfoPresenter extends BasePresenter<QuestionnaireInfoView> {

    //id  c_id type（ 1正常活动、2投票活动、3调查问卷）
    public void getInfo(String id,String cId,String type) {
        // The three arguments are passed unchanged and in this order, and none of them is checked
        // here.
        NetWorkManager.getRequest().getCommunityQuestionnaireInfo(id, cId,type)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<QuestionnaireInfoBean>>() {
                    @Override
                    public void onNext(Response<QuestionnaireInfoBean> response) {
                        if (null != mView) {
                            // The whole Response is forwarded, with no null check on its data, so
                            // getInfoSuccess has to cope with data that is missing.
                            mView.getInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (null != mView) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        if (null != mView) {
                            // The ApiException object itself is forwarded, so the view can read
                            // more than the message text.
                            mView.getInfoFail(e);
                        }
                    }
                });
    }
}
