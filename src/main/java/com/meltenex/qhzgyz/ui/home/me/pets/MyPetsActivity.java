/*
 * Drives a paged pet list through MyPetsPresenter. Refresh and load-more gestures set pageIndex
 * and request that page with a size of 10; the presenter answers through getListSuccess or
 * getListFail, which update mList and then call finishRefreshLayout to redraw and stop both
 * indicators. pageIndex is the shared state the callbacks read to choose between replacing and
 * appending, so it is set before each request. A delete confirmed in the dialog shows a wait
 * dialog and calls delPets; success shows the returned message and reloads from page 1, while
 * failure shows the error text.
 */
package com.meltenex.qhzgyz.ui.home.me.pets;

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
import com.meltenex.qhzgyz.bean.me.car.MyPetsBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.MyPetsAdapter;
import com.meltenex.qhzgyz.ui.home.me.presenter.MyPetsPresenter;
import com.meltenex.qhzgyz.ui.home.me.view.MyPetsView;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的宠物：paged list of the user's pets; the delete button of a row removes that pet after a
 * confirm.
 */
@CreatePresenter(presenter = MyPetsPresenter.class)
public class MyPetsActivity extends BaseMvpActivity<MyPetsPresenter> implements MyPetsView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_common_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_common_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Taken from getPresenter in init; every list request and delete goes through it.
     */
    private MyPetsPresenter mMyPetsPresenter;
    /**
     * 1-based number of the page last requested; load-more raises it before the call and a failed
     * later page lowers it back.
     */
    private int pageIndex = 1;
    /**
     * The same list object is handed to the adapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<MyPetsBean> mList = new ArrayList<>();
    private MyPetsAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_common_refresh;
    }

    @Override
    public void init() {
        mTvTitle.setText("我的宠物");
        mMyPetsPresenter = getPresenter();
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyPetsAdapter(R.layout.mypets_list_item, mList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position is kept in each view's tag; only the delete button acts.
                int position = (int) v.getTag();
                // The bounds check skips a tag that no longer matches a row, for example after a
                // refresh has cleared or shortened mList.
                if (v.getId() == R.id.mypets_list_item_del && position >= 0 && mList.size() > position) {
                    showDelDialog(mList.get(position).getId());
                }
            }
        });
        // Inflated without a parent and passed to the adapter as its empty view.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with page 1 shown, load-more asks for page 2 with size 10; if that
                // fails, getListFail returns pageIndex to 1 so the next load-more asks for page 2
                // again.
                pageIndex++;
                mMyPetsPresenter.getMyPetsList(pageIndex + "", "10");
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the call makes getListSuccess clear the old rows instead
                // of appending to them.
                pageIndex = 1;
                mMyPetsPresenter.getMyPetsList(pageIndex + "", "10");
            }
        });
        // Starts the first load through the refresh listener, so page 1 is fetched by the same
        // path as a pull.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void getListSuccess(Response<CommPage<MyPetsBean>> desc) {
        // Page 1 replaces the list and later pages append.
        if (pageIndex == 1) {
            mList.clear();
        }
        // A null data object or list adds nothing; on page 1 the list is then left empty.
        if (desc.getData() != null && desc.getData().getList() != null) {
            mList.addAll(desc.getData().getList());
        }
        finishRefreshLayout();
    }

    @Override
    public void getListFail(ApiException e) {
        // A failed first page empties the list; a failed later page keeps the rows shown and
        // undoes the increment.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        finishRefreshLayout();
    }

    private void showDelDialog(final String id) {
        MessageDialog.show(this, "提示", "确定删除该宠物吗？", "删除", "取消").setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                // id is final so this listener can capture it for the delete request.
                WaitDialog.show(MyPetsActivity.this, "正在删除...");
                mMyPetsPresenter.delPets(id);
                return false;
            }
        });
    }

    @Override
    public void delSuccess(Response<CommonEmptyData> desc) {
        TipDialog.show(this, desc.getMsg(), TipDialog.TYPE.SUCCESS);
        // Reloads from page 1, so the deleted row goes away and paging starts over.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void delFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    private void finishRefreshLayout() {
        // A response can arrive after unbind has nulled the bound fields, so nothing is touched
        // then.
        if (mSmartRefreshLayout != null) {
            mAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }

    @OnClick(value = {R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
