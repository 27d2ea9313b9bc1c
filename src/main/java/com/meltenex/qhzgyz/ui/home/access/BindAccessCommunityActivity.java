/*
 * Loads a community's area hierarchy from a scanned QR code and lets the user pick one node per
 * level before binding a user. init reads the code and calls getHomeData, which posts it to the
 * server. If the returned company code matches the stored one, the level descriptors fill mList
 * (one row each), and findChildPerms flattens the tree into mListTotal. Tapping a row runs
 * handlerSelectData, which filters mListTotal for that level and opens showPop's picker. Submit
 * goes to handlerClick, which requires every level to be chosen and passes the ids and names to
 * BindAccessUserActivity.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.bean.access.AccessCommunityInfoBean;
import com.meltenex.qhzgyz.bean.access.AccessCommunityInfoBean.CompanyNodeTypeBean;
import com.meltenex.qhzgyz.bean.access.AccessCommunityLeaveBean;
import com.meltenex.qhzgyz.bean.access.AccessCommunitySelectBean;
import com.meltenex.qhzgyz.bean.access.util.MenResult;
import com.meltenex.qhzgyz.bean.access.util.MenResultUtils;
import com.meltenex.qhzgyz.ui.home.access.adapter.AccessBindAdapter;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.chant.utils.LogUtil;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.select.picker.BasePicker;
import com.meltenex.qhzgyz.widght.select.picker.OptionPicker;
import com.meltenex.qhzgyz.widght.select.picker.dataset.OptionDataSet;
import com.meltenex.qhzgyz.widght.select.picker.widget.DefaultCenterDecoration;
import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BindAccessCommunityActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_band_access_community)
    RecyclerView mRecyclerView;
    /**
     * Created in init around mList itself, so changing mList and calling notifyDataSetChanged is
     * how the rows are refreshed.
     */
    private AccessBindAdapter mAdapter;
    private String communityId = "";
    private String communityName = "";
    private String companyCode = "";
    /**
     * One entry per hierarchy level, in order; each entry also stores that level's current
     * selection (select flag, selectId, selectName).
     */
    private List<CompanyNodeTypeBean> mList = new ArrayList<>();
    /**
     * Holds only the direct children of the returned tree root; findChildPerms starts from this
     * list.
     */
    private List<AccessCommunityLeaveBean> mListSelect = new ArrayList<>();
    /**
     * Every node of the tree below the root, flattened, with its parentId kept so each level's
     * options can be filtered by the previous level's choice.
     */
    private List<AccessCommunitySelectBean> mListTotal = new ArrayList<>();
    private String mQr_code;

    @Override
    public void init() {
        // This value is placed as the communityId in the request body built by getHomeData.
        mQr_code = getIntent().getStringExtra("qr_code");

        mTvTitle.setText("住区绑定");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccessBindAdapter(R.layout.access_bind_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rejects positions outside mList before it is indexed, for example a click that
                // lands while the list is being reloaded.
                if (position >= 0 && position < mList.size()) {
                    handlerSelectData(position);
                }
            }
        });
        Logger.d("扫码二维码结果--->" + mQr_code);
        WaitDialog.show(this, "正在加载...");
        getHomeData();
    }

    /**
     * A level can only be opened once every earlier level is chosen. For example, tapping position
     * 2 while position 1 is unselected shows "请选择" followed by level 1's name. If no option
     * matches, the "暂无数据" warning is shown instead.
     */
    private void handlerSelectData(int position) {
        String toast = "暂无数据";
        int flag = 0;
        for (int i = 0; i < position; i++) {
            CompanyNodeTypeBean type = mList.get(i);
            if (!type.isSelect()) {
                flag = 1;
                toast = "请选择" + type.getName();
                break;
            }
        }

        if (flag == 0) {
            CompanyNodeTypeBean type = mList.get(position);
            if (position == 0) {
                // The first level has no parent choice, so its options are filtered by area type
                // alone.
                List<AccessCommunitySelectBean> collect = Stream.of(mListTotal).filter(value -> StringUtils.equals(type.getCode(), value.getAreaType())).collect(Collectors.toList());
                if (collect != null && collect.size() > 0) {
                    showPop(collect, type, position);
                    return;
                }
            } else {
                CompanyNodeTypeBean type1 = mList.get(position - 1);
                // Deeper levels keep only nodes of this level's type whose parentId equals the
                // areaId chosen one level up.
                List<AccessCommunitySelectBean> collect = Stream.of(mListTotal).filter(value ->
                        StringUtils.equals(type.getCode(), value.getAreaType())
                                && StringUtils.equals(type1.getSelectId(), value.getParentId())).collect(Collectors.toList());
                if (collect != null && collect.size() > 0) {
                    showPop(collect, type, position);
                    return;
                }
            }
        }
        TipDialog.show(BindAccessCommunityActivity.this, toast, TipDialog.TYPE.WARNING);
    }

    /**
     * Opens a single-column picker over the filtered nodes; the listener writes the picked node
     * into the tapped level's descriptor.
     */
    private void showPop(List<AccessCommunitySelectBean> collect, CompanyNodeTypeBean type, int position) {
        //准备默认居中装饰
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(BindAccessCommunityActivity.this);
        centerDecoration.setMargin(0, 0, 0, 0);
        centerDecoration.setLineColor(Color.parseColor("#88C947"));
        OptionPicker picker = new OptionPicker.Builder(BindAccessCommunityActivity.this, 1, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] positions, OptionDataSet[] selectedOptions) {
                // Checks that the picked index is inside collect before it is used, since the
                // picker hands back raw positions.
                if (positions.length > 0 && positions[0] >= 0 && collect.size() > positions[0]) {
                    int index = positions[0];
                    AccessCommunitySelectBean selectBean = collect.get(index);
                    type.setSelect(true);
                    type.setSelectId(selectBean.getAreaId());
                    type.setSelectName(selectBean.getAreaName());

                    // 重置后续层级的选择
                    for (int i = position + 1; i < mList.size(); i++) {
                        CompanyNodeTypeBean mNode = mList.get(i);
                        mNode.setSelect(false);
                        mNode.setSelectId("");
                        mNode.setSelectName("");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                // The interceptor receives each PickerView the builder creates and gives it the
                // green centre-line decoration set up above.
                view.setCenterDecoration(centerDecoration);
            }
        }).create();

        picker.getTopBar().getTitleView().setText("请选择");

        picker.setData(collect);
        picker.show();
    }

    @OnClick({R.id.common_back, R.id.band_access_submit})
    public void viewOnclik(View view) {
        // Both ids are bound to this method.
        switch (view.getId()) {
            case R.id.band_access_submit:
                handlerClick();
                break;
            case R.id.common_back:
                Log.d("findChildPerms", "viewOnclik:--> " + mListTotal.size());
                finish();
                break;

        }
    }

    /**
     * Submission needs a non-empty mList with every entry selected; otherwise a warning is shown
     * and nothing is started.
     */
    private void handlerClick() {
        String toast = "";

        if (mList.size() == 0) {
            toast = "暂无列表信息";
        } else {
            List<CompanyNodeTypeBean> collect = Stream.of(mList).filter(value -> value.isSelect()).collect(Collectors.toList());
            if (collect == null || collect.size() != mList.size()) {
                toast = "请完善选择信息";
            } else {
                Intent intent = new Intent(this, BindAccessUserActivity.class);

                intent.putExtra("company_code", companyCode);
                intent.putExtra("community_id", communityId);
                intent.putExtra("community_name", communityName);

                // The last level is the most specific choice, so its id and name become area_id
                // and build_name.
                CompanyNodeTypeBean typeBean = mList.get(mList.size() - 1);
                String area_id = typeBean.getSelectId();
                String build_name = typeBean.getSelectName();

                // Joins every level's chosen name with no separator; for example, choices "A", "B"
                // and "C" give "ABC".
                String tung_name = Stream.of(mList).map(value -> value.getSelectName()).collect(Collectors.joining(""));

                intent.putExtra("area_id", area_id);
                intent.putExtra("tung_name", tung_name);
                intent.putExtra("build_name", build_name);

                startActivity(intent);
                return;
            }
        }
        TipDialog.show(this, toast, TipDialog.TYPE.WARNING);
    }

    /**
     * Both lists are cleared first so a reload starts from an empty state. The request sends the
     * JSON as the form field "params", with the session id read from shared preferences under
     * "AccessSessionId".
     */
    private void getHomeData() {
        mListSelect.clear();
        mList.clear();

        String params = "{\"communityId\":" + mQr_code + "}";

        OkHttpUtils.post().
                addHeader("system", "{\"ver\":\"1.0\",\"loginType\":\"15\",\"clientOs\":\"1\"}").
                addHeader("sid", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", "")).
                url("https://access-manager.example/community.manage-app/communityClient/app/scanAddComp").
                addParams("params", params).
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mListSelect.clear();
                mList.clear();
                Log.d("MainActivity", "onError:扫描社区二维码绑定房间失败 " + e);
                TipDialog.show(BindAccessCommunityActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.printJson("MainActivity", "onResponse:扫描社区二维码绑定房间成功--- >" + response, "");

                MenResult<AccessCommunityInfoBean> result = MenResultUtils.handleMenDataCla(response, AccessCommunityInfoBean.class, "获取信息失败");

                if (result.isSuccess()) {
                    AccessCommunityInfoBean infoBean = result.getData();

                    // Both the tree and the level list must be present; if either is missing, the
                    // generic failure tip is shown instead.
                    if (infoBean != null && infoBean.getCompanyTree() != null && infoBean.getCompanyNodeType() != null) {
                        // The rows are filled before the company check, so they are already
                        // populated when a mismatch closes the screen.
                        mList.addAll(infoBean.getCompanyNodeType());
                        mAdapter.notifyDataSetChanged();

                        communityId = infoBean.getCommunityId();
                        communityName = infoBean.getCommunityName();
                        companyCode = infoBean.getCompanyCode();
                        //判断企业号是否一致
                        if (StringUtils.equals(companyCode, SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "company_code", ""))) {
                            AccessCommunityLeaveBean leaveBean = infoBean.getCompanyTree();
                            mTvTitle.setText(leaveBean.getAreaName());

                            if (leaveBean.getChildList() != null) {
                                mListSelect.addAll(leaveBean.getChildList());
                            }

                            // Cleared before flattening so that repeated loads do not append
                            // duplicate nodes.
                            mListTotal.clear();
                            findChildPerms(mListSelect);

                            WaitDialog.dismiss();
                        } else {
                            TipDialog.show(BindAccessCommunityActivity.this, "二维码信息错误", TipDialog.TYPE.ERROR).
                                    setOnDismissListener(new VOnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            BindAccessCommunityActivity.this.finish();
                                        }
                                    });
                        }
                    } else {
                        TipDialog.show(BindAccessCommunityActivity.this, "获取信息失败", TipDialog.TYPE.WARNING);
                    }
                } else {
                    TipDialog.show(BindAccessCommunityActivity.this, result.getMsg(), TipDialog.TYPE.WARNING);
                }
            }
        });
    }

    /**
     * Recursive depth-first walk that adds each node before its children. For example, children A
     * (containing A1) and B become A, A1, B. The root itself is never added, because the walk
     * starts from its childList.
     */
    private void findChildPerms(List<AccessCommunityLeaveBean> perms) {
        Log.d("findChildPerms", "findChildPerms: 递归-->");
        for (AccessCommunityLeaveBean bean : perms) {
            AccessCommunitySelectBean selectBean = new AccessCommunitySelectBean();
            selectBean.setAreaCode(bean.getAreaCode());
            selectBean.setAreaId(bean.getAreaId());
            selectBean.setAreaName(bean.getAreaName());
            selectBean.setAreaType(bean.getAreaType());
            selectBean.setLevel(bean.getLevel());
            selectBean.setParentId(bean.getParentId());
            mListTotal.add(selectBean);
            if (bean.getChildList() != null && !perms.isEmpty()) {
                findChildPerms(bean.getChildList());
            }
        }
    }

    @Override
    protected int getContentView() {
        // Layout inflated by the base activity; it must contain the ids that the view binding
        // looks up.
        return R.layout.activity_band_access_community;
    }
}
