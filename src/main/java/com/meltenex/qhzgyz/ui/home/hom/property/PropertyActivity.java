/*
 * Shows a two-column grid of payment entries and opens the screen that matches the tapped entry.
 * init shows a loading state and asks ChildTabPresenter for the tab list with the argument "1".
 * The presenter reports back through getListSuccess or getListFail, which refill mList and switch
 * the StatefulLayout between content, empty and error states. A tap looks up the entry by position
 * in mList, and jumpOtherActivity picks a target by the entry's id. When no id matches, it falls
 * back to opening the entry's URL for Alipay.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.TabChildBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.electric.ElectricActivity;
import com.meltenex.qhzgyz.ui.home.adapter.PropertyAdapter;
import com.meltenex.qhzgyz.ui.home.fee.CardRechargeActivity;
import com.meltenex.qhzgyz.ui.home.fee.CardRechargeHistoryActivity;
import com.meltenex.qhzgyz.ui.home.fee.OtherFeeActivity;
import com.meltenex.qhzgyz.ui.home.fee.ParkingFeeActivity;
import com.meltenex.qhzgyz.ui.home.fee.PropertyFeeActivity;
import com.meltenex.qhzgyz.ui.home.hom.party.PartyPayListActivity;
import com.meltenex.qhzgyz.ui.home.hom.presenter.ChildTabPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.ChildTabView;
import com.meltenex.qhzgyz.ui.home.parking_relet.ParkingReletActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation names the presenter type, and init obtains that presenter through getPresenter.
 */
@CreatePresenter(presenter = {ChildTabPresenter.class})
public class PropertyActivity extends BaseMvpActivity<ChildTabPresenter> implements ChildTabView {

    @BindView(R.id.rv_property)
    RecyclerView mRecyclerView;
    @BindView(R.id.sfl__property)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;

    // Handed to the adapter at construction and only ever cleared and refilled in place, never
    // reassigned, so the adapter and the click handler always read the same list.
    private List<TabChildBean> mList = new ArrayList<>();
    private PropertyAdapter mAdapter;
    private ChildTabPresenter mChildTabPresenter;
    @Override
    protected int getContentView() {
        return R.layout.activity_property;
    }


    @Override
    public void init() {
        // Loading is shown before the request so the layout stays in that state until
        // getListSuccess or getListFail replaces it.
        mStatefulLayout.showLoading();
        mChildTabPresenter = getPresenter();
        mTvTitle.setText("生活缴费");
       mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mAdapter = new PropertyAdapter(R.layout.property_item, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores a tap on a position the list no longer holds, for example
                // after the list was cleared.
                if (mList.size() > position) {
                    jumpOtherActivity(mList.get(position));
                }

            }
        });
        mChildTabPresenter.getTab("1");
    }

    // Ids are compared as strings in a fixed order and the first match wins; any id not listed
    // falls through to the URL branch.
    private void jumpOtherActivity(TabChildBean bean) {
        String id = bean.getId();
        if (StringUtils.equals("28",id)){
            startActivity(new Intent(PropertyActivity.this,PropertyFeeActivity.class));
        }else if (StringUtils.equals("47",id)){
            startActivity(new Intent(PropertyActivity.this,OtherFeeActivity.class));
        }else if (StringUtils.equals("41",id)){

            // Ids "41" and "42" both first close any open CardRechargeActivity, then open the
            // recharge history with type "1" or "2" respectively.
            ActivityUtils.getManager().finishActivity(CardRechargeActivity.class);
            Intent intent = new Intent(PropertyActivity.this,CardRechargeHistoryActivity.class);
            intent.putExtra("type","1");
            startActivity(intent);
        }else if (StringUtils.equals("42",id)){

            ActivityUtils.getManager().finishActivity(CardRechargeActivity.class);
            Intent intent = new Intent(PropertyActivity.this,CardRechargeHistoryActivity.class);
            intent.putExtra("type","2");
            startActivity(intent);
        }else if (StringUtils.equals("29",id)){
            startActivity(new Intent(PropertyActivity.this,ParkingFeeActivity.class));
        }else if (StringUtils.equals("75",id)){
            startActivity(new Intent(PropertyActivity.this,ElectricActivity.class));
        }else if (StringUtils.equals("78",id)){
            startActivity(new Intent(PropertyActivity.this,ParkingReletActivity.class));
        } else if (StringUtils.equals("46",id)){
            startActivity(new Intent(PropertyActivity.this,PartyPayListActivity.class));
        }else {
            // With a blank URL, an unmatched entry does nothing. Otherwise Alipay must be
            // installed; if it is not, a warning dialog says so and nothing is opened.
            if (StringUtils.isNotBlank(bean.getUrl())){
                if (!IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(PropertyActivity.this)){
                    TipDialog.show(PropertyActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                    return;
                }
                // The URL is opened with ACTION_VIEW; startActivity throws
                // ActivityNotFoundException when no app can handle it, and any exception here is
                // turned into a warning dialog.
                try {
                    Intent intent = new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(bean.getUrl()));
                    startActivity(intent);
                } catch (Exception e) {
                    TipDialog.show(PropertyActivity.this, "跳转支付宝失败", TipDialog.TYPE.WARNING);
                    e.printStackTrace();
                }
            }

        }
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getListSuccess(Response<List<TabChildBean>> response) {
        if (mList == null) {
            return;
        }
        // Clearing before refilling means a repeated call replaces the list instead of appending
        // to it; null data leaves the list empty.
        mList.clear();
        if (response.getData() != null) {
            mList.addAll(response.getData());
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // An empty result is shown as a failure state with "暂无数据" (no data). For example, null
        // data or an empty list gives hasData false, while any non-empty list shows the content.
        String errorMsg = "";
        boolean hasData = true;
        if (mList.size() <= 0) {
            hasData = false;
            errorMsg = "暂无数据";
        }
        showStateLayout(hasData, errorMsg);

    }

    @Override
    public void getListFail(ApiException e) {
        // Errors show the exception's display message in the error state; the list and the adapter
        // keep their previous contents.
        showStateLayout(false, e.getDisplayMessage());
    }
    /**
     * 控制状态布局的显示与隐藏
     *
     * @param isSuccess 是否成功
     * @param errorMsg  显示的错误信息
     */
    private void showStateLayout(boolean isSuccess, String errorMsg) {
        // The null check covers calls that arrive after unbind has cleared mStatefulLayout.
        if (mStatefulLayout != null) {
            mStatefulLayout.showStateLayout(isSuccess, errorMsg);
        }
    }
}
