/*
 * Shows a door-opening QR code for one community. On start, init copies the community identifiers
 * from the intent and calls createOnePwd, which posts them with the stored user and session id to
 * the server. On success, showCodeImg turns the returned one-time password plus the current time
 * into a QR image. The right title button calls getPwdUrgent, which sends the same form to a
 * second endpoint and puts the emergency password into the same ImageView, replacing the earlier
 * code. Both requests read the fields filled in init, so init must run before either.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.bean.access.AccessCreatePwdBean;
import com.meltenex.qhzgyz.bean.access.form.AccessAdminForm;
import com.meltenex.qhzgyz.utils.qrlite.util.CodeUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.text.SimpleDateFormat;

import okhttp3.Call;

import org.json.JSONObject;

public class AccessOpenActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.access_open_iv)
    ImageView mIvCode;
    @BindView(R.id.common_right)
    TextView mTvRight;

    /**
     * Set once in init from the intent extras, and null when an extra is absent. createOnePwd and
     * getPwdUrgent read them on every request, converting the numeric ones at that point.
     */
    private String mCommunityAddress;
    private String mCommunityAppBindId;
    private String mCommunityAreaId;
    private String mCommunityId;
    private String mCommunityCompanyCode;

    private String mCommunityName;




    @Override
    protected int getContentView() {
        return R.layout.activity_access_open;
    }

    @Override
    public void init() {
        mTvTitle.setText("手机开门");
        mTvRight.setText("紧急密码");

        Intent intent = getIntent();
        mCommunityAddress = intent.getStringExtra("community_address");
        mCommunityAppBindId = intent.getStringExtra("app_bind_id");
        mCommunityAreaId = intent.getStringExtra("area_id");
        mCommunityId = intent.getStringExtra("community_id");
        mCommunityCompanyCode = intent.getStringExtra("company_code");
        mCommunityName = intent.getStringExtra("community_name");

        // The request starts as soon as the screen initialises, so the fields above must already
        // be assigned.
        createOnePwd();



    }

    /**
     * Back closes the screen, and the right title button requests the emergency password.
     */
    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {

        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                getPwdUrgent();
                break;
            default:
        }

    }

    /**
     * Requests a one-time password and shows it as a QR code. A wait dialog opens first; the
     * success path dismisses it, while failure paths show a TipDialog instead.
     */
    private void createOnePwd() {
        WaitDialog.show(this,"正在请求...");
        // Identifiers that are not integers are sent as 0. For example, a community_id extra of
        // "12a" becomes communityId 0 rather than throwing from parseInt.
        int communityId = StringUtils.isInteger(mCommunityId) ? Integer.parseInt(mCommunityId) : 0;
        int areaId = StringUtils.isInteger(mCommunityAreaId) ? Integer.parseInt(mCommunityAreaId) : 0;
        int appBindId = StringUtils.isInteger(mCommunityAppBindId) ? Integer.parseInt(mCommunityAppBindId) : 0;

        // The user id and session id come from the default shared preferences, falling back to
        // empty strings when they were never stored.
        final String appUser = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
        String sSessionId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", "");


        AccessAdminForm accessAdminForm = new AccessAdminForm();
        accessAdminForm.setAppBindId(appBindId);
        accessAdminForm.setAppuserid(appUser);
        accessAdminForm.setAreaId(areaId);
        accessAdminForm.setCommunityId(communityId);
        accessAdminForm.setCompanyCode(mCommunityCompanyCode);
        // The whole form travels as one JSON string in the form parameter named params, not as
        // separate fields.
        String params = new Gson().toJson(accessAdminForm);

        Logger.d("生成一次性密码--参数->" + params);

        OkHttpUtils.post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", sSessionId)
                .url("https://access-manager.example/community.manage-app/communityClient/app/onetimePwd")
                .addParams("params", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network-level failures land here and only show a warning, while the
                        // exception goes to the log.
                        Log.d("MainActivity", "onError:生成一次性密码 " + e);
                        TipDialog.show(AccessOpenActivity.this, "生成一次性密码失败", TipDialog.TYPE.WARNING);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("MainActivity", "onResponse:生成一次性密码--- >" + response);

                        if (response == null) {
                            TipDialog.show(AccessOpenActivity.this, "生成一次性密码失败", TipDialog.TYPE.WARNING);
                        } else {
                            try {
                                JSONObject data = new JSONObject(response);
                                // Success needs both success=true and a non-blank busObject.
                                // Anything else falls to the error branch below.
                                if (data.optBoolean("success") && com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(data.optString("busObject"))) {

                                    String busObject = data.optString("busObject");
                                    // busObject is read as a string and parsed again with Gson, so
                                    // a nested JSON object is converted through its text form.
                                    AccessCreatePwdBean accessCreatePwdBean = new Gson().fromJson(busObject, AccessCreatePwdBean.class);
                                    // A reply without oneTimePwd counts as a failure even when
                                    // success is true.
                                    if (accessCreatePwdBean == null || accessCreatePwdBean.getOneTimePwd() == null) {
                                        TipDialog.show(AccessOpenActivity.this, "生成一次性密码失败", TipDialog.TYPE.WARNING);
                                        return;
                                    }

                                    WaitDialog.dismiss();

                                    // The QR payload is the password, a space, then the current
                                    // time formatted with the pattern given here. For example,
                                    // password 123456 yields "123456 " followed by that timestamp.
                                    StringBuilder pwd = new StringBuilder(accessCreatePwdBean.getOneTimePwd()).append(" ").append(DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH;mm:ss"))).append("");
                                    showCodeImg(pwd.toString());


                                } else {
                                    // The error text prefers errorMessage and falls back to
                                    // message. If both are blank it stays empty, and only the
                                    // generic failure text is shown.
                                    String message = "";
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(data.optString("errorMessage", ""))) {
                                        message = data.optString("errorMessage", "");
                                    } else if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(data.optString("message", ""))) {
                                        message = data.optString("message", "");
                                    }

                                    // The server value kicked_offline gets its own prompt about a
                                    // login on another device instead of being appended to the
                                    // failure text.
                                    if (!com.meltenex.qhzgyz.utils.str.StringUtils.equals("kicked_offline", message)) {
                                        TipDialog.show(AccessOpenActivity.this, "生成一次性密码失败" + message, TipDialog.TYPE.WARNING);
                                    } else {
                                        TipDialog.show(AccessOpenActivity.this, "已在其他设备登录", TipDialog.TYPE.WARNING);
                                    }
                                }
                            } catch (Exception e) {
                                // Malformed JSON or a Gson type mismatch lands here and is
                                // reported as a parse failure.
                                e.printStackTrace();
                                TipDialog.show(AccessOpenActivity.this, "生成一次性密码解析失败", TipDialog.TYPE.WARNING);
                            }
                        }
                    }
                });
    }

    /**
     * Encodes the given text as a QR bitmap, passing 400 as the size argument, and shows it in
     * mIvCode. If encoding throws, the error is logged and the image view keeps whatever it showed
     * before.
     */
    private void showCodeImg(String oneTimePwd) {
        try {
            Logger.d("生成二维码--->" + oneTimePwd);

            Bitmap bitmap = CodeUtils.createQRCode(oneTimePwd, 400);
            mIvCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("生成二维码失败--->" + e);
        }


    }

    /**
     * Follows the same request flow as createOnePwd, but against the emergency-password endpoint.
     * The reply must carry emergencyPwd, and its QR replaces the current image.
     */
    private void getPwdUrgent() {
        WaitDialog.show(this,"正在加载...");
        int communityId = StringUtils.isInteger(mCommunityId) ? Integer.parseInt(mCommunityId) : 0;
        int areaId = StringUtils.isInteger(mCommunityAreaId) ? Integer.parseInt(mCommunityAreaId) : 0;
        int appBindId = StringUtils.isInteger(mCommunityAppBindId) ? Integer.parseInt(mCommunityAppBindId) : 0;

        final String appUser = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
        String sSessionId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", "");


        AccessAdminForm accessAdminForm = new AccessAdminForm();
        accessAdminForm.setAppBindId(appBindId);
        accessAdminForm.setAppuserid(appUser);
        accessAdminForm.setAreaId(areaId);
        accessAdminForm.setCommunityId(communityId);
        accessAdminForm.setCompanyCode(mCommunityCompanyCode);

        String params = new Gson().toJson(accessAdminForm);

        Logger.d("紧急密码--参数->" + params);

        OkHttpUtils.post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", sSessionId)
                .url("https://access-manager.example/community.manage-app/communityClient/app/viewEmergPwdOnetimePwd")
                .addParams("params", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:紧急密码和一次性密码查看 " + e);
                        TipDialog.show(AccessOpenActivity.this, "获取失败", TipDialog.TYPE.WARNING);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("MainActivity", "onResponse:紧急密码和一次性密码查看--- >" + response);

                        if (response == null) {
                            TipDialog.show(AccessOpenActivity.this, "获取失败", TipDialog.TYPE.WARNING);
                        } else {
                            try {
                                JSONObject data = new JSONObject(response);
                                if (data.optBoolean("success") && com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(data.optString("busObject"))) {
                                    String busObject = data.optString("busObject");
                                    AccessCreatePwdBean accessCreatePwdBean = new Gson().fromJson(busObject, AccessCreatePwdBean.class);
                                    // Here the emergency password, not the one-time one, decides
                                    // success.
                                    if (accessCreatePwdBean == null || accessCreatePwdBean.getEmergencyPwd() == null) {
                                        TipDialog.show(AccessOpenActivity.this, "获取失败", TipDialog.TYPE.WARNING);
                                        return;
                                    }
                                    // Uses the same payload layout as the one-time code: the
                                    // password, a space, then the formatted current time.
                                    StringBuilder pwd = new StringBuilder(accessCreatePwdBean.getEmergencyPwd()).append(" ").append(DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH;mm:ss"))).append("");
                                    WaitDialog.dismiss();
                                    showCodeImg(pwd.toString());
                                } else {
                                    String message = "";
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(data.optString("errorMessage", ""))) {
                                        message = data.optString("errorMessage", "");
                                    } else if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(data.optString("message", ""))) {
                                        message = data.optString("message", "");
                                    }

                                    // kicked_offline is handled as in createOnePwd, and any other
                                    // message is appended to the generic failure text.
                                    if (!com.meltenex.qhzgyz.utils.str.StringUtils.equals("kicked_offline", message)) {
                                        TipDialog.show(AccessOpenActivity.this, "获取失败" + message, TipDialog.TYPE.WARNING);
                                    } else {
                                        TipDialog.show(AccessOpenActivity.this, "已在其他设备登录", TipDialog.TYPE.WARNING);
                                    }
                                }
                            } catch (Exception e) {
                                // Parse errors here show the same generic failure text as network
                                // errors, unlike createOnePwd.
                                e.printStackTrace();
                                TipDialog.show(AccessOpenActivity.this, "获取失败", TipDialog.TYPE.WARNING);
                            }
                        }
                    }
                });
    }


}
