/*
 * Shows a paged feedback list filtered by the "status" argument and opens the detail screen when a
 * row is tapped. Pull-to-refresh sets pageIndex back to 1, and load-more increases it, before
 * either one asks the presenter for that page. The presenter replies through getListSuccess or
 * getListFail, and both check pageIndex to decide whether to replace or append the shared mList.
 * init starts an automatic refresh, so the first page loads without any user action.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.feedback.FeedBackBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.feedback.FeedBackInfoActivity;
import com.meltenex.qhzgyz.ui.home.hom.feedback.adapter.FeedBackAdapter;
import com.meltenex.qhzgyz.ui.home.hom.feedback.presenter.FeedBackPresenter;
import com.meltenex.qhzgyz.ui.home.hom.feedback.view.FeedBackView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {FeedBackPresenter.class})
public class FeedBackFragment extends BaseMvpFragment<FeedBackPresenter> implements FeedBackView {

    @BindView(R.id.rv_feed_back)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_feed_back)
    SmartRefreshLayout mSmartRefreshLayout;

    private FeedBackAdapter mAdapter;
    // The 1-based number of the page most recently requested. Both result callbacks rely on it
    // still matching the request they answer.
    private int pageIndex = 1;
    // The adapter holds this same list instance, so it is changed in place and then followed by
    // notifyDataSetChanged rather than replaced.
    private List<FeedBackBean> mList = new ArrayList<>();
    private FeedBackPresenter mFeedBackPresenter;

    // Sent with every list request and passed on to the detail screen.
    private String mStatus;

    @Override
    public int getLayoutId() {
        return R.layout.fragmnet_feed_back;
    }

    @Override
    protected void init() {
        mFeedBackPresenter = getPresenter();

        // The fragment must be created with an arguments bundle, or getArguments returns null and
        // this throws.
        mStatus = getArguments().getString("status");


        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new FeedBackAdapter(R.layout.feed_back_item, mList);
        // The adapter shows this view while mList is empty, including after a failed first-page
        // load.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(view);
        mRecyclerView.setAdapter(mAdapter);

        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                mFeedBackPresenter.getList(pageIndex + "", mStatus);
            }
        });
        //加载
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After page 2 has loaded, pulling up sends "3" as the page number.
                pageIndex = pageIndex + 1;
                mFeedBackPresenter.getList(pageIndex + "", mStatus);
            }
        });

        mSmartRefreshLayout.autoRefresh();


        //点击item进入详情
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips positions past the end of the list, e.g. a tap that lands after the list
                // was cleared.
                if (mList.size() > position) {
                    String mId = mList.get(position).getId();

                    Intent intent = new Intent(getActivity(), FeedBackInfoActivity.class);
                    intent.putExtra("f_id", mId);
                    intent.putExtra("status", mStatus);

                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getListSuccess(Response<CommPage<FeedBackBean>> response) {
        Logger.d("获取列表成功-->" + response);

        // Page 1 replaces the current rows and later pages append to them. A null data or list
        // adds nothing, but the indicators are still stopped.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }

        mAdapter.notifyDataSetChanged();

        // Both finish calls run whatever the gesture was, so any indicator that is still active
        // stops.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();

    }

    @Override
    public void getListFail(ApiException e) {
        Logger.d("获取列表失败-->" + e);

        // A failed first page clears the rows, which leaves the empty view showing.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            // Undoes the increment: if page 3 fails, pageIndex goes back to 2, and the next
            // load-more asks for page 3 again.
            pageIndex = pageIndex - 1;
        }
        mAdapter.notifyDataSetChanged();

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();

    }
}
