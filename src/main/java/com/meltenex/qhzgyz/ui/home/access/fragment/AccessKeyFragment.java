/*
 * Shows the access keys of one community as a list and lets a permitted user reorder them or move
 * the key privilege to another entry. init reads the community fields from the arguments, attaches
 * an adapter over the shared mList and calls getList, which posts to the server and refills mList
 * and isSortKey. Row arrow taps reach onClick, which calls sortKey with a neighbouring pair. The
 * header button opens a popup whose row tap calls transferKey. Both write calls, on success, clear
 * the list and call getList again, so the order and the permission are reloaded from the server.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.bean.access.AccessKeyBean;
import com.meltenex.qhzgyz.bean.access.form.AccessAdminForm;
import com.meltenex.qhzgyz.ui.home.access.adapter.AccessKeyAdapter;
import com.meltenex.qhzgyz.ui.home.access.adapter.AccessTransferAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.CustomPopupWindow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Passed to AccessKeyAdapter as its click listener, so taps on row controls arrive in onClick.
 */
public class AccessKeyFragment extends BaseMvpFragment implements View.OnClickListener {


    @BindView(R.id.rv_access_key)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_access_key)
    LinearLayout mLlParent;


    private AccessKeyAdapter mAdapter;

    /**
     * Read once in init from the arguments, with missing keys becoming empty strings. The ids stay
     * strings and are parsed to int at each request.
     */
    private String mCommunityCompanyCode, mCommunityId, mCommunityName, mCommunityAddress, mCommunityAppBindId, mCommunityAreaId;
    /**
     * One list shared by the key adapter and the popup adapter. It is cleared and refilled in
     * place and never reassigned, so both adapters keep seeing the same instance.
     */
    private List<AccessKeyBean> mList = new ArrayList<>();
    private Gson mGson;
    /**
     * Gates the reorder and transfer actions. Each getList response resets it to false before
     * checking the keys, and a failed load also leaves it false.
     */
    private boolean isSortKey;



    @Override
    protected void init() {
        mGson = new Gson();
        isSortKey = false;
        // getArguments must return a Bundle, so the fragment has to be created with one.
        Bundle arguments = getArguments();
        mCommunityAddress = arguments.getString("community_address", "");
        mCommunityAppBindId = arguments.getString("app_bind_id", "");
        mCommunityAreaId = arguments.getString("area_id", "");
        mCommunityId = arguments.getString("community_id", "");
        mCommunityCompanyCode = arguments.getString("company_code", "");
        mCommunityName = arguments.getString("community_name", "");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AccessKeyAdapter(R.layout.access_key_item, mList, this);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);
        // The first load starts only after the adapter is attached, so the response has an adapter
        // to notify.
        getList();
    }

    private void getList() {
        // Non-numeric or empty ids fall back to 0. For example, "12" gives 12 and "" gives 0.
        int communityId = StringUtils.isInteger(mCommunityId) ? Integer.parseInt(mCommunityId) : 0;
        int communityAreaId = StringUtils.isInteger(mCommunityAreaId) ? Integer.parseInt(mCommunityAreaId) : 0;
        int communityAppBindId = StringUtils.isInteger(mCommunityAppBindId) ? Integer.parseInt(mCommunityAppBindId) : 0;
        // The user id, and the session id used in the header below, come from default shared
        // preferences and are empty strings when absent.
        String userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
        AccessAdminForm accessAdminForm = new AccessAdminForm();
        accessAdminForm.setAppBindId(communityAppBindId);
        accessAdminForm.setAppuserid(userId);
        accessAdminForm.setAreaId(communityAreaId);
        accessAdminForm.setCommunityId(communityId);
        accessAdminForm.setCompanyCode(mCommunityCompanyCode);
        // The form is sent as one JSON string in the form field named params, with the system and
        // sid headers. sortKey and transferKey use the same request shape.
        String params = new Gson().toJson(accessAdminForm);
        OkHttpUtils
                .post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.community-access.example/community.manage-app/communityClient/app/checkKey")
                .addParams("params", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:获取钥匙记录失败 " + e);
                        // A failed load leaves an empty list and no sort permission.
                        mList.clear();
                        // mRecyclerView is set to null when the bindings are cleared, so a
                        // callback arriving after that skips the adapter refresh.
                        if (mRecyclerView != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        isSortKey = false;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Every response starts from an empty list and no permission, so keys from
                        // an earlier load do not survive a reload.
                        isSortKey = false;
                        mList.clear();
                        Log.d("MainActivity", "onResponse:获取钥匙记录失败成功--- >" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                boolean aBoolean = jsonObject.optBoolean("success");

                                // Keys are parsed only when success is true and busObject is not
                                // blank. Any parse exception is printed and leaves the list empty,
                                // because addAll runs only after parsing completes.
                                if (aBoolean) {
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("busObject"))) {
                                        String busObject = jsonObject.optString("busObject");

                                        Type type = new TypeToken<List<AccessKeyBean>>() {
                                        }.getType();
                                        // busObject must hold a JSON array of key objects, which
                                        // Gson maps to AccessKeyBean through the TypeToken.
                                        List<AccessKeyBean> accessKeyBeans = mGson.fromJson(busObject, type);
                                        if (accessKeyBeans != null) {
                                            mList.addAll(accessKeyBeans);
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Sorting is allowed only if the current binding holds privilege "1"
                        for (AccessKeyBean keyBean : mList) {
                            // The loop does not stop at the first match, and any matching entry
                            // sets the flag.
                            if (keyBean.getAppBindId().equals(mCommunityAppBindId) && com.meltenex.qhzgyz.utils.str.StringUtils.equals("1", keyBean.getPrivilege())) {
                                isSortKey = true;
                            }
                        }

                        if (mRecyclerView != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    @OnClick(R.id.tv_access_key)
    public void viewOnclik(View view) {
        // The header button checks permission first, then refuses an empty list, and only then
        // opens the transfer popup.
        switch (view.getId()) {
            case R.id.tv_access_key:
                if (!isSortKey) {
                    TipDialog.show((AppCompatActivity) getActivity(), "无权限修改", TipDialog.TYPE.WARNING);
                } else {
                    if (mList.size() > 0) {
                        showTransferDialog();
                    } else {

                        TipDialog.show((AppCompatActivity) getActivity(), "暂无列表数据", TipDialog.TYPE.WARNING);
                    }

                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_access_key;
    }

    @Override
    public void onClick(View v) {
        // For the row arrows, the clicked view's tag must hold the row index as an Integer.
        int position;
        switch (v.getId()) {
            case R.id.access_key_item_top:
                if (!isSortKey) {
                    TipDialog.show((AppCompatActivity) getActivity(), "无权限修改排序", TipDialog.TYPE.WARNING);
                } else {
                    position = (int) v.getTag();
                    if (mList.size() > position) {
                        // Top swaps the row with the one above. Position 2 pairs rows 2 and 1,
                        // while position 0 has no row above and does nothing.
                        if (position - 1 >= 0) {
                            sortKey(mList.get(position), mList.get(position - 1));
                        }
                    }
                }
                break;
            case R.id.access_key_item_bot:
                if (!isSortKey) {
                    TipDialog.show((AppCompatActivity) getActivity(), "无权限修改排序", TipDialog.TYPE.WARNING);
                } else {
                    position = (int) v.getTag();
                    if (mList.size() > position) {
                        // Bottom swaps the row with the one below. With 5 rows, position 4 has no
                        // row below and does nothing.
                        if (position + 1 < mList.size()) {
                            sortKey(mList.get(position), mList.get(position + 1));
                        }
                    }
                }
                break;
            default:
        }
    }

    /**
     * Sends both keys as a two-element JSON array in the order given: the clicked row first, then
     * its neighbour. Each entry carries its own bind id and user id plus the shared community
     * fields.
     */
    private void sortKey(AccessKeyBean data1, AccessKeyBean data2) {
        WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
        List<AccessAdminForm> accessAdminForms = new ArrayList<>();
        int communityId = StringUtils.isInteger(mCommunityId) ? Integer.parseInt(mCommunityId) : 0;
        int communityAreaId = StringUtils.isInteger(mCommunityAreaId) ? Integer.parseInt(mCommunityAreaId) : 0;
        // A bean whose bind id is not numeric is sent with bind id 0.
        int communityAppBindId1 = StringUtils.isInteger(data1.getAppBindId()) ? Integer.parseInt(data1.getAppBindId()) : 0;
        int communityAppBindId2 = StringUtils.isInteger(data2.getAppBindId()) ? Integer.parseInt(data2.getAppBindId()) : 0;

        AccessAdminForm accessAdminForm1 = new AccessAdminForm();
        accessAdminForm1.setAppBindId(communityAppBindId1);
        accessAdminForm1.setAppuserid(data1.getAppuserid());
        accessAdminForm1.setAreaId(communityAreaId);
        accessAdminForm1.setCommunityId(communityId);
        accessAdminForm1.setCompanyCode(mCommunityCompanyCode);

        AccessAdminForm accessAdminForm2 = new AccessAdminForm();
        accessAdminForm2.setAppBindId(communityAppBindId2);
        accessAdminForm2.setAppuserid(data2.getAppuserid());
        accessAdminForm2.setAreaId(communityAreaId);
        accessAdminForm2.setCommunityId(communityId);
        accessAdminForm2.setCompanyCode(mCommunityCompanyCode);

        accessAdminForms.add(accessAdminForm1);
        accessAdminForms.add(accessAdminForm2);

        String params = new Gson().toJson(accessAdminForms);

        Logger.d("权限转移-params---->" + params);
        OkHttpUtils
                .post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.community-access.example/community.manage-app/communityClient/app/keyManageEditSave")
                .addParams("params", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:权限转移失败 " + e);
                        // A network failure shows an error tip and leaves the list and permission
                        // untouched.
                        TipDialog.show((AppCompatActivity) getActivity(), "权限转移失败", TipDialog.TYPE.ERROR);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The list is emptied only once the server confirms the change, and getList
                        // then refills it.
                        Log.d("MainActivity", "onResponse:权限转移失败--- >" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                boolean aBoolean = jsonObject.optBoolean("success");
                                if (aBoolean) {
                                    TipDialog.show((AppCompatActivity) getActivity(), "操作成功", TipDialog.TYPE.SUCCESS);
                                    mList.clear();
                                    if (mRecyclerView != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    getList();
                                } else {
                                    // errorMessage takes precedence over message. If both are
                                    // blank, the tip shows the failure text with nothing appended.
                                    String error = "";
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("errorMessage", ""))) {
                                        error = jsonObject.optString("errorMessage", "");
                                    } else if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("message", ""))) {
                                        error = jsonObject.optString("message", "");
                                    }

                                    // The kicked_offline code gets its own warning instead of the
                                    // raw error text.
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.equals("kicked_offline", error)) {
                                        TipDialog.show((AppCompatActivity) getActivity(), "已在其他设备登录", TipDialog.TYPE.WARNING);
                                    } else {

                                        TipDialog.show((AppCompatActivity) getActivity(), "操作失败" + error, TipDialog.TYPE.WARNING);
                                    }
                                }
                            } catch (Exception e) {
                                // Malformed JSON, or any exception thrown in the success branch,
                                // ends here as a generic failure tip.
                                e.printStackTrace();
                                TipDialog.show((AppCompatActivity) getActivity(), "操作失败", TipDialog.TYPE.ERROR);
                            }
                        } else {
                            TipDialog.show((AppCompatActivity) getActivity(), "操作失败", TipDialog.TYPE.ERROR);
                        }
                    }
                });
    }

    /**
     * Kept so the close icon and the row tap can dismiss the popup. Each showTransferDialog call
     * builds a new window and overwrites this field.
     */
    private CustomPopupWindow mTransferWindow;

    private void showTransferDialog() {
        // The popup's list view and adapter are locals that shadow the fields of the same names.
        // The popup adapter reads the same mList as the main list.
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.access_transfer_pop, null);
        ImageView popClose = (ImageView) customView.findViewById(R.id.access_transfer_pop_close);
        TextView mTitle = (TextView) customView.findViewById(R.id.access_admin_list_pop_title);
        mTitle.setText("权限转移");
        RecyclerView mRecyclerView = (RecyclerView) customView.findViewById(R.id.rv_access_transfer_pop);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AccessTransferAdapter mAdapter = new AccessTransferAdapter(R.layout.access_transfer_pop_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        // A row tap closes the popup before calling transferKey. The bounds check guards against
        // mList having shrunk after the popup opened, for example during a reload.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mTransferWindow != null) {
                    mTransferWindow.dismiss();
                }
                if (position < mList.size()) {
                    transferKey(mList.get(position));
                }
            }
        });
        popClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTransferWindow != null) {
                    mTransferWindow.dismiss();
                }
            }
        });
        // The window is centred on mLlParent, the fragment's bound root layout, and closes on an
        // outside touch.
        mTransferWindow = new CustomPopupWindow.PopupWindowBuilder(getActivity())
                .setView(customView)
                .setFocusable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)// 设置屏幕透明度
                .size(DensityUtils.getScreenWidth() * 4 / 5, DensityUtils.getScreenHeight() * 4 / 5)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.type_info_toast_anim)
                .create()
                .showAtLocation(mLlParent, Gravity.CENTER, 0, 0);
    }

    /**
     * Sends only the chosen key's bind id and user id. On success the list is reloaded, so
     * isSortKey is recomputed once the privilege has moved.
     */
    private void transferKey(AccessKeyBean data) {
        WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
        int communityId = StringUtils.isInteger(mCommunityId) ? Integer.parseInt(mCommunityId) : 0;
        int communityAreaId = StringUtils.isInteger(mCommunityAreaId) ? Integer.parseInt(mCommunityAreaId) : 0;
        int communityAppBindId = StringUtils.isInteger(data.getAppBindId()) ? Integer.parseInt(data.getAppBindId()) : 0;
        AccessAdminForm accessAdminForm = new AccessAdminForm();
        accessAdminForm.setAppBindId(communityAppBindId);
        accessAdminForm.setAppuserid(data.getAppuserid());
        accessAdminForm.setAreaId(communityAreaId);
        accessAdminForm.setCommunityId(communityId);
        accessAdminForm.setCompanyCode(mCommunityCompanyCode);
        String params = new Gson().toJson(accessAdminForm);
        Logger.d("权限转移-params---->" + params);
        OkHttpUtils
                .post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.community-access.example/community.manage-app/communityClient/app/modifyKeyPrivilege")
                .addParams("params", params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:权限转移失败 " + e);
                        TipDialog.show((AppCompatActivity) getActivity(), "权限转移失败", TipDialog.TYPE.ERROR);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d("MainActivity", "onResponse:权限转移失败--- >" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                boolean aBoolean = jsonObject.optBoolean("success");
                                // Success handling and error mapping match sortKey. On success it
                                // clears the list, refreshes the adapter if still bound and
                                // reloads. Otherwise it uses errorMessage, then message, and shows
                                // kicked_offline separately.
                                if (aBoolean) {
                                    TipDialog.show((AppCompatActivity) getActivity(), "操作成功", TipDialog.TYPE.SUCCESS);
                                    mList.clear();
                                    if (mRecyclerView != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    getList();
                                } else {
                                    String error = "";
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("errorMessage", ""))) {
                                        error = jsonObject.optString("errorMessage", "");
                                    } else if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("message", ""))) {
                                        error = jsonObject.optString("message", "");
                                    }

                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.equals("kicked_offline", error)) {
                                        TipDialog.show((AppCompatActivity) getActivity(), "已在其他设备登录", TipDialog.TYPE.WARNING);
                                    } else {
                                        TipDialog.show((AppCompatActivity) getActivity(), "操作失败" + error, TipDialog.TYPE.WARNING);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                TipDialog.show((AppCompatActivity) getActivity(), "操作失败", TipDialog.TYPE.ERROR);
                            }
                        } else {
                            TipDialog.show((AppCompatActivity) getActivity(), "操作失败", TipDialog.TYPE.ERROR);
                        }
                    }
                });
    }
}
