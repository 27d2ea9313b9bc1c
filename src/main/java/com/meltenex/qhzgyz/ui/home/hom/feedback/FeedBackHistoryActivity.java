/*
 * Shows the user's past feedback entries as a paged list with pull-to-refresh and load-more, and
 * opens FeedBackInfoActivity for a tapped entry. Refresh and load-more both ask the presenter for
 * the page number held in pageIndex. The presenter replies through getListSuccess or getListFail,
 * which merge the page into mList and close any running refresh or load-more animation. pageIndex
 * and mList are shared between the listeners and these callbacks: page 1 means replace, and any
 * later page means append.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.feedback.FeedBackBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.feedback.adapter.FeedBackAdapter;
import com.meltenex.qhzgyz.ui.home.hom.feedback.presenter.FeedBackHistoryPresenter;
import com.meltenex.qhzgyz.ui.home.hom.feedback.view.FeedBackHistoryView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = FeedBackHistoryPresenter.class)
public class FeedBackHistoryActivity extends BaseMvpActivity<FeedBackHistoryPresenter>  implements FeedBackHistoryView{
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_feed_back)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_feed_back)
    SmartRefreshLayout mSmartRefreshLayout;

    private FeedBackAdapter mAdapter;
    /**
     * Page to request, starting at 1; refresh resets it, load-more raises it before the call, and
     * a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Entries shown by mAdapter, which is given this list when it is built; the callbacks edit it
     * in place and then call notifyDataSetChanged.
     */
    private List<FeedBackBean> mList = new ArrayList<>();
    private FeedBackHistoryPresenter mFeedBackHistoryPresenter;
    private String mStatus;

    @Override
    protected int getContentView() {
        return R.layout.fragmnet_feed_back_history;
    }

    @Override
    public void init() {
        mTvTitle.setText("历史记录");

        mFeedBackHistoryPresenter = getPresenter();

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeedBackAdapter(R.layout.feed_back_item,mList);

        // Inflated with no parent and given to the adapter as the view to show when there are no
        // entries.
        View empty = LayoutInflater.from(this).inflate(R.layout.common_data_empty,null);

        mAdapter.setEmptyView(empty);

        mRecyclerView.setAdapter(mAdapter);


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex= 1;

                mFeedBackHistoryPresenter.getList(pageIndex+"");
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;

                mFeedBackHistoryPresenter.getList(pageIndex+"");
            }
        });


        // Starts the first load by firing the refresh listener, which requests page 1.
        mSmartRefreshLayout.autoRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps whose position falls outside mList.
                if (mList.size()>position){
                    FeedBackBean feedBackBean = mList.get(position);

                    String f_id = feedBackBean.getId();

                    Intent intent = new Intent(FeedBackHistoryActivity.this,FeedBackInfoActivity.class);

                    // FeedBackInfoActivity reads this key as the id of the entry to load.
                    intent.putExtra("f_id",f_id);

                    startActivity(intent);

                }
            }
        });

    }

    @OnClick(R.id.common_back)
    public void viewOnclik(View v){
        switch (v.getId()){
            case R.id.common_back:
                finish();
                break;
        }
    }


    @Override
    public void getListSuccess(Response<CommPage<FeedBackBean>> response) {
        Logger.d("获取列表成功-->"+response);

        // Page 1 answers a refresh, so old rows are dropped before new ones are added, and later
        // pages are appended. Example: a refresh gives 10 rows, then load-more with pageIndex 2
        // adds 10 more for 20.
        if (pageIndex == 1){
            mList.clear();
        }

        // A response with no data or no list still counts as success: nothing is added, and on
        // page 1 the list stays empty.
        if (response.getData() != null&&response.getData().getList() != null){

            mList.addAll(response.getData().getList());

        }


        mAdapter.notifyDataSetChanged();

        // Both are called because the callback cannot tell whether a refresh or a load-more
        // started the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public void getListFail(ApiException mApiException) {
        Logger.d("获取列表失败-->"+mApiException);
        // A failed refresh empties the list, and a failed load-more steps pageIndex back so the
        // next pull asks for the same page. Example: loading page 3 fails, pageIndex returns to 2,
        // and the next load-more requests 3 again.
        if (pageIndex == 1){
            mList.clear();
        } else {
            pageIndex--;
        }

        mAdapter.notifyDataSetChanged();

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
