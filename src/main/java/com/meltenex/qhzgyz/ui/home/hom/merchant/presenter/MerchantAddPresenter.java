/*
 * Handles a merchant's store application: it sends the store's details, uploads image files, and
 * loads the saved details back. addInfo and getInfo each send one request through NetWorkManager
 * with the shared result check and schedulers, while iconUpload first builds a multipart map from
 * local files. Each BaseObserver forwards success, login expiry or an API error to the matching
 * method on the inherited mView, and does nothing when mView is null. iconUpload and addInfo are
 * not chained here; the image fields of addInfo are plain strings supplied by the caller.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant.presenter;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantInfoBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantAddView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MerchantAddPresenter extends BasePresenter<MerchantAddView> {

    /**
     * Sends all eighteen values, including the image fields and the two coordinates, to
     * addMerchantInfo as strings in the order received. Nothing is checked or converted here, so
     * an empty field is sent as given.
     */
    public void addInfo(String storeName,String linkName,String cellPhone,String storeProvince,
                        String storeCity,
                        String storeDistrict,String storeAddress,
                        String businessLicense,String businessLicenseImage,
                        String idCard,String idCardImage1,
                        String idCardImage2,String storeInstation,
                        String instationNumber,String storeLongtitude,
                        String storeLatitude,String storeIntroduce,
                        String storeImages) {
        NetWorkManager.getRequest()
                .addMerchantInfo(storeName,linkName,cellPhone,storeProvince,storeCity,
                        storeDistrict,storeAddress,businessLicense,businessLicenseImage,idCard,
                        idCardImage1,idCardImage2,storeInstation,instationNumber,storeLongtitude,
                        storeLatitude,storeIntroduce,storeImages)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {

                    @Override
                    public void onNext(Response<Object> response) {
                        if (mView != null) {
                            mView.addSuccess(response);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.addFail(exception);
                        }
                    }
                });
    }

    /**
     * Sends every file in a single request. The list is read with size() and get(i), so a null
     * list throws before any request is made, and an empty list still sends a request with no file
     * parts.
     */
    public void iconUpload(List<File> files) {
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Every file is labelled image/png whatever its real format. The body reads the file
            // only when the request is written, so a file that has gone missing by then fails the
            // upload, not this loop.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            // The key carries the part name and the filename together. For i = 0 and a file named
            // a.png it is file[0]"; filename="a.png, and when placed inside the quoted name of a
            // form-data header it closes the name and appends filename="a.png". The index keeps
            // keys distinct, so two files with the same name do not overwrite each other. HashMap
            // does not keep insertion order, though, so the parts may not follow the list order.
            params.put("file[" + i + "]\"; filename=\"" + file.getName(), fileBody);
        }
        // Logs only the number of parts, which equals files.size() because each index produces a
        // new key.
        Logger.d("上传->" + params.size());
        // Sends the fixed "member" argument along with the map. The server's list of strings
        // reaches the view through iconUploadSuccess, and an API error through iconUploadFail.
        NetWorkManager.getRequest()
                .iconUpload("member", params)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<List<String>>>() {

                    @Override
                    public void onNext(Response<List<String>> postJsonBeanBaseBean) {
                        if (mView != null) {
                            mView.iconUploadSuccess(postJsonBeanBaseBean);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.iconUploadFail(exception);
                        }
                    }
                });
    }

    /**
     * Takes no arguments. Results go to getInfoSuccess or getInfoFail, and login expiry goes to
     * loginInvalid, as in the other calls.
     */
    public void getInfo() {
        NetWorkManager.getRequest()
                .getMerchantInfo()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<MerchantInfoBean>>() {

                    @Override
                    public void onNext(Response<MerchantInfoBean> personInfoBeanResponse) {
                        if (mView != null) {
                            mView.getInfoSuccess(personInfoBeanResponse);
                        }
                    }

                    @Override
                    public void onTokenInvalid(String code, String msg) {
                        if (mView != null) {
                            mView.loginInvalid(code, msg);
                        }
                    }

                    @Override
                    public void onFailApiException(ApiException exception) {
                        if (mView != null) {
                            mView.getInfoFail(exception);
                        }
                    }
                });
    }
}
