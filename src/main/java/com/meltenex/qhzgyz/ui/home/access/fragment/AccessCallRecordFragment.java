/*
 * Shows a paged list of call records for one community, loaded from a remote endpoint. init reads
 * the community values and a status code from the fragment arguments, wires the adapter and the
 * refresh and load-more listeners, then calls autoRefresh on the refresh layout. Both listeners
 * set the shared pageIndex before calling getList, which posts a Gson-serialized form and handles
 * the reply asynchronously. The callbacks read pageIndex again: at 0 they replace the contents of
 * the shared mList, otherwise they append to it. Either way they then notify the adapter and end
 * both refresh animations.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.bean.access.AccessCallRecordBean;
import com.meltenex.qhzgyz.bean.access.form.AccessCallRecordForm;
import com.meltenex.qhzgyz.ui.home.access.adapter.AccessCallRecordAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class AccessCallRecordFragment extends BaseMvpFragment {
    @BindView(R.id.rv_access_call_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_access_call_record)
    SmartRefreshLayout mSmartRefreshLayout;

    private String mCommunityAddress;//社区地址
    private String mCommunityAppBindId;//appBindId
    private String mCommunityAreaId;//areaId
    private String mCommunityId;//communityId
    private String mCommunityCompanyCode;//CompanyC0de
    private String mCommunityName;//社区名称

    private AccessCallRecordAdapter mAdapter;//适配器
    private List<AccessCallRecordBean> mList = new ArrayList<>();//数据源
    /**
     * Start offset sent as the form's start value. Refresh sets it to 0, and load-more sets it to
     * the current row count, so after two full pages of 20 it is 40.
     */
    private int pageIndex = 0;//分页加载条数
    private Gson mGson = new Gson();

    /**
     * Sent as isAnswerReq and derived from the status argument in init. It stays 0 when status is
     * missing or unrecognised.
     */
    private int isAnswerReq = 0;

    @Override
    protected void init() {
        Bundle arguments = getArguments();
        mCommunityAddress = arguments.getString("community_address", "");
        mCommunityAppBindId = arguments.getString("app_bind_id", "");
        mCommunityAreaId = arguments.getString("area_id", "");
        mCommunityId = arguments.getString("community_id", "");
        mCommunityCompanyCode = arguments.getString("company_code", "");
        mCommunityName = arguments.getString("community_name", "");
        String status = arguments.getString("status", "");
        // Maps status to the request code: "0" gives 0, "1" gives 3 and "2" gives 1. Any other
        // value, including the empty default, keeps 0.
        if ("0".equals(status)) {
            isAnswerReq = 0;
        } else if ("1".equals(status)) {
            isAnswerReq = 3;
        } else if ("2".equals(status)) {
            isAnswerReq = 1;
        }
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps this same mList instance, and the callbacks change it in place before
        // calling notifyDataSetChanged, so mList must never be reassigned.
        mAdapter = new AccessCallRecordAdapter(R.layout.access_call_record_item, mList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at offset 0 makes the response callback clear the list, so the new
                // first page replaces the old rows.
                pageIndex = 0;
                getList();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Using the loaded row count as the offset makes the next request start right
                // after the last record already shown.
                pageIndex = mList.size();
                getList();
            }
        });
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Builds the request form from the community ids, stored session values and pageIndex, then
     * posts it and fills mList from the response.
     */
    private void getList() {
        // An id that is empty or not an integer falls back to 0 instead of letting parseInt throw
        // NumberFormatException; the same holds for areaId and AppBindId below.
        int communityId = 0;
        if (StringUtils.isInteger(mCommunityId)) {
            communityId = Integer.parseInt(mCommunityId);
        }
        int areaId = 0;
        if (StringUtils.isInteger(mCommunityAreaId)) {
            areaId = Integer.parseInt(mCommunityAreaId);
        }
        int AppBindId = 0;
        if (StringUtils.isInteger(mCommunityAppBindId)) {
            AppBindId = Integer.parseInt(mCommunityAppBindId);
        }
        // The user id comes from the "AccessUser" preference and is empty if it was never stored.
        String token = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
        AccessCallRecordForm accessCallRecordForm = new AccessCallRecordForm();
        accessCallRecordForm.setAppBindId(AppBindId);
        accessCallRecordForm.setAppuserid(token);
        accessCallRecordForm.setAreaId(areaId);
        accessCallRecordForm.setCommunityId(communityId);
        accessCallRecordForm.setCompanyCode(mCommunityCompanyCode);
        // Page size is 20 rows per request.
        accessCallRecordForm.setLength(20);
        accessCallRecordForm.setIsAnswerReq(isAnswerReq);
        accessCallRecordForm.setStart(pageIndex);//分页
        String jsonString = mGson.toJson(accessCallRecordForm);
        // The form travels as JSON in the "params" field, and the "sid" header carries the stored
        // "AccessSessionId" preference, which is empty if absent.
        OkHttpUtils.post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.community.example/community.manage-app/communityClient/app/getCallLog")
                .addParams("params", jsonString)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:获取呼叫记录失败 " + e);
                        // Only a failed refresh clears the list, so a failed load-more keeps the
                        // rows already shown.
                        if (pageIndex == 0) {
                            mList.clear();
                        }
                        // These fields are set to null when the view binding is unbound, so a
                        // reply that arrives after the view is gone skips the UI updates.
                        if (!(mSmartRefreshLayout == null)) {
                            mAdapter.notifyDataSetChanged();
                            mSmartRefreshLayout.finishLoadmore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The list is cleared before parsing, so on a refresh even an unsuccessful
                        // or unparsable reply leaves the list empty.
                        if (pageIndex == 0) {
                            mList.clear();
                        }
                        Log.d("MainActivity", "onResponse:获取呼叫记录失败成功--- >" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Rows are added only when success is true and busObject is not
                                // blank; any other reply adds nothing.
                                if (jsonObject.optBoolean("success")) {
                                    String busObject = jsonObject.optString("busObject");
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(busObject)) {
                                        // A TypeToken is needed because the generic List element
                                        // type is erased at runtime and Gson would not otherwise
                                        // know to build AccessCallRecordBean items.
                                        Type type = new TypeToken<List<AccessCallRecordBean>>() {
                                        }.getType();
                                        List<AccessCallRecordBean> mData = mGson.fromJson(busObject, type);
                                        if (mData != null) {
                                            mList.addAll(mData);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A malformed reply is only logged here; execution continues
                                // below, so the animations still finish.
                                e.printStackTrace();
                            }
                        }
                        // The same callback serves both refresh and load-more, so both animations
                        // are ended whichever one started the request.
                        if (!(mSmartRefreshLayout == null)) {
                            mAdapter.notifyDataSetChanged();
                            mSmartRefreshLayout.finishLoadmore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_access_call_record;
    }
}
