/*
 * Lets the user pick which community binding the access screen uses, or remove one. The launching
 * screen passes the current binding as six intent extras, which are shown in the header and kept
 * in fields. initData posts the stored session id and user id to fetch the list of bindings the
 * user can switch to, then fills the adapter's backing list. If the current binding is not in that
 * list, the first entry is adopted instead. Tapping a row's name or address, the title back
 * button, and system back each close AccessActivity and start a new one with a binding's six
 * extras, then finish this screen; tapping a row's unbind control posts that binding and reloads
 * the list on success.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.bean.access.AccessInfoBean;
import com.meltenex.qhzgyz.bean.access.form.AccessAdminForm;
import com.meltenex.qhzgyz.ui.home.access.adapter.AccessInfoListAdapter;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 功能：社区切换列表页面
 **/

public class AccessCommunitySelectActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * ButterKnife fills these four views through AccessCommunitySelectActivity_ViewBinding, whose
     * unbind sets them back to null, which is why the response callbacks check mRecyclerView
     * before touching views.
     */
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.tv_access_community_select_current_name)
    TextView mTvName;

    @BindView(R.id.tv_access_community_select_current_address)
    TextView mTvAddress;

    @BindView(R.id.rv_access_community_select)
    RecyclerView mRecyclerView;

    /**
     * The binding currently chosen on this screen. It starts from the intent extras, may be
     * replaced by the first list entry or cleared to "" in initData, and is what back navigation
     * hands to AccessActivity.
     */
    private String mCommunityAddress;
    private String mCommunityAppBindId;
    private String mCommunityAreaId;
    private String mCommunityId;
    private String mCommunityCompanyCode;
    private String mCommunityName;

    /**
     * Backing list shared with mAdapter by reference: initData clears and refills it in place, and
     * onClick indexes into it with positions read from view tags.
     */
    private List<AccessInfoBean> mList = new ArrayList<>();

    /**
     * Built in init with this activity passed in; onClick expects the row views it handles to
     * carry their list position as an Integer tag.
     */
    private AccessInfoListAdapter mAdapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_access_community_select;
    }

    @Override
    public void init() {
        // Reads the binding the launching screen currently holds; the same six keys are written
        // back whenever this screen returns to AccessActivity.
        Intent intent = getIntent();

        mCommunityAddress = intent.getStringExtra("community_address");
        mCommunityAppBindId = intent.getStringExtra("app_bind_id");
        mCommunityAreaId = intent.getStringExtra("area_id");
        mCommunityId = intent.getStringExtra("community_id");
        mCommunityCompanyCode = intent.getStringExtra("company_code");
        mCommunityName = intent.getStringExtra("community_name");


        // Any ▶ marker in the address is stripped for display only; the field keeps the raw value
        // that is passed back later.
        mTvAddress.setText(StringUtils.replace(mCommunityAddress,"▶",""));
        mTvName.setText(mCommunityName);
        mTvTitle.setText("社区切换");


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccessInfoListAdapter(R.layout.access_info_item, mList, this);
        // Empty view the adapter uses when mList has no rows.
        View emptyView = LayoutInflater.from(AccessCommunitySelectActivity.this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        WaitDialog.show(this, "正在加载...");
        initData();
    }

    private void initData() {
        // Clearing first stops a reload after unbinding from appending onto the old rows; the
        // adapter is only notified once new data has been added.
        mList.clear();

        WaitDialog.show(this, "正在加载...");

        //请求可切换的社区列表
        String params = "{\"communityId\":\"\",\"companyCode\":\"\",\"areaId\":\"\",\"appBindId\":\"\",\"appuserid\":" + SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "") + "}";

        // The body is a JSON string in a form field named params, with blank community fields and
        // the stored user id appended as a raw JSON value. The sid header carries the session id
        // saved by AccessLoginActivity.loginSuccess, so this screen expects that login to have run
        // first.
        OkHttpUtils.post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.access-service.example/community.manage-app/communityClient/app/switchCompExt")
                .addParams("params", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows a warning and leaves mList empty, so only the
                        // empty view is shown.
                        Log.d("MainActivity", "onError:获取需要切换的社区列表 " + e);
                        TipDialog.show(AccessCommunitySelectActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("MainActivity", "onResponse:获取需要切换的社区列表成功--- >" + response);

                        if (response == null) {
                            TipDialog.show(AccessCommunitySelectActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            //获取社区与物业信息
                            if (jsonObject.optBoolean("success") && StringUtils.isNotBlank(jsonObject.optString("busObject"))) {
                                WaitDialog.dismiss();
                                String busObject = jsonObject.optString("busObject");
                                // The TypeToken captures List<AccessInfoBean> so Gson builds typed
                                // beans from the busObject JSON array.
                                Type type = new TypeToken<List<AccessInfoBean>>() {
                                }.getType();
                                List<AccessInfoBean> list = new Gson().fromJson(busObject, type);

                                // mRecyclerView is null once the binding's unbind has run, so a
                                // response that arrives after the views are released adds nothing.
                                if (list != null && mRecyclerView != null) {
                                    mList.addAll(list);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {

                                // errorMessage takes priority over message. For example,
                                // {"success":false,"message":"kicked_offline"} yields info
                                // "kicked_offline" and the logged-in-elsewhere tip.
                                String info = "";
                                if (StringUtils.isNotBlank(jsonObject.optString("errorMessage", ""))) {
                                    info = jsonObject.optString("errorMessage", "");
                                } else if (StringUtils.isNotBlank(jsonObject.optString("message", ""))) {
                                    info = jsonObject.optString("message", "");
                                }

                                if (StringUtils.equals("kicked_offline", info)) {
                                    TipDialog.show(AccessCommunitySelectActivity.this, "已在其他设备登录", TipDialog.TYPE.WARNING);
                                } else {
                                    TipDialog.show(AccessCommunitySelectActivity.this, "获取信息失败" + info, TipDialog.TYPE.WARNING);
                                }
                                // Returning here skips the empty-list handling, so a failed load
                                // never clears the current binding.
                                return;

                            }

                        } catch (Exception e) {
                            // Any JSON or Gson parse error shows a tip and returns before anything
                            // is added, leaving mList empty.
                            e.printStackTrace();
                            TipDialog.show(AccessCommunitySelectActivity.this, "解析失败", TipDialog.TYPE.WARNING);
                            return;
                        }


                        // The same released-view guard as above, since the code below writes to
                        // the TextViews.
                        if (mRecyclerView == null) {
                            return;
                        }

                        // The error and parse-failure branches return above, so only a load that
                        // succeeds with an empty list resets the binding to "" and leaves this screen.
                        if (mList.size() == 0) {
                            // The fields are cleared before the intent is built, so AccessActivity
                            // is restarted with all six extras set to "".
                            mTvAddress.setText("未绑定");
                            mTvName.setText("未绑定");

                            mCommunityAddress = "";
                            mCommunityAppBindId = "";
                            mCommunityAreaId = "";
                            mCommunityId = "";
                            mCommunityCompanyCode = "";
                            mCommunityName = "";

                            // Closes the existing AccessActivity through the app's activity
                            // manager before a new one is started with the updated extras; every
                            // exit path from this screen repeats this step.
                            ActivityUtils.getManager().finishActivity(AccessActivity.class);
                            TipDialog.show(AccessCommunitySelectActivity.this, "暂无列表数据", TipDialog.TYPE.WARNING);

                            Intent intent = new Intent(AccessCommunitySelectActivity.this, AccessActivity.class);
                            intent.putExtra("community_address", mCommunityAddress);
                            intent.putExtra("app_bind_id", mCommunityAppBindId);
                            intent.putExtra("area_id", mCommunityAreaId);
                            intent.putExtra("community_id", mCommunityId);
                            intent.putExtra("company_code", mCommunityCompanyCode);
                            intent.putExtra("community_name", mCommunityName);
                            startActivity(intent);

                            finish();
                            return;
                        }

                        //当前绑定不在列表中时，默认选中第一条
                        boolean bindState = false;
                        // Scans every entry rather than stopping at the first match; bindState
                        // ends true if any entry's appBindId equals the current one. For example,
                        // with current "12" and list ids ["7","12"], it is true and the fields
                        // stay unchanged.
                        for (AccessInfoBean bean : mList) {
                            if (mCommunityAppBindId.equals(bean.getAppBindId())) {
                                bindState = true;
                            }
                        }

                        // When nothing matches, the first row becomes the current binding in both
                        // the header and the fields, so back navigation passes it to
                        // AccessActivity even though the user tapped nothing.
                        if (!bindState) {
                            AccessInfoBean accessInfoBean = mList.get(0);
                            mTvAddress.setText(accessInfoBean.getAddress());
                            mTvName.setText(accessInfoBean.getCommunityName());

                            mCommunityAddress = accessInfoBean.getAddress();
                            mCommunityAppBindId = accessInfoBean.getAppBindId();
                            mCommunityAreaId = accessInfoBean.getAreaId();
                            mCommunityId = accessInfoBean.getCommunityId();
                            mCommunityCompanyCode = accessInfoBean.getCompanyCode();
                            mCommunityName = accessInfoBean.getCommunityName();
                        }
                    }
                });
    }

    /**
     * Wired by AccessCommunitySelectActivity_ViewBinding through a debouncing click listener on
     * the back button.
     */
    @OnClick({ R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:

                // Passes on the binding held in the fields, which may be the original extras, the
                // first-entry default, or all "" after an empty list.
                ActivityUtils.getManager().finishActivity(AccessActivity.class);

                Intent intent = new Intent(AccessCommunitySelectActivity.this, AccessActivity.class);
                intent.putExtra("community_address", mCommunityAddress);
                intent.putExtra("app_bind_id", mCommunityAppBindId);
                intent.putExtra("area_id", mCommunityAreaId);
                intent.putExtra("community_id", mCommunityId);
                intent.putExtra("company_code", mCommunityCompanyCode);
                intent.putExtra("community_name", mCommunityName);
                startActivity(intent);

                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back behaves like the title back button: it restarts AccessActivity with the
        // current fields instead of just leaving this screen.
        ActivityUtils.getManager().finishActivity(AccessActivity.class);

        Intent intent = new Intent(AccessCommunitySelectActivity.this, AccessActivity.class);
        intent.putExtra("community_address", mCommunityAddress);
        intent.putExtra("app_bind_id", mCommunityAppBindId);
        intent.putExtra("area_id", mCommunityAreaId);
        intent.putExtra("community_id", mCommunityId);
        intent.putExtra("company_code", mCommunityCompanyCode);
        intent.putExtra("community_name", mCommunityName);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {

        // Both branches read the row position from the clicked view's tag as an Integer. The size
        // check skips stale positions, for example a tag of 3 after a reload left two rows.
        switch (view.getId()) {
            case R.id.access_info_item_unbind:
                // 解绑
                int position = (int) view.getTag();
                if (position < mList.size()) {
                    unBindData(mList.get(position));
                }
                break;
            case R.id.access_info_item_name:
            case R.id.access_info_item_address:
                // 点击切换事件
                int position1 = (int) view.getTag();

                if (position1 < mList.size()) {
                    ActivityUtils.getManager().finishActivity(AccessActivity.class);

                    AccessInfoBean accessInfoBean = mList.get(position1);
                    // Null bean fields become "" so AccessActivity receives empty strings rather
                    // than missing values; the address is passed as is and may be null.
                    String community_id = accessInfoBean.getCommunityId() == null ? "" : accessInfoBean.getCommunityId();
                    String company_code = accessInfoBean.getCompanyCode() == null ? "" : accessInfoBean.getCompanyCode();
                    String area_id = accessInfoBean.getAreaId() == null ? "" : accessInfoBean.getAreaId();
                    String app_bind_id = accessInfoBean.getAppBindId() == null ? "" : accessInfoBean.getAppBindId();
                    String community_name = accessInfoBean.getCommunityName() == null ? "" : accessInfoBean.getCommunityName();
                    String community_address = accessInfoBean.getAddress();

                    Intent intent = new Intent(AccessCommunitySelectActivity.this, AccessActivity.class);
                    intent.putExtra("community_address", community_address);
                    intent.putExtra("app_bind_id", app_bind_id);
                    intent.putExtra("area_id", area_id);
                    intent.putExtra("community_id", community_id);
                    intent.putExtra("company_code", company_code);
                    intent.putExtra("community_name", community_name);
                    startActivity(intent);

                    finish();
                }
                break;
        }
    }

    private void unBindData(AccessInfoBean accessInfoBean) {

        WaitDialog.show(this, "正在请求...");

        // Ids that are not integer strings are sent as 0. For example, communityId "105" becomes
        // 105 and "abc" becomes 0.
        int communityId = com.xuexiang.xutil.common.StringUtils.isInteger(accessInfoBean.getCommunityId()) ? Integer.parseInt(accessInfoBean.getCommunityId()) : 0;
        int areaId = com.xuexiang.xutil.common.StringUtils.isInteger(accessInfoBean.getAreaId()) ? Integer.parseInt(accessInfoBean.getAreaId()) : 0;
        int appBindId = com.xuexiang.xutil.common.StringUtils.isInteger(accessInfoBean.getAppBindId()) ? Integer.parseInt(accessInfoBean.getAppBindId()) : 0;

        // appuserid stays a string in the form while the three ids are ints; Gson serialises the
        // whole form into the params field.
        String appuserid = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");

        AccessAdminForm accessAdminForm = new AccessAdminForm();
        accessAdminForm.setAppBindId(appBindId);
        accessAdminForm.setAppuserid(appuserid);
        accessAdminForm.setAreaId(areaId);
        accessAdminForm.setCommunityId(communityId);
        accessAdminForm.setCompanyCode(accessInfoBean.getCompanyCode());

        String json = new Gson().toJson(accessAdminForm);

        //解绑社区
        OkHttpUtils.post().addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.access-service.example/community.manage-app/communityClient/app/unbindComp")
                .addParams("params", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:解绑失败 " + e);
                        TipDialog.show(AccessCommunitySelectActivity.this, "解绑失败", TipDialog.TYPE.ERROR);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("MainActivity", "onResponse:解绑失败成功--- >" + response);

                        // A null response returns without any tip.
                        if (response == null) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // On success the list is reloaded through initData. If the removed
                            // entry was the current binding, that reload either adopts the first
                            // remaining entry or, when none are left, clears the binding and
                            // leaves this screen.
                            if (jsonObject.optBoolean("success")) {
                                TipDialog.show(AccessCommunitySelectActivity.this, "解绑成功", TipDialog.TYPE.WARNING);

                                initData();
                            } else {

                                // Uses the same errorMessage-then-message lookup as the failure
                                // branch in initData.
                                String info = "";
                                if (StringUtils.isNotBlank(jsonObject.optString("errorMessage", ""))) {
                                    info = jsonObject.optString("errorMessage", "");
                                } else if (StringUtils.isNotBlank(jsonObject.optString("message", ""))) {
                                    info = jsonObject.optString("message", "");
                                }

                                if (StringUtils.equals("kicked_offline", info)) {
                                    TipDialog.show(AccessCommunitySelectActivity.this, "已在其他设备登录", TipDialog.TYPE.WARNING);
                                } else {
                                    TipDialog.show(AccessCommunitySelectActivity.this, "解绑失败" + info, TipDialog.TYPE.WARNING);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            TipDialog.show(AccessCommunitySelectActivity.this, "解绑解析失败", TipDialog.TYPE.ERROR);
                        }
                    }
                });
    }
}
