/*
 * Shows the details of one door-open record. init copies the community and record identifiers from
 * the launching Intent, shows a wait dialog and calls getInfo. getInfo turns those identifiers
 * into a JSON form and posts it with session headers read from default shared preferences. The
 * StringCallback then either fills the bound views from the parsed AccessOpenInfoBean or shows a
 * TipDialog that describes the failure. init writes to a bound view first, so views must already
 * be bound when the base class calls it.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.bean.access.AccessOpenInfoBean;
import com.meltenex.qhzgyz.bean.access.form.AccessOpenInfoForm;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import okhttp3.Call;

import org.json.JSONObject;

public class AccessOpenInfoActivity extends BaseMvpActivity {
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.tv_access_open_info_time)
    TextView mTvTime;
    @BindView(R.id.tv_access_open_info_content)
    TextView mTvContent;
    @BindView(R.id.tv_access_open_info_name)
    TextView mTvName;
    @BindView(R.id.tv_access_open_info_type)
    TextView mTvType;
    @BindView(R.id.iv_access_open_info_icon)
    ImageView mIvIcon;


    /**
     * Raw string extras from the launching Intent. The id values stay strings here and are parsed
     * to ints only in getInfo.
     */
    private String mCommunityAddress;
    private String mCommunityAppBindId;
    private String mCommunityAreaId;
    private String mCommunityId;
    private String mCommunityCompanyCode;
    private String mCommunityName;
    private String mRecordId;

    /**
     * One Gson instance serves both jobs: serializing the request form and parsing busObject from
     * the response.
     */
    private Gson mGson = new Gson();

    /**
     * The wait dialog shown here is dismissed in the callback only once a record bean has been
     * parsed.
     */
    @Override
    public void init() {
        mTvTitle.setText("开门记录详情");

        Intent intent = getIntent();
        mCommunityAddress = intent.getStringExtra("community_address");
        mCommunityAppBindId = intent.getStringExtra("app_bind_id");
        mCommunityAreaId = intent.getStringExtra("area_id");
        mCommunityId = intent.getStringExtra("community_id");
        mCommunityCompanyCode = intent.getStringExtra("company_code");
        mCommunityName = intent.getStringExtra("community_name");
        mRecordId = intent.getStringExtra("recordId");

        WaitDialog.show(this,"正在加载...");
        getInfo();
    }

    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick(R.id.common_back)
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    /**
     * Each numeric id defaults to 0 unless StringUtils.isInteger accepts its extra. For example,
     * community_id "12" gives 12 and "abc" gives 0. The company code goes into the form unparsed.
     */
    private void getInfo() {

        int communityId = 0;
        int areaId = 0;
        int appBindId = 0;
        int recordId=0;
        if (StringUtils.isInteger(mCommunityId)) {
            communityId = Integer.parseInt(mCommunityId);
        }

        if (StringUtils.isInteger(mCommunityAreaId)) {
            areaId = Integer.parseInt(mCommunityAreaId);
        }

        if (StringUtils.isInteger(mCommunityAppBindId)) {
            appBindId = Integer.parseInt(mCommunityAppBindId);
        }
        if(StringUtils.isInteger(mRecordId)){
            recordId=Integer.parseInt(mRecordId);
        }
        // The logged-in user id is stored under "AccessUser"; an empty string is sent as appuserid
        // when nothing is stored.
        String accessUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");

        AccessOpenInfoForm form = new AccessOpenInfoForm();
        form.setAppBindId(appBindId);
        form.setAppuserid(accessUserId);
        form.setAreaId(areaId);
        form.setCommunityId(communityId);
        form.setCompanyCode(mCommunityCompanyCode);
        form.setRecordId(recordId);

        // The whole form travels as one JSON string in the single POST parameter "params".
        String params = mGson.toJson(form);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("MainActivity", "onError:获取开门记录详情失败 " + e);
                TipDialog.show(AccessOpenInfoActivity.this, "获取详情失败", TipDialog.TYPE.ERROR);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("MainActivity", "onResponse:获取开门记录详情成功--- >" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.optBoolean("success") && com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("busObject"))) {
                            String strBo = jsonObject.optString("busObject");
                            AccessOpenInfoBean accessOpenInfoBean = mGson.fromJson(strBo, AccessOpenInfoBean.class);
                            if (accessOpenInfoBean != null) {
                                WaitDialog.dismiss();
                                // mTvContent is null after the binding's unbind has cleared the
                                // fields, so a late response leaves the views alone.
                                if(mTvContent==null)return;
                                mTvContent.setText(accessOpenInfoBean.getContent());
                                mTvTime.setText(accessOpenInfoBean.getHappenTime());
                                mTvName.setText(accessOpenInfoBean.getGatewayName());
                                // Maps the type code to a label: "1" card swipe, "2" emergency
                                // password, "3" one-time password, "4" open by calling the app,
                                // "5" face. Any other value, including a missing one, shows
                                // "unknown".
                                if("1".equals(accessOpenInfoBean.getType())){
                                    mTvType.setText("刷卡");
                                }else if("2".equals(accessOpenInfoBean.getType())){
                                    mTvType.setText("紧急密码");

                                }else if("3".equals(accessOpenInfoBean.getType())){
                                    mTvType.setText("一次性密码");

                                }else if("4".equals(accessOpenInfoBean.getType())){
                                    mTvType.setText("呼叫APP开门");

                                }else if("5".equals(accessOpenInfoBean.getType())){
                                    mTvType.setText("人脸开门");

                                }else {
                                    mTvType.setText("未知");

                                }

                                // With a blank file value the default mipmap is set directly.
                                // Otherwise GlideUtil loads the file, with the same default icon
                                // passed in.
                                if(com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(accessOpenInfoBean.getFile())) {
                                    GlideUtil.showImgImageView(AccessOpenInfoActivity.this, accessOpenInfoBean.getFile(), mIvIcon, R.mipmap.ic_v_default);
                                }else {
                                    mIvIcon.setImageResource(R.mipmap.ic_v_default);
                                }


                            } else {
                                TipDialog.show(AccessOpenInfoActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
                            }
                        } else {
                            // "errorMessage" takes priority over "message". If both are blank,
                            // errMsg stays empty and the dialog shows only the fixed text.
                            String errMsg = "";
                            if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("errorMessage", ""))) {
                                errMsg = jsonObject.optString("errorMessage", "");
                            } else if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("message", ""))) {
                                errMsg = jsonObject.optString("message", "");
                            }

                            // The server reports a session taken over by another login as
                            // "kicked_offline". That case gets its own "logged in on another
                            // device" warning.
                            if (com.meltenex.qhzgyz.utils.str.StringUtils.equals("kicked_offline", errMsg)) {
                                TipDialog.show(AccessOpenInfoActivity.this, "已在其他设备登录", TipDialog.TYPE.WARNING);
                            } else {
                                TipDialog.show(AccessOpenInfoActivity.this, "获取信息失败" + errMsg, TipDialog.TYPE.WARNING);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        TipDialog.show(AccessOpenInfoActivity.this, "获取详情解析失败", TipDialog.TYPE.ERROR);
                    }


                } else {
                    TipDialog.show(AccessOpenInfoActivity.this, "获取详情失败", TipDialog.TYPE.ERROR);

                }

            }
        };

        // The sid header carries the session id stored under "AccessSessionId", or an empty string
        // if none is stored. The system header is a fixed JSON string. The result reaches the
        // callback above.
        OkHttpUtils.post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.community-portal.example/community.manage-app/communityClient/app/openDoorDetailLog")
                .addParams("params", params)
                .build()
                .execute(callback);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_access_open_info;
    }
}
