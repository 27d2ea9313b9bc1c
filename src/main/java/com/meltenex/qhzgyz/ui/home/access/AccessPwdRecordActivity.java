/*
 * Shows a paged list of one-time access password records for one community, loaded from a remote
 * service. init reads the community identifiers from the launching intent, connects a
 * pull-to-refresh layout to an adapter backed by mList, and starts an automatic refresh. Refresh
 * and load-more both set pageIndex and call getList. getList posts a JSON form built from the
 * community ids and the stored user and session values, then adds the decoded records to mList.
 * The response callbacks also read pageIndex: when it is zero the list is replaced rather than
 * extended.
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
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.bean.access.AccessPwdRecordBean;
import com.meltenex.qhzgyz.bean.access.form.AccessPwdRecordForm;
import com.meltenex.qhzgyz.ui.home.access.adapter.AccessPwdRecordAdapter;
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

/**
 * <p>  密码生成记录</p >
 */
public class AccessPwdRecordActivity extends BaseMvpActivity {

    /**
     * Filled from the layout when the binding class is constructed and set back to null by its
     * unbind.
     */
    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.rv_access_pwd_record)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_access_pwd_record)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The adapter renders mList directly, so each change to mList is followed by
     * notifyDataSetChanged.
     */
    private AccessPwdRecordAdapter mAdapter;

    /**
     * The only list instance, shared with the adapter; it is cleared and extended in place and
     * never reassigned.
     */
    private List<AccessPwdRecordBean> mList = new ArrayList<>();

    /**
     * An offset of records, not a page number: 0 on refresh, otherwise the current item count,
     * e.g. 20 after one full page of 20.
     */
    private int pageIndex = 0;

    private Gson mGson = new Gson();

    //社区地址
    private String mCommunityAddress;
    //社区门禁appId
    private String mCommunityAppBindId;
    //社区地区id
    private String mCommunityAreaId;
    //社区id
    private String mCommunityId;
    //公司编码
    private String mCommunityCompanyCode;
    //社区名称
    private String mCommunityName;

    /**
     * Only the back button is bound to this handler; any other id falls to default and does
     * nothing.
     */
    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_access_pwd_record;
    }

    /**
     * The extras are read once here and reused by every page request.
     */
    @Override
    public void init() {

        mTvTitle.setText("密码生成记录");

        Intent intent = getIntent();
        mCommunityAddress = intent.getStringExtra("community_address");
        mCommunityAppBindId = intent.getStringExtra("app_bind_id");
        mCommunityAreaId = intent.getStringExtra("area_id");
        mCommunityId = intent.getStringExtra("community_id");
        mCommunityCompanyCode = intent.getStringExtra("company_code");
        mCommunityName = intent.getStringExtra("community_name");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccessPwdRecordAdapter(R.layout.access_pwd_record_item, mList);
        // The adapter shows this view whenever mList is empty, including after a failed or empty
        // first load.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新操作
                pageIndex = 0;
                // With the offset at 0, the response callback clears mList before adding, so a
                // refresh replaces the list.
                getList();
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载操作
                pageIndex = mList.size();
                // Uses the number of records already shown as the start offset, so the next
                // request continues after them.
                getList();
            }
        });

        // Fires the refresh listener, so the first getList call runs with pageIndex 0.
        mSmartRefreshLayout.autoRefresh();

    }

    /**
     * An id that is not an integer string is sent as 0; e.g. "12" is sent as 12 and "abc" as 0.
     */
    private void getList() {
        //社区id
        int communityId = 0;
        //地区id
        int areaId = 0;
        //app绑定社区id
        int appBindId = 0;
        if (StringUtils.isInteger(mCommunityId)) {
            communityId = Integer.parseInt(mCommunityId);
        }
        if (StringUtils.isInteger(mCommunityAreaId)) {
            areaId = Integer.parseInt(mCommunityAreaId);
        }
        if (StringUtils.isInteger(mCommunityAppBindId)) {
            appBindId = Integer.parseInt(mCommunityAppBindId);
        }
        // Read from the default shared preferences; an empty string if nothing was stored under
        // that key.
        String appUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");

        AccessPwdRecordForm form = new AccessPwdRecordForm();
        form.setAppBindId(appBindId);
        form.setAppuserid(appUserId);
        form.setAreaId(areaId);
        form.setCommunityId(communityId);
        form.setCompanyCode(mCommunityCompanyCode);
        // The server is asked for up to 20 records starting at pageIndex.
        form.setLength(20);
        form.setStart(pageIndex);

        // The whole form is serialized to JSON and sent as a single form parameter named params.
        String strPram = mGson.toJson(form);
        String baseUrl = "https://manager.access-vendor.example/community.manage-app/communityClient/app/onetimePwdRecord";
        // The sid header carries the stored session id, or an empty string if none was saved; the
        // system header is a fixed JSON client descriptor.
        OkHttpUtils.post()
                .addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}")
                .addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", ""))
                .url(baseUrl)
                .addParams("params", strPram)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("MainActivity", "onError:获取一次性密码生成记录 " + e);
                        // A failed refresh drops the old records so the empty view appears, while
                        // a failed load-more keeps what is already shown.
                        if (pageIndex == 0) {
                            mList.clear();
                        }
                        mAdapter.notifyDataSetChanged();
                        // Both finish calls run on every path, so whichever indicator is active
                        // stops.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The list is cleared before parsing, so a refresh whose response is
                        // unsuccessful or unparseable also ends with an empty list.
                        if (pageIndex == 0) {
                            mList.clear();
                        }
                        Log.d("MainActivity", "onResponse:获取一次性密码生成记录成功--- >" + response);
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);
                                // optBoolean returns false when "success" is absent, so such a
                                // response adds nothing.
                                boolean isSuccess = jsonObject.optBoolean("success");
                                String busObject = null;
                                if (isSuccess) {
                                    // busObject is parsed as a JSON array of records; a blank
                                    // value adds nothing.
                                    if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(jsonObject.optString("busObject"))) {
                                        busObject = jsonObject.optString("busObject");
                                        Type type = new TypeToken<List<AccessPwdRecordBean>>() {
                                        }.getType();
                                        List<AccessPwdRecordBean> list = mGson.fromJson(busObject, type);
                                        if (list != null) {
                                            mList.addAll(list);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // JSON and Gson errors are only printed; the adapter is still notified
                            // and loading still finishes below.
                            e.printStackTrace();
                        }
                        mAdapter.notifyDataSetChanged();
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                    }
                });

    }
}
