/*
 * Shows the paged posts of one circle, given by the coterie_id extra, with pull-to-refresh and
 * load-more, and lets the user like, unlike, comment and reply. Refresh and load-more both call
 * getNeightList with pageIndex; getListSuccess replaces mList when pageIndex is 1 and appends to
 * it otherwise. Comments and replies share one InputTextMsgDialog: the row click or the adapter
 * callback records mType and the target ids before showing it, and onTextSend picks the presenter
 * call from mType. neighSuccess reloads page 1, and both neighSuccess and neighLikeFail clear that
 * pending state.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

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
import com.meltenex.qhzgyz.bean.neigh.CircleNeighBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommPage;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.neigh.adapter.CircleNeighAdapter;
import com.meltenex.qhzgyz.ui.home.neigh.adapter.CircleNeighCommentsListener;
import com.meltenex.qhzgyz.ui.home.neigh.presenter.NeighListPresenter;
import com.meltenex.qhzgyz.ui.home.neigh.view.NeighListView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.utils.str.StringUtils;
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

@CreatePresenter(presenter = NeighListPresenter.class)
public class NeighListActivity extends BaseMvpActivity<NeighListPresenter> implements NeighListView, View.OnClickListener {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_neigh_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_neigh_list)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The page number starts at 1 and is sent as a string. A value of 1 tells getListSuccess and
     * getListFail that the request was a refresh.
     */
    private int pageIndex = 1;
    private String mCoterie_id;
    private NeighListPresenter mNeighListPresenter;
    private List<CircleNeighBean> mList = new ArrayList<>();

    private CircleNeighAdapter mAdapter;

    private InputTextMsgDialog mInputTextMsgDialog;
    /**
     * Empty when no input is pending. It is "comment" for a comment on a post, with the target in
     * mCommentId, or "reply_comment" for a reply, using mReplyId and mReplyParentId; onTextSend
     * ignores any other value.
     */
    private String mType = "";
    private String mCommentId = ""; //评论ID
    private String mReplyId = ""; //回复谁
    private String mReplyParentId = ""; //回复谁的评论
    @Override
    protected int getContentView() {
        return R.layout.activity_neigh_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init makes no list request of its own; loading starts from this refresh on each resume,
        // which also drops any pages loaded beyond the first.
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    public void init() {
        mNeighListPresenter = getPresenter();
        // If the extra is absent, mCoterie_id stays null and is passed unchanged to every request
        // and to PutCoterieActivity.
        mCoterie_id = getIntent().getStringExtra("coterie_id");
        String name = getIntent().getStringExtra("coterie_name");
        mTvTitle.setText(name);

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The callback shows mInputTextMsgDialog, which is assigned further down in init, before
        // any row can be tapped.
        mAdapter = new CircleNeighAdapter(R.layout.circle_neigh_item, mList, this, new CircleNeighCommentsListener() {

            @Override
            public void replyComment(String replyId, String replyParentId) {
                mType = "reply_comment";
                mReplyId = replyId;
                mReplyParentId = replyParentId;
                mInputTextMsgDialog.show();
            }
        });
        // Inflated with a null parent, so the layout params on its root are not applied.
        View noDataView = LayoutInflater.from(NeighListActivity.this).inflate(R.layout.common_data_empty, null);
        mAdapter.setEmptyView(noDataView);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getListSuccess clear mList before adding, so a refresh
                // replaces the list instead of appending to it.
                pageIndex = 1;
                mNeighListPresenter.getNeightList(pageIndex + "", mCoterie_id);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The index is advanced before the request and stepped back in getListFail if that
                // page fails, so the next load asks for the same page again.
                pageIndex++;
                mNeighListPresenter.getNeightList(pageIndex + "", mCoterie_id);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < mList.size()) {
                    CircleNeighBean circleNeighBean = mList.get(position);
                    Intent intent = new Intent(NeighListActivity.this, CoterieNeighActivity.class);
                    // The post's own id is passed as c_id, while viewOnclik passes the circle id
                    // under the same key to PutCoterieActivity.
                    intent.putExtra("c_id", circleNeighBean.getId());
                    startActivity(intent);
                }
            }
        });

        //评论弹出框
        mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.dialog_center);
        mInputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                //如果评论是评论圈子的话
                if ("comment".equals(mType)) {
                    WaitDialog.show(NeighListActivity.this, "正在请求...");
                    mNeighListPresenter.addCoterieComment(mCommentId, msg);
                } else if ("reply_comment".equals(mType)) { //回复评论
                    WaitDialog.show(NeighListActivity.this, "正在请求...");
                    mNeighListPresenter.addCoterieReplyComment(mReplyId, mReplyParentId, msg);
                }
            }
        });
    }


    @Override
    public void getListSuccess(Response<CommPage<CircleNeighBean>> response) {
        Logger.d("获取列表成功-->" + response);
        // Example: a refresh returns 10 posts and a load-more for page 2 returns 10 more, so mList
        // holds 20; the next refresh clears it back to a single page.
        if (pageIndex == 1) {
            mList.clear();
        }
        if (response.getData() != null && response.getData().getList() != null) {
            mList.addAll(response.getData().getList());
        }
        mAdapter.notifyDataSetChanged();
        // Both finish calls run whichever gesture started the request, so the indicator stops for
        // a refresh and a load-more alike.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void getListFail(ApiException e) {
        Logger.d("获取列表失败->" + e);
        // On page 1 the list is emptied, so a failed refresh shows no stale posts. On later pages
        // the index steps back: a failed request for page 3 leaves pageIndex at 2 and keeps the
        // loaded posts.
        if (pageIndex == 1) {
            mList.clear();
        } else {
            pageIndex--;
        }
        mAdapter.notifyDataSetChanged();
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void neighSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS);
        // Reloads from page 1 so the change appears; posts from later pages are dropped until they
        // are loaded again.
        pageIndex = 1;
        mNeighListPresenter.getNeightList(pageIndex + "", mCoterie_id);
        // The pending input state is cleared so that the next text sent cannot reuse an old
        // target.
        mType = "";
        mCommentId = "";
        mReplyId = "";
        mReplyParentId = "";
    }

    @Override
    public void neighLikeFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
        mType = "";
        mCommentId = "";
        mReplyId = "";
        mReplyParentId = "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_neigh_item_like: { //点赞/取消点赞
                int position = (int) v.getTag();
                if (position < mList.size()) {
                    WaitDialog.show(this, "正在请求...");
                    CircleNeighBean circleNeighBean = mList.get(position);
                    // Any is_like value other than "1" sends a like request.
                    if (StringUtils.equals("1",circleNeighBean.getIs_like())) {//如果已经点赞过，则取消
                        mNeighListPresenter.cancelCoterieLike(circleNeighBean.getId());
                    } else { //如果没有点赞则点赞
                        mNeighListPresenter.addCoterieLike(circleNeighBean.getId());
                    }
                }
                break;
            }
            case R.id.circle_neigh_item_msg: { //评论
                int position = (int) v.getTag();
                if (position < mList.size()) {
                    // This only records the target; the request is sent in onTextSend once the
                    // user submits text.
                    mType = "comment";
                    mCommentId = mList.get(position).getId();
                    mInputTextMsgDialog.show();
                }
                break;
            }
        }
    }

    @OnClick({R.id.common_back, R.id.common_right})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                Intent intent = new Intent(this, PutCoterieActivity.class);
                // Hands the circle id on as c_id.
                intent.putExtra("c_id", mCoterie_id);
                startActivity(intent);
                break;
        }
    }
}
