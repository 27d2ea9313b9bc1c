/*
 * Shows the access passwords for one community: an emergency password loaded when the fragment
 * starts and a one-time password created on demand. init copies the community fields from the
 * arguments and calls getData, which writes the emergency password into mTvPwdUrgent. Clicks
 * arrive through viewOnclik. The create button calls createOnePwd, limited to once every two
 * minutes by mOpenTime, and the record button opens the password history screen with the same
 * community fields. Both requests build an AccessAdminForm from the numeric ids, the stored user
 * id and the company code, and send it as JSON with the stored session id.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.bean.access.AccessCreatePwdBean;
import com.meltenex.qhzgyz.bean.access.form.AccessAdminForm;
import com.meltenex.qhzgyz.ui.home.access.AccessPwdRecordActivity;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 门禁--》密码
 */
public class AccessPwdFragment extends BaseMvpFragment {

    /**
     * 一次性密码
     */
    @BindView(R.id.tv_access_pwd_disposable)
    TextView mTvPwdDisposable;
    /**
     * 紧急密码
     */
    @BindView(R.id.tv_access_pwd_disposable_urgent)
    TextView mTvPwdUrgent;

    /**
     * Community values from the fragment arguments, empty when a key is absent. They are sent as
     * strings to the record screen and parsed to ints for requests.
     */
    private String mCommunityAddress;
    private String mCommunityAppBindId;
    private String mCommunityAreaId;
    private String mCommunityCompanyCode;
    private String mCommunityId;
    private String mCommunityName;

    /**
     * Starts at 0, so the first click always passes the two-minute check. Only a response carrying
     * a password updates it, so failed attempts never block a retry.
     */
    private long mOpenTime = 0; //上次获取一次性密码的时间戳

    @Override
    protected void init() {

        Bundle arguments = getArguments();
        mCommunityAddress = arguments.getString("community_address", "");
        mCommunityAppBindId = arguments.getString("app_bind_id", "");
        mCommunityAreaId = arguments.getString("area_id", "");
        mCommunityId = arguments.getString("community_id", "");
        mCommunityCompanyCode = arguments.getString("company_code", "");
        mCommunityName = arguments.getString("community_name", "");

        // The emergency password is requested as soon as the arguments are read, without waiting
        // for a click.
        getData();
    }

