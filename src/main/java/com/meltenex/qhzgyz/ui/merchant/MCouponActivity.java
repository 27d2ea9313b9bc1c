/*
 * Shows a paged coupon list with pull-to-refresh and load-more, opens a coupon's detail on tap,
 * and offers a dialog for choosing which kind of coupon to add. init wires up the adapter and the
 * refresh listener and then starts the first refresh. Each page request goes through
 * MCouponPresenter. The MCouponView callbacks getListSuccess and getListFail both end in
 * refreshLayout, which reads the shared pageIndex to decide whether to replace mList or append to
 * it. The header's back view and right-hand view are both routed to viewOnclik.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MCouponBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.MCouponAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MCouponPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MCouponView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.CircleDialog;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.CircleItemViewBinder;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigButton;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.callback.ConfigDialog;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.ButtonParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.params.DialogParams;
import com.meltenex.qhzgyz.widght.dialog.circle_dialog.view.listener.OnLvItemClickListener;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * init reads the presenter named here through getPresenter and keeps it in mMCouponPresenter for
 * the refresh and load-more requests.
 */
@CreatePresenter(presenter = MCouponPresenter.class)
public class MCouponActivity extends BaseMvpActivity<MCouponPresenter> implements MCouponView {


    @BindView(R.id.common_title)
    TextView mTvTitle;
    /**
     * Right-hand header text, labelled in init; tapping it opens the coupon type dialog.
     */
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    private MCouponAdapter mAdapter;
    /**
     * Rows given to the adapter. refreshLayout clears them only when pageIndex is 1; on later
     * pages it appends to them.
     */
    private List<MCouponBean> mList = new ArrayList<>();
    /**
     * Page number of the latest list request, starting at 1. Refresh resets it, load-more raises
     * it, and getListFail lowers it again only when it is above 1.
     */
    private int pageIndex = 1;
    private MCouponPresenter mMCouponPresenter;

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        mMCouponPresenter = getPresenter();

        mTvTitle.setText("优惠券列表");
        mTvRight.setText("添加");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MCouponAdapter(R.layout.m_coupon_item, mList);
        // The adapter shows this layout when mList has no rows, for example after a failed first
        // page.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The index goes up before the request is sent. If the request then fails,
                // getListFail lowers it again so the same page is requested next time.
                pageIndex++;
                mMCouponPresenter.getList(pageIndex + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes refreshLayout clear mList before the new first page is
                // added, so refreshed rows do not end up after the old ones.
                pageIndex = 1;
                mMCouponPresenter.getList(pageIndex + "");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips positions that mList does not have, so get cannot throw
                // IndexOutOfBoundsException.
                if (mList.size() > position) {
                    Intent intent = new Intent(MCouponActivity.this, MCouponInfoActivity.class);
                    // The detail screen receives the tapped coupon's id under the key coupon_id.
                    intent.putExtra("coupon_id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Runs last, so the first load starts only after the listener and the adapter are in
        // place.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<MCouponBean>> response) {
        // A missing data object or a missing list is treated as an empty page, so refreshLayout
        // still runs and stops the refresh or load-more indicator.
        refreshLayout(response.getData() == null || response.getData().getList() == null ?
                new ArrayList<MCouponBean>() : response.getData().getList());
    }

    @Override
    public void getListFail(ApiException e) {
        // refreshLayout must run before pageIndex is lowered. On a failed first page it clears
        // mList and the empty view shows. On a failed page 3 it appends nothing and keeps the
        // rows, and only then does pageIndex drop back to 2. Lowering first would turn a failed
        // page 2 into a clear of the list.
        refreshLayout(new ArrayList<MCouponBean>());
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Merges one page into mList and stops both indicators. With pageIndex 1 the old rows are
     * dropped first; with pageIndex 2, a page of 10 rows is added after the existing ones.
     */
    private void refreshLayout(List<MCouponBean> list) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null)
            mList.addAll(list);
        // mAdapter is still null until init has created it.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        // MCouponActivity_ViewBinding.unbind sets mSmartRefreshLayout to null, so this check keeps
        // a response that is handled after unbind from throwing.
        if (mSmartRefreshLayout != null) {
            // Both indicators are finished whichever gesture started the request, because this
            // method does not track which one it was.
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }


    /**
     * Bound to the back view and the right-hand header view: back closes the screen, and the
     * right-hand view opens showSelectDialog.
     */
    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                showSelectDialog();
                break;
        }
    }


    /**
     * 优惠券选择
     */
    private void showSelectDialog() {
        // Declared final so that the item listener below can read its size to check the tapped
        // position.
        final List<String> list = new ArrayList<>();
        list.add("满减优惠券");
        list.add("代金券");
        list.add("折扣优惠券");
        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        // Opaque white in ARGB form.
                        params.backgroundColor = 0xffffffff;
                    }
                })
                .setItems(list, new OnLvItemClickListener() {
                    @Override
                    public boolean onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Ignores positions beyond the three entries. Otherwise it maps the
                        // position to a one-based type string: position 0 (满减优惠券) sends
                        // coupon_type "1", 代金券 sends "2" and 折扣优惠券 sends "3".
                        if (position < list.size()) {
                            Intent intent = new Intent(MCouponActivity.this, MCouponReduceAddActivity.class);
                            intent.putExtra("coupon_type", (position + 1) + "");
                            startActivity(intent);
                        }
                        return true;
                    }
                })
                .setItemsViewBinder(new CircleItemViewBinder() {
                    @Override
                    public void onBinder(TextView textView, Object o, int position) {
                        // Every item gets the same dark grey text, whatever its position.
                        textView.setTextColor(Color.parseColor("#333333"));
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        // The cancel button text is a lighter grey than the item text.
                        params.textColor = Color.parseColor("#999999");
                    }
                })
                .show(getSupportFragmentManager());

    }
}
