/*
 * Drives the paid repair request screen: it loads repair categories and the projects of a
 * category, uploads photos, submits a paid service, reads the owner's balance and pays an order by
 * wallet, Alipay or WeChat. Every method follows one chain: a NetWorkManager request,
 * ResponseTransformer.handleResult, the SchedulerProvider schedulers, then an anonymous Observer.
 * That Observer forwards success to a method-specific PaidRepairView callback, a
 * LoginInvalidException to loginInvalid, and any other error to a method-specific fail callback.
 * Each method registers its Disposable under its own string tag with addDisposableByTag and passes
 * the same tag to delDisposableByTag on completion, so each method adds and removes only its own
 * tag.
 */
package com.meltenex.qhzgyz.ui.repair.presenter;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.bean.me.OwnerBalanceBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairProjectBean;
import com.meltenex.qhzgyz.bean.repair.PaidRepairTypeBean;
import com.meltenex.qhzgyz.network.NetWorkManager;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.LoginInvalidException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;
import com.meltenex.qhzgyz.ui.repair.view.PaidRepairView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：有偿报修presenter
 */

public class PaidRepairPresenter extends BasePresenter <PaidRepairView>  {

    /**
     * 获取项目列表
     * @param category 分类id
     */
    public void getPaidProjectList(String category){
        // The category id goes to the request as given; nothing here checks it against the list
        // returned by getTypeList.
        NetWorkManager.getRequest().getPaidProjectList(category)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<PaidRepairProjectBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The same literal is used again in onComplete; changing one without the
                        // other leaves them naming different tags.
                        addDisposableByTag("paid_project",d);
                    }