    /**
     * Both buttons share this handler and are told apart by view id; these ids must match the ones
     * wired in the generated binding.
     */
    @OnClick({R.id.tv_access_pwd_disposable_record, R.id.tv_access_pwd_disposable_create})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.tv_access_pwd_disposable_create://获取一次性密码
                // Example: if the last password arrived at time t, a click at t plus 90 s gives
                // 90000, which is not above 120000, so the warning shows. A click at t plus 121 s
                // sends a new request.
                if((System.currentTimeMillis()-mOpenTime) > (120*1000)){//大于两分钟了
                    createOnePwd();
                }else{
                    TipDialog.show((AppCompatActivity) getActivity(), "请勿重复获取一次性密码", TipDialog.TYPE.WARNING);
                }
                break;
            case R.id.tv_access_pwd_disposable_record://密码记录
                Intent intent = new Intent(getActivity(), AccessPwdRecordActivity.class);
                intent.putExtra("community_address", mCommunityAddress);
                intent.putExtra("app_bind_id", mCommunityAppBindId);
                intent.putExtra("area_id", mCommunityAreaId);
                intent.putExtra("community_id", mCommunityId);
                intent.putExtra("company_code", mCommunityCompanyCode);
                intent.putExtra("community_name", mCommunityName);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a waiting dialog, then posts the same form as getData to the one-time password
     * endpoint. The dialog is closed only on the success path; every other outcome shows a warning
     * tip instead.
     */
    private void createOnePwd() {


        WaitDialog.show((AppCompatActivity) getActivity(),"正在请求...");

        int communityIdNum = 0;
        int areaIdNum = 0;
        int appBindIdNum = 0;
        // Non-integer ids fall back to 0. For example "37" becomes 37, while the empty default
        // stays 0.
        if (StringUtils.isInteger(mCommunityId)) {
            communityIdNum = Integer.parseInt(mCommunityId);
        }
        if (StringUtils.isInteger(mCommunityAreaId)) {
            areaIdNum = Integer.parseInt(mCommunityAreaId);
        }
        if (StringUtils.isInteger(mCommunityAppBindId)) {
            appBindIdNum = Integer.parseInt(mCommunityAppBindId);
        }
        // User id from the default shared preferences, empty if never saved.
        String appUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");

        //请求一次性密码参数
        AccessAdminForm accessAdminForm = new AccessAdminForm();
        accessAdminForm.setAppBindId(appBindIdNum);
        accessAdminForm.setAppuserid(appUserId);
        accessAdminForm.setAreaId(areaIdNum);
        accessAdminForm.setCommunityId(communityIdNum);
        accessAdminForm.setCompanyCode(mCommunityCompanyCode);

        String mParamsJson = new Gson().toJson(accessAdminForm);
        Logger.d("生成一次性密码--参数->" + mParamsJson);
        // Sends the JSON form as the "params" field, with the fixed system header and the session
        // id stored under "AccessSessionId" sent as "sid".
        OkHttpUtils.post().addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.doorcloud.example/community.manage-app/communityClient/app/onetimePwd").addParams("params", mParamsJson).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:生成一次性密码 " + e);
                        TipDialog.show((AppCompatActivity) getActivity(), "生成一次性密码失败", TipDialog.TYPE.WARNING);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // 响应中含有密码，不写入日志
                        Log.d("MainActivity", "onResponse:生成一次性密码");
                        if (null != response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                //成功解析
                                if (jsonObject.optBoolean("success")
                                        && com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("busObject"))) {
                                    // Reaching here needs both a success flag and a non-blank
                                    // busObject. A success flag with a blank busObject falls to
                                    // the error branch and is reported like a server error.
                                    final String busObject = jsonObject.optString("busObject");
                                    final AccessCreatePwdBean accessCreatePwdBean = new Gson().fromJson(busObject, AccessCreatePwdBean.class);
                                    // A parsed bean without oneTimePwd counts as a failure. Only a
                                    // real password is shown, dismisses the dialog and restarts
                                    // the two-minute window.
                                    if(null != accessCreatePwdBean && null != accessCreatePwdBean.getOneTimePwd()){
                                        WaitDialog.dismiss();
                                        mTvPwdDisposable.setText(accessCreatePwdBean.getOneTimePwd());
                                        mOpenTime = System.currentTimeMillis();
                                    }else{
                                        TipDialog.show((AppCompatActivity) getActivity(), "生成一次性密码失败", TipDialog.TYPE.WARNING);
                                    }
                                    // Each branch returns, so the generic failure tip at the end
                                    // is reached only when response is null.
                                    return;
                                } else {
                                    // errorMessage is preferred over message. If both are blank,
                                    // the tip shows the bare failure text.
                                    String errorMessage = "";
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("errorMessage", ""))) {
                                        errorMessage = jsonObject.optString("errorMessage", "");
                                    } else if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("message", ""))) {
                                        errorMessage = jsonObject.optString("message", "");
                                    }
                                    // The code "kicked_offline" is replaced by a tip saying the
                                    // account is logged in on another device, instead of showing
                                    // the raw code.
                                    if (!com.meltenex.qhzgyz.utils.str.StringUtils.equals("kicked_offline", errorMessage)) {
                                        TipDialog.show((AppCompatActivity) getActivity(), "生成一次性密码失败" + errorMessage, TipDialog.TYPE.WARNING);
                                    } else {
                                        TipDialog.show((AppCompatActivity) getActivity(), "已在其他设备登录", TipDialog.TYPE.WARNING);
                                    }
                                    return;
                                }
                            } catch (Exception e) {
                                // A response that is not valid JSON gets its own parse-failure
                                // tip.
                                e.printStackTrace();
                                TipDialog.show((AppCompatActivity) getActivity(), "生成一次性密码解析失败", TipDialog.TYPE.WARNING);
                                return;
                            }

                        }
                        // Reached only when response is null.
                        TipDialog.show((AppCompatActivity) getActivity(), "生成一次性密码失败", TipDialog.TYPE.WARNING);
                    }
                });

    }

    /**
     * Posts the community form to the endpoint that returns both passwords, but displays only the
     * emergency one. Errors, unsuccessful responses and parse failures are only logged or ignored,
     * which leaves the text view unchanged.
     */
    private void getData() {
        int communityIdNum = 0;
        int areaIdNum = 0;
        int appBindIdNum = 0;
        if (StringUtils.isInteger(mCommunityId)) {
            communityIdNum = Integer.parseInt(mCommunityId);
        }
        if (StringUtils.isInteger(mCommunityAreaId)) {
            areaIdNum = Integer.parseInt(mCommunityAreaId);
        }
        if (StringUtils.isInteger(mCommunityAppBindId)) {
            appBindIdNum = Integer.parseInt(mCommunityAppBindId);
        }
        String appUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");

        //查看紧急密码和一次性密码参数
        AccessAdminForm accessAdminForm = new AccessAdminForm();
        accessAdminForm.setAppBindId(appBindIdNum);
        accessAdminForm.setAppuserid(appUserId);
        accessAdminForm.setAreaId(areaIdNum);
        accessAdminForm.setCommunityId(communityIdNum);
        accessAdminForm.setCompanyCode(mCommunityCompanyCode);

        String mParamsJson = new Gson().toJson(accessAdminForm);

        Logger.d("紧急密码和一次性密码查看--参数->" + mParamsJson);
        OkHttpUtils.post().addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", "")).url("https://manager.doorcloud.example/community.manage-app/communityClient/app/viewEmergPwdOnetimePwd").addParams("params", mParamsJson).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("MainActivity", "onError:紧急密码和一次性密码查看 " + e);

            }

            @Override
            public void onResponse(String response, int id) {
                // 响应中含有密码，不写入日志
                Log.d("MainActivity", "onResponse:紧急密码和一次性密码查看");

                if (null != response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        //成功解析
                        if (jsonObject.optBoolean("success")) {
                            if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("busObject"))) {
                                // WaitDialog is dismissed as soon as a non-blank busObject
                                // arrives, before the bean is checked.
                                WaitDialog.dismiss();

                                final String busObject = jsonObject.optString("busObject");
                                final AccessCreatePwdBean accessCreatePwdBean = new Gson().fromJson(busObject, AccessCreatePwdBean.class);
                                // The emergency password is written only when present; a bean
                                // without it leaves the view's previous text.
                                if(null != accessCreatePwdBean && null != accessCreatePwdBean.getEmergencyPwd()){

                                    mTvPwdUrgent.setText(accessCreatePwdBean.getEmergencyPwd());
                                }

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Layout that must hold the two text views and the two clickable views that the generated
     * binding looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_access_pwd;
    }
}
