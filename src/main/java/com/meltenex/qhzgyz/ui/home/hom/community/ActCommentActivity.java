/*
 * Shows a paged list of comments for the item whose id arrives in the "a_id" intent extra, with
 * its title and time, and lets the user post a new comment. Pull-to-refresh resets pageIndex to 1
 * and load-more raises it, and both ask the presenter for that page with size "10". Results come
 * back through getCommentSuccess or getCommentFail, which replace or append rows in mList, the
 * list the adapter displays. A posted comment goes from the input dialog to addComment, and on
 * success another refresh reloads page 1 so the new comment appears.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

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
import com.meltenex.qhzgyz.bean.hom.community.ActCommentListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.ActCommentAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.ActCommentPresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.ActCommentView;
import com.meltenex.qhzgyz.widght.dialog.comment.InputTextMsgDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnLoadmoreListener;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ActCommentPresenter.class)
public class ActCommentActivity extends BaseMvpActivity<ActCommentPresenter> implements ActCommentView {
    private ActCommentPresenter mActCommentPresenter;
    /**
     * Item id read from the intent in init and sent with every list request and with addComment.
     */
    private String mA_id = "";
    @BindView(R.id.common_title)
    TextView mTitle;
    @BindView(R.id.tv_act_comment_title)
    TextView mTvCommentTitle;
    @BindView(R.id.tv_act_comment_time)
    TextView mTvCommentTime;
    @BindView(R.id.rv_act_comment)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_act_comment)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Shared with the adapter and changed in place, so each change is followed by
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private List<ActCommentListBean> mList = new ArrayList<>();
    private ActCommentAdapter mAdapter;
    /**
     * One-based number of the page last requested: refresh sets it to 1, load-more raises it
     * before asking, and a failed later page steps it back.
     */
    private int pageIndex = 1;
    private InputTextMsgDialog mInputTextMsgDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_act_comment;
    }

    @Override
    public void init() {
        // Taken before the listeners below are set, because every listener calls it.
        mActCommentPresenter = getPresenter();
        mTitle.setText("评论");
        Intent intent = getIntent();
        mA_id = intent.getStringExtra("a_id");
        String a_time = intent.getStringExtra("a_time");
        String a_title = intent.getStringExtra("a_title");
        mTvCommentTitle.setText(a_title);
        mTvCommentTime.setText(a_time);
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ActCommentAdapter(R.layout.act_comment_item, mList);
        // Inflated without a parent and handed to the adapter as the view to show when there are
        // no rows.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at 1 is what makes getCommentSuccess clear the old rows instead of
                // appending to them.
                pageIndex = 1;
                mActCommentPresenter.getCommentList(pageIndex + "", "10", mA_id);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request: with pages 1 and 2 loaded, pageIndex goes from 2 to 3
                // and the request asks for "3" with size "10".
                pageIndex += 1;
                mActCommentPresenter.getCommentList(pageIndex + "", "10", mA_id);
            }
        });
        // Called after both listeners are registered, so the first load runs through the page-1
        // refresh path.
        mSmartRefreshLayout.autoRefresh();
        //评论输入框
        mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
        mInputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                //提交评论
                WaitDialog.show(ActCommentActivity.this, "正在请求...");
                // Sends the typed text with the item id and an empty second argument; the result
                // arrives in addCommentSuccess or addCommentFail.
                mActCommentPresenter.addComment(mA_id,"",msg);
            }
        });
    }

    @Override
    public void getCommentSuccess(Response<CommPage<ActCommentListBean>> response) {
        // Page 1 replaces the rows and later pages append to them; null data or a null list adds
        // nothing, but the indicators are still finished below.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls run whatever gesture started the request, so neither the header nor
        // the footer is left spinning.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getCommentFail(ApiException e) {
        // On a failed first page the list is emptied and the empty view shows; a failed later page
        // keeps the rows and steps pageIndex back, so the next load-more asks for the same page
        // again.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex -= 1;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void addCommentSuccess(Response<CommonEmptyData> response) {
        // Reloads from page 1 so the new comment shows up, and displays the server's message.
        mSmartRefreshLayout.autoRefresh();
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    @Override
    public void addCommentFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    @OnClick({R.id.common_back, R.id.add_act_comment})
    public void viewOnclik(View view) {
        // One handler serves both bound views and tells them apart by id.
        switch (view.getId()) {
            case R.id.common_back: {
                finish();
            }
            break;
            case R.id.add_act_comment: {
                mInputTextMsgDialog.show();
            }
            break;
        }
    }
}
