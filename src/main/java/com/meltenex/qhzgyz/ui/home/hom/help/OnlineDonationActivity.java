/*
 * Shows a paged list of online donation projects with pull-to-refresh and load-more, and opens a
 * project's detail screen on tap. init sets up the list, adapter and refresh listeners, then
 * starts the first load. Each listener sets pageIndex and asks the presenter for that page, and
 * the presenter answers through getListSuccess or getListFail. Both callbacks end in
 * finishRefreshLayout, which reads pageIndex to decide whether the result replaces mList (page 1)
 * or is added to it, so pageIndex must be updated before each request.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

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
import com.meltenex.qhzgyz.bean.hepler.OnlineDonationBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.help.adapter.OnlineDonationAdapter;
import com.meltenex.qhzgyz.ui.home.hom.help.presenter.OnlineDonationPresenter;
import com.meltenex.qhzgyz.ui.home.hom.help.view.OnlineDonationView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 在线捐款
 */
@CreatePresenter(presenter = OnlineDonationPresenter.class)
public class OnlineDonationActivity extends BaseMvpActivity<OnlineDonationPresenter> implements OnlineDonationView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_online_donation)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_online_donation)
    SmartRefreshLayout mSmartRefreshLayout;


    private OnlineDonationPresenter mOnlineDonationPresenter;
    private OnlineDonationAdapter mAdapter;
    /**
     * Backing list passed to the adapter in init; later changes are made in place on this same
     * list and followed by notifyDataSetChanged.
     */
    private List<OnlineDonationBean> mList = new ArrayList<>();
    /**
     * 1-based number of the last requested page: refresh resets it to 1, load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;


    @Override
    protected int getContentView() {
        return R.layout.activity_online_donation;
    }

    @Override
    public void init() {
        mOnlineDonationPresenter = getPresenter();
        mTvTitle.setText("在线捐款");
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OnlineDonationAdapter(R.layout.online_donation_item, mList);
        // The adapter shows this when mList has no items, such as after a first page that came
        // back empty or failed.
        View view = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // The page goes to the presenter as text, so page 1 is sent as "1".
                mOnlineDonationPresenter.getList(pageIndex + "");
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageIndex++;
                mOnlineDonationPresenter.getList(pageIndex + "");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips positions with no backing item, so a tap never reads past the end of
                // mList.
                if (mList.size() > position) {
                    String id = mList.get(position).getId();
                    Intent intent = new Intent(OnlineDonationActivity.this, OnlineDonationInfoActivity.class);
                    intent.putExtra("d_id", id);
                    startActivity(intent);
                }
            }
        });


        // Starts the first load through the refresh listener above, so the screen opens on page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void getListSuccess(Response<CommPage<OnlineDonationBean>> response) {
        List<OnlineDonationBean> list = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            list = response.getData().getList();
        }
        finishRefreshLayout(list);
    }

    @Override
    public void getListFail(ApiException e) {
        finishRefreshLayout(new ArrayList<OnlineDonationBean>());
        // Undoes the increment from onLoadmore so the next load-more asks for the same page again:
        // a failure while loading page 3 leaves pageIndex at 2, and the next swipe requests 3. A
        // failed refresh stays at 1, and finishRefreshLayout has already cleared the list for it.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }


    private void finishRefreshLayout(List<OnlineDonationBean> list) {
        if (pageIndex == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // The binding's unbind sets mSmartRefreshLayout to null, so a callback that arrives after
        // unbinding skips stopping the animations.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }
    }
}
