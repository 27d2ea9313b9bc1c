/*
 * Shows a paged list of door-open records for one community, fetched from the access server and
 * reloaded by pull gestures. init reads the community fields and a record type from the fragment
 * arguments, wires the adapter and refresh layout, then calls autoRefresh, whose listener runs
 * getList. getList builds a request form from those fields plus the stored user and session values
 * and posts it. Its callbacks replace or extend mList depending on pageIndex, then notify the
 * adapter and end the refresh or load-more spinner. Tapping a row opens the detail screen with the
 * same community fields and that row's recordId.
 */
package com.meltenex.qhzgyz.ui.home.access.fragment;

import android.content.Intent;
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
import com.meltenex.qhzgyz.bean.access.AccessOpenRecordBean;
import com.meltenex.qhzgyz.bean.access.form.AccessOpenRecordForm;
import com.meltenex.qhzgyz.ui.home.access.AccessOpenInfoActivity;
import com.meltenex.qhzgyz.ui.home.access.adapter.AccessOpenRecordAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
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

//门禁开门记录
public class AccessOpenRecordFragment extends BaseMvpFragment {

    /**
     * Filled in by the generated view binding, so it can be used only after the layout has been
     * bound; unbind sets it back to null.
     */
    @BindView(R.id.rv_access_open_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_access_open_record)
    SmartRefreshLayout mSmartRefreshLayout;

    private AccessOpenRecordAdapter mAdapter;
    /**
     * Holds every record loaded so far. Its size doubles as the start offset for load-more, and
     * the callbacks change it in place before notifying mAdapter.
     */
    private List<AccessOpenRecordBean> mList = new ArrayList<>();

    /**
     * Community values copied from the fragment arguments, with an empty string when a key is
     * absent. They are passed unchanged to the detail screen and parsed to numbers for requests.
     */
    private String mCommunityAddress;
    private String mCommunityAppBindId;
    private String mCommunityAreaId;
    private String mCommunityCompanyCode;
    private String mCommunityId;
    private String mCommunityName;

    /**
     * Start offset sent to the server. A value of 0 means a fresh load, which also makes both
     * callbacks clear mList before adding rows.
     */
    private int pageIndex = 0;

    private Gson mGson = new Gson();
    /**
     * Record type sent as the form's type.
     */
    private int mType = 0;