                    @Override
                    public void onNext(Response<List<PaidRepairProjectBean>> response) {

                        // Every callback in this class checks mView first, so results that arrive
                        // when no view is set are dropped.
                        if (mView != null) {
                            mView.getProjectSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Login failures are routed to loginInvalid and stop here, so
                        // getProjectFail sees only other errors.
                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        // Anything not already an ApiException is wrapped as code 10001 with a
                        // fixed message, so the view handles a single error type; the same
                        // conversion repeats in every method below.
                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getProjectFail(exception);
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Only completion releases the tag; after onError the tagged entry is left
                        // as it is.
                        delDisposableByTag("paid_project");
                    }
                });
    }

    /**
     * 获取分类 type列表
     */
    public void getTypeList(){
        // Same flow as getPaidProjectList, reporting through getTypeSuccess and getTypeFail under
        // the paid_type tag.
        NetWorkManager.getRequest().getPaidTypeList()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<PaidRepairTypeBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("paid_type",d);
                    }

                    @Override
                    public void onNext(Response<List<PaidRepairTypeBean>> response) {

                        if (mView != null) {
                            mView.getTypeSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getTypeFail(exception);

                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("paid_type");
                    }
                });
    }

    /**
     * 图片上传
     */
    public void iconUpload(List<File> icon) {
        // Builds one multipart part per file, keyed by index, so two files with the same name
        // still get separate map entries.
        Map<String, RequestBody> fileMap = new HashMap<>();
        // With an empty list the map stays empty and the upload request is still sent; a null list
        // throws here on size().
        for (int i = 0; i < icon.size(); i++) {
            File file = icon.get(i);
            // The key holds the indexed field name followed by a quoted filename: index 0 and a
            // file named a.png give the key file[0]"; filename="a.png. Every file is declared
            // image/png whatever its actual type.
            fileMap.put("file[" + i + "]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        // Logs only the number of parts, not their contents.
        Logger.d("上传->" + fileMap.size());

        // The first argument is a fixed literal; the response is a list of strings that goes to
        // iconUploadSuccess.
        NetWorkManager.getRequest().iconUpload("member",fileMap)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("upload_icon",d);
                    }

                    @Override
                    public void onNext(Response<List<String>> res) {
                        // Logs the whole response object with Android's Log before forwarding it.
                        Log.d("iconUpload", "onNext: "+res);
                        if (mView!=null){
                            mView.iconUploadSuccess(res);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error is logged first, including the login failures handled just
                        // below.
                        Log.d("iconUpload", "onError:--> "+e );

                        // As with the other requests, a login failure on upload is reported
                        // through loginInvalid and skips iconUploadFail.
                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.iconUploadFail(exception);

                        }

                    }

                    @Override
                    public void onComplete() {
                        // Releases the upload_icon tag on success only, as the other methods do.
                        delDisposableByTag("upload_icon");
                    }
                });

    }

    /**
     * 提交有偿服务
     */
    public void addPaidService(String id,String account,String attachment,String introduce,String price) {
        // The five strings go to the request in the order given and are not validated here;
        // attachment is a single string, so combining the list returned by iconUpload into it is
        // left to the caller.
        NetWorkManager.getRequest().addPaidService(id,account,attachment,introduce,price)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<CommonEmptyData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("add_paid",d);
                    }

                    @Override
                    public void onNext(Response<CommonEmptyData> response) {

                        if (mView != null) {
                            mView.addSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.addFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("add_paid");
                    }
                });
    }

    /**
     * 业主余额
     */
    public void getOwnerBalance() {
        // Fetches the balance as an OwnerBalanceBean; nothing here feeds it into the pay methods,
        // whose accountBalance argument comes from the caller.
        NetWorkManager.getRequest().getChargeOwnerBalance()
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<OwnerBalanceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tag owner_balance is registered here and released in this method's
                        // onComplete.
                        addDisposableByTag("owner_balance", d);

                    }

                    @Override
                    public void onNext(Response<OwnerBalanceBean> response) {
                        if (mView != null) {
                            mView.getOwnerBalanceSuccess(response);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.getOwnerBalanceFail(exception);

                        }

                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("owner_balance");

                    }
                });
    }

    /**
     * me钱包付款
     */
    public void payMeOrder(String orderId ,String payMoney ,String coupon ,String integralUse ,String endWarehouses ,
                                  String winId ,String accountBalance  ,String password){
        // The wallet, Alipay and WeChat methods all call payPaidServiceOrder and differ only in
        // the three trailing literals, their tag and their view callbacks. Here the first literal
        // is 3 and the password is passed, while the other two methods pass 1 or 2 and an empty
        // string.
        NetWorkManager.getRequest().payPaidServiceOrder(orderId ,payMoney ,coupon ,integralUse ,endWarehouses,winId,
                accountBalance,"3","2",password)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // order_me, order_ali and order_w are separate tags, so attempts through
                        // different payment methods are tracked separately.
                        addDisposableByTag("order_me",d);
                    }

                    @Override
                    public void onNext(Response<String> response) {

                        if (mView != null) {
                            // The String payload is passed to the view unchanged; this presenter
                            // does not parse it.
                            mView.payMeOrderSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.payMeOrderFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Released on completion only; an error leaves order_me registered.
                        delDisposableByTag("order_me");
                    }
                });
    }

    /**
     * 支付宝支付
     */
    public void payAliOrder(String orderId ,String payMoney ,String coupon ,String integralUse ,String endWarehouses ,
                                  String winId ,String accountBalance ){
        // Same order fields as payMeOrder but without a password; the first trailing literal is 1
        // and the last is an empty string.
        NetWorkManager.getRequest().payPaidServiceOrder(orderId ,payMoney ,coupon ,integralUse ,endWarehouses,winId,
                accountBalance,"1","2","")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("order_ali",d);
                    }

                    @Override
                    public void onNext(Response<String> response) {

                        if (mView != null) {
                            mView.payOrderAliSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.payOrderAliFail(exception);
                        }
                    }

                    @Override
                    public void onComplete() {
                        delDisposableByTag("order_ali");
                    }
                });
    }

    /**
     * 微信支付
     */
    public void payWChatOrder(String orderId ,String payMoney ,String coupon ,String integralUse ,String endWarehouses ,
                            String winId ,String accountBalance ){
        // Differs from payAliOrder only in the first trailing literal, 2, the order_w tag and the
        // WChat callbacks.
        NetWorkManager.getRequest().payPaidServiceOrder(orderId  ,payMoney ,coupon ,integralUse ,endWarehouses,winId,
                accountBalance,"2","2","")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposableByTag("order_w",d);
                    }

                    @Override
                    public void onNext(Response<String> response) {

                        if (mView != null) {
                            mView.payOrderWChatSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (e instanceof LoginInvalidException){
                            if (mView != null) {
                                mView.loginInvalid();
                            }
                            return;
                        }

                        ApiException exception = e instanceof ApiException ? (ApiException) e : new ApiException(10001, "服务器异常");

                        if (mView != null) {
                            mView.payOrderWChatFail(exception);
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Releases order_w on completion only; an error leaves that tag
                        // registered.
                        delDisposableByTag("order_w");
                    }
                });
    }
}
