/*
 * Shows a paged, pull-to-refresh list of merchant good models, lets the user edit or delete each
 * entry, and opens an add screen from the title bar. init ties the adapter to mList and calls
 * autoRefresh, which runs onRefresh and asks the presenter for page 1. The presenter answers
 * through getListSuccess or getListFail, and both go through refreshLayout, which replaces mList
 * on page 1 and appends to it on later pages. A delete runs from a confirm dialog through delData
 * to delSuccess, which removes the row at the saved position. When started with type
 * "good_spec_edit", tapping a row returns its id to the caller and closes the screen.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantGoodModelBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.merchant.adapter.MGoodModelAdapter;
import com.meltenex.qhzgyz.ui.merchant.pv.presenter.MGoodModelPresenter;
import com.meltenex.qhzgyz.ui.merchant.pv.view.MGoodModelView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MGoodModelPresenter.class)
public class MGoodModelActivity extends BaseMvpActivity<MGoodModelPresenter> implements MGoodModelView {
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private MGoodModelAdapter mAdapter;
    private MGoodModelPresenter mMGoodModelPresenter;
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it before requesting,
     * and a failed load-more steps it back.
     */
    private int pageIndex = 1;
    /**
     * Backing list shared with mAdapter; it is changed in place and never reassigned, so the
     * adapter shows each change once notifyDataSetChanged runs.
     */
    private List<MerchantGoodModelBean> mList = new ArrayList<>();
    /**
     * Launch mode taken from the "type" extra; it stays empty when the extra is absent, and then
     * tapping a row does nothing.
     */
    private String mIntent_type = "";

    @Override
    protected int getContentView() {
        return R.layout.common_refresh_list_title;
    }

    @Override
    public void init() {
        mTvTitle.setText("商品模型");
        mTvRight.setText("新增");
        if (getIntent() != null && getIntent().getStringExtra("type") != null)
            mIntent_type = getIntent().getStringExtra("type");
        mMGoodModelPresenter = getPresenter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MGoodModelAdapter(R.layout.m_good_model_item, mList);
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_data_empty, null));
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request, so after page 2 a load-more asks for
                // "3"; if that fails, getListFail steps it back to 2.
                pageIndex++;
                mMGoodModelPresenter.getList(pageIndex + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes refreshLayout clear mList before adding the reply, so a
                // refresh replaces the rows instead of appending.
                pageIndex = 1;
                mMGoodModelPresenter.getList(pageIndex + "");
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips clicks whose position is past the end of mList, which can happen once a
                // refresh or delete has shrunk the list.
                if (mList.size() > position) {
                    final MerchantGoodModelBean bean = mList.get(position);
                    switch (view.getId()) {
                        case R.id.m_good_model_item_del:         //删除
                            showMessageDialog(bean.getId(), position);
                            break;
                        case R.id.m_good_model_item_edit:         //编辑
                            Intent intent = new Intent(MGoodModelActivity.this, MGoodModelEditActivity.class);
                            intent.putExtra("intent_type", "edit");
                            intent.putExtra("model_id", bean.getId());
                            startActivity(intent);
                            break;

                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mList.size() > position) {
                    // Only in selection mode does a tap return the model id as the result and
                    // finish; in other modes a plain row tap has no effect.
                    if ("good_spec_edit".equals(mIntent_type)) {
                        Intent intent = new Intent();
                        intent.putExtra("model_id", mList.get(position).getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        // Starts the first load through the same onRefresh path that pull-to-refresh uses, so
        // pageIndex is reset to 1 first.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * The row position is saved here and carried through the presenter to delSuccess, which
     * removes whatever row sits at that index when the reply arrives.
     */
    private void showMessageDialog(final String id, final int pos) {
        MessageDialog.show(this, "提示", "是否确定删除", "确定", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        WaitDialog.show(MGoodModelActivity.this, "正在请求...");
                        mMGoodModelPresenter.delData(id, pos);
                        return false;
                    }
                });
    }


    @Override
    public void getListSuccess(Response<CommPage<MerchantGoodModelBean>> data) {
        // A null page or a null list becomes an empty list, so a page-1 reply without data still
        // clears the rows and stops the spinners.
        refreshLayout((data.getData() == null || data.getData().getList() == null) ? new ArrayList<MerchantGoodModelBean>() : data.getData().getList());
    }

    @Override
    public void getListFail(ApiException e) {
        // refreshLayout runs before pageIndex is stepped back, so it sees the page that failed: a
        // failed page 1 clears the rows, while a failed page 3 keeps them, only stops the
        // indicators, and then leaves pageIndex at 2.
        refreshLayout(new ArrayList<MerchantGoodModelBean>());
        if (pageIndex > 1)
            pageIndex--;
    }

    @Override
    public void delSuccess(Response<Object> response, int position) {
        // The size check keeps a stale position from throwing when the list shrank after the
        // delete was confirmed.
        if (mList.size() > position)
            mList.remove(position);
        mAdapter.notifyDataSetChanged();
        TipDialog.show(MGoodModelActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void delFail(ApiException e) {
        TipDialog.show(MGoodModelActivity.this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    /**
     * Calls both finishLoadmore and finishRefresh, so whichever gesture started the load has its
     * indicator stopped.
     */
    private void refreshLayout(List<MerchantGoodModelBean> list) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Back closes the screen; the right title view opens the edit screen with intent_type "add"
     * and no model_id.
     */
    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                Intent intent = new Intent(this, MGoodModelEditActivity.class);
                intent.putExtra("intent_type", "add");
                startActivity(intent);
                break;

        }
    }
}
