/*
 * Drives a help screen's view through four independent network requests: loading user info,
 * loading help info, submitting a help form, and uploading image files. Each method builds a
 * request from NetWorkManager, passes it through ResponseTransformer.handleResult and then the
 * SchedulerProvider transformer, and subscribes a BaseObserver that forwards success or failure to
 * a matching pair of view callbacks. All four send a token-invalid result to the same loginInvalid
 * callback, and every callback is skipped when mView is null. No state is kept between calls, so
 * nothing here requires the methods to run in a particular order.
 */
package com.meltenex.qhzgyz.ui.home.hom.help.presenter;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.hepler.LoveForHelpBean;
import com.meltenex.qhzgyz.bean.hepler.LoveForHelpUserInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.help.view.LoveForHelpView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoveForHelpPresenter extends BasePresenter<LoveForHelpView> {

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The result handler is composed first and the scheduler transformer second; this pipeline
        // is repeated in every method of the class, so a change to it must be made in each one.
        NetWorkManager.getRequest().getHelpLoveUserInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<LoveForHelpUserInfoBean>>() {
                    @Override
                    public void onNext(Response<LoveForHelpUserInfoBean> response) {
                        // mView comes from BasePresenter; checking it here means a response that
                        // arrives while no view is held is dropped instead of throwing a
                        // NullPointerException.
                        if (mView != null) {
                            mView.getUserInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            // A token problem is reported through loginInvalid rather than
                            // getUserInfoFail, so the view's general failure handler does not see
                            // it.
                            mView.loginInvalid(code, msg);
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
     * 获取爱心帮扶信息
     */
    public void getLoveForHelpInfo() {
        // Same pipeline as getUserInfo, but the reply is typed to LoveForHelpBean and reported
        // through getInfoSuccess and getInfoFail.
        NetWorkManager.getRequest().getLoveForHelpInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<LoveForHelpBean>>() {
                    @Override
                    public void onNext(Response<LoveForHelpBean> response) {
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
                        if (mView != null) {
                            mView.getInfoFail(e);
                        }
                    }
                });
    }

    /**
     * 提交爱心帮扶信息
     */
    public void addLoveForHelp(String type_check, String receive_type, String trade_ylqysp, String trade_zxqysp
            , String trade_wsqysp, String trade_yjcysp, String trade_fkjdsp, String trade_ywcsp, String
            type_check_value, String receive_type_value, String trade_ylqysp_value, String trade_zxqysp_value, String
                                       trade_wsqysp_value, String trade_yjcysp_value, String trade_fkjdsp_value,
                                       String trade_ywcsp_value, String f_id, String goods_id, String goods_type, String
                                               goods_class, String goods_title, String recently_number_of_deal, String
                                               goods_cover_img, String goods_remark, String guarantee) {
        // All 25 arguments are plain Strings forwarded by position, so their order must match the
        // request method's parameters exactly; swapping two still compiles but sends each value
        // under the wrong field. Null or empty values pass through unchanged, because nothing here
        // checks them.
        NetWorkManager.getRequest().addLoveForHelp(type_check, receive_type, trade_ylqysp, trade_zxqysp, trade_wsqysp,
                trade_yjcysp, trade_fkjdsp, trade_ywcsp, type_check_value, receive_type_value, trade_ylqysp_value,
                trade_zxqysp_value, trade_wsqysp_value, trade_yjcysp_value, trade_fkjdsp_value, trade_ywcsp_value, f_id,
                goods_id, goods_type, goods_class, goods_title, recently_number_of_deal, goods_cover_img, goods_remark
                , guarantee)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<CommonEmptyData>>() {
                    @Override
                    public void onNext(Response<CommonEmptyData> response) {
                        if (mView != null) {
                            mView.addLoveSuccess(response);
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
                            mView.addLoveFail(e);
                        }
                    }
                });
    }

    /**
     * 图片上传
     */
    public void iconUpload(List<File> list) {
        // Builds one request body per file, keyed by its index. A null list throws at list.size(),
        // and an empty list still sends the request with an empty map.
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            // Worked example: for i = 1 and a file named a.jpg, the key is file[1]";
            // filename="a.jpg. The key itself embeds a quote and a filename segment. Because i
            // differs for each entry, two files with the same name never overwrite each other in
            // the HashMap.
            String fileKey = "file[" + i + "]\"; filename=\"" + file.getName();
            // Every file is labelled image/png, whatever its actual extension or content.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            params.put(fileKey, requestBody);
        }
        // The logged count always equals list.size(), because the index-based keys cannot collide.
        Logger.d("上传->" + params.size());
        NetWorkManager
                .getRequest()
                .iconUpload("member", params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<String>>>() {
                    @Override
                    public void onNext(Response<List<String>> response) {
                        if (mView != null) {
                            // The whole batch goes out in a single request, so success or failure
                            // is reported once for all the files together.
                            mView.iconUploadSuccess(response);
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
                            mView.iconUploadFail(e);
                        }
                    }
                });
    }
}