    @Override
    protected void init() {


        Bundle arguments = getArguments();
        mCommunityAddress = arguments.getString("community_address", "");
        mCommunityAppBindId = arguments.getString("app_bind_id", "");
        mCommunityAreaId = arguments.getString("area_id", "");
        mCommunityId = arguments.getString("community_id", "");
        mCommunityCompanyCode = arguments.getString("company_code", "");
        mCommunityName = arguments.getString("community_name", "");
        // The "status" argument arrives as a string and becomes the int record type; for example
        // "1" gives mType 1.
        mType = Integer.valueOf(arguments.getString("status", ""));

        //刷新配置
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter draws each record with the item layout from mList, and an inflated
        // placeholder is registered as its empty view.
        mAdapter = new AccessOpenRecordAdapter(R.layout.access_open_record_item, mList);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh starts over from offset 0, so the callback clears mList before adding
        // the first page.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;//重置索引
                getList();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the rows after those already held. With 20 records in mList,
                // the next request has start 20 and length 20, and the returned rows are appended.
                pageIndex = mList.size();
                getList();
            }
        });

        // Fetches the first page through the same refresh listener a manual pull would use.
        mSmartRefreshLayout.autoRefresh();//主动请求

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the end of mList, so get(position) cannot go out
                // of range.
                if (position < mList.size()) {
                    Intent intent = new Intent(getActivity(), AccessOpenInfoActivity.class);
                    intent.putExtra("community_address", mCommunityAddress);
                    intent.putExtra("app_bind_id", mCommunityAppBindId);
                    intent.putExtra("area_id", mCommunityAreaId);
                    intent.putExtra("community_id", mCommunityId);
                    intent.putExtra("company_code", mCommunityCompanyCode);
                    intent.putExtra("community_name", mCommunityName);
                    intent.putExtra("recordId", mList.get(position).getRecordId());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Builds the query from the current fields and pageIndex and posts it asynchronously. The
     * callbacks read pageIndex when they run, so it must not change before the response arrives,
     * or the clear-or-append choice would be made on the wrong value.
     */
    private void getList() {

        int communityIdNum = 0;
        int areaIdNum = 0;
        int appBindIdNum = 0;
        // Each id is sent as an int, and a value that is not an integer keeps 0. For example "105"
        // becomes 105, while the empty default stays 0.
        if (StringUtils.isInteger(mCommunityId)) {
            communityIdNum = Integer.parseInt(mCommunityId);
        }
        if (StringUtils.isInteger(mCommunityAreaId)) {
            areaIdNum = Integer.parseInt(mCommunityAreaId);
        }
        if (StringUtils.isInteger(mCommunityAppBindId)) {
            appBindIdNum = Integer.parseInt(mCommunityAppBindId);
        }
        // User id saved under "AccessUser" in the default shared preferences; empty when nothing
        // is stored.
        String appUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");

        //请求开门记录参数
        AccessOpenRecordForm accessOpenRecordForm = new AccessOpenRecordForm();
        accessOpenRecordForm.setAppBindId(appBindIdNum);
        accessOpenRecordForm.setAppuserid(appUserId);
        accessOpenRecordForm.setAreaId(areaIdNum);
        accessOpenRecordForm.setCommunityId(communityIdNum);
        accessOpenRecordForm.setCompanyCode(mCommunityCompanyCode);
        // Page size of 20 records; together with start it sets the window the server returns.
        accessOpenRecordForm.setLength(20);
        accessOpenRecordForm.setType(mType);
        accessOpenRecordForm.setStart(pageIndex);


        String mParamsJson = mGson.toJson(accessOpenRecordForm);

        // The form goes as JSON in the single "params" field, with the fixed system header and the
        // session id stored under "AccessSessionId" sent as "sid".
        OkHttpUtils.post().addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url("https://manager.doorcloud.example/community.manage-app/communityClient/app/openDoorLog").addParams("params", mParamsJson).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:获取开门记录失败 " + e);

                        // A failed first page drops the old rows so stale data is not shown; a
                        // failed load-more keeps what is already listed.
                        if (pageIndex == 0) {
                            mList.clear();
                        }

                        // The null check skips UI work once the binding has cleared the views.
                        // Both spinners are ended because the callback does not know which gesture
                        // started the request.
                        if (null != mSmartRefreshLayout) {
                            mAdapter.notifyDataSetChanged();
                            mSmartRefreshLayout.finishLoadmore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Clearing happens before parsing, so a first page that fails to parse or
                        // reports no success leaves the list empty.
                        if (pageIndex == 0) {
                            mList.clear();
                        }

                        Log.d("MainActivity", "onResponse:获取开门记录失败成功--- >" + response);

                        if (null != response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                //成功解析
                                if (jsonObject.optBoolean("success")) {
                                    // busObject is parsed as a JSON array of records; when it is
                                    // blank or missing, nothing is appended.
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("busObject"))) {
                                        String busObject = jsonObject.optString("busObject");
                                        Type type = new TypeToken<List<AccessOpenRecordBean>>() {
                                        }.getType();
                                        List<AccessOpenRecordBean> beanList = mGson.fromJson(busObject, type);
                                        if (null != beanList) {
                                            // Appending keeps earlier pages for load-more. The
                                            // null check covers a busObject that Gson turns into
                                            // null.
                                            mList.addAll(beanList);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Malformed JSON is only printed; the list keeps whatever was
                                // already added, and the spinners are still ended below.
                                e.printStackTrace();
                            }

                        }

                        if (null != mSmartRefreshLayout) {
                            mAdapter.notifyDataSetChanged();
                            mSmartRefreshLayout.finishLoadmore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Layout in which the generated binding looks up rv_access_open_record and
     * srl_access_open_record.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_access_open_record;
    }
}
