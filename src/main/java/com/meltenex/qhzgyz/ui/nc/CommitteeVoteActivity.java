/*
 * Runs a committee election screen: it loads the vote details and candidates, shows them, and lets
 * the user vote by tapping a candidate. init shows a loading state, builds two adapters over the
 * same mList (a five-column grid in mRvVote and a linear list in mRvVoteD) and calls getInfo.
 * getInfoSuccess fills the header, picks the visible list from the election status and stores that
 * status in mVoteStatus. A tap votes only while the status is "1". voteSuccess restarts the
 * activity once its tip is dismissed, so the screen reloads.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.nc.CommitteePersonnelBean;
import com.meltenex.qhzgyz.bean.nc.CommitteeVoteGroupBean;
import com.meltenex.qhzgyz.bean.nc.CommitteeVoteInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.nc.adapter.CommitteeVoteAdapter;
import com.meltenex.qhzgyz.ui.nc.adapter.CommitteeVotedAdapter;
import com.meltenex.qhzgyz.ui.nc.pv.presenter.CommitteeVotePresenter;
import com.meltenex.qhzgyz.ui.nc.pv.view.CommitteeVoteView;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc:委员会选举投票
 */
@CreatePresenter(presenter = CommitteeVotePresenter.class)
public class CommitteeVoteActivity extends BaseMvpActivity<CommitteeVotePresenter> implements CommitteeVoteView {

    private CommitteeVotePresenter mCommitteeVotePresenter;

    @BindView(R.id.common_title)
    TextView mTvTitle;

    @BindView(R.id.sfl_committee_vote)
    StatefulLayout mStatefulLayout;

    @BindView(R.id.tv_committee_vote_title)
    TextView mTvInfoTitle;

    @BindView(R.id.tv_committee_vote_content)
    TextView mTvContent;

    @BindView(R.id.tv_committee_vote_start_time)
    TextView mTvStartTime;

    @BindView(R.id.tv_committee_vote_end_time)
    TextView mTvEndTime;

    @BindView(R.id.tv_committee_vote_count)
    TextView mTvCount;

    @BindView(R.id.tv_committee_vote_status)
    TextView mTvStatus;

    @BindView(R.id.rv_committee_vote)
    RecyclerView mRvVote;

    @BindView(R.id.rv_committee_voted)
    RecyclerView mRvVoteD;

    private CommitteeVoteAdapter mAdapterVote;
    private CommitteeVotedAdapter mAdapterVoted;
    /**
     * Both adapters share this list, so one refill updates whichever list is visible; it is
     * refilled in place, never reassigned.
     */
    private List<CommitteePersonnelBean> mList = new ArrayList<>();
    /**
     * Starts empty, so taps do nothing until getInfo succeeds with status "1".
     */
    private String mVoteStatus = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_committee_vote;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("选举投票");
        mCommitteeVotePresenter = getPresenter();

        //recyclerview
        mRvVote.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapterVote = new CommitteeVoteAdapter(R.layout.committee_vote_item, mList);
        mRvVote.setAdapter(mAdapterVote);

        mRvVoteD.setLayoutManager(new LinearLayoutManager(this));
        mAdapterVoted = new CommitteeVotedAdapter(R.layout.committee_voted_item, mList);
        mRvVoteD.setAdapter(mAdapterVoted);

        mCommitteeVotePresenter.getInfo();

        mAdapterVote.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The vote request is sent only while the status is "1"; with "2", "3" or "4" a
                // tap is silently ignored here.
                if (mList.size() > position) {
                    CommitteePersonnelBean bean = mList.get(position);
                    if ("1".equals(mVoteStatus)) {
                        // The wait dialog goes up before the request; voteSuccess or voteFail then
                        // shows a TipDialog.
                        WaitDialog.show(CommitteeVoteActivity.this, "正在请求...");
                        mCommitteeVotePresenter.voteData(bean.getId());
                    }
                }

            }
        });
    }

    @Override
    public void getInfoSuccess(Response<CommitteeVoteGroupBean> response) {
        mList.clear();
        boolean showContent = false;
        String message = "";

        // The header and lists are filled only when both the payload and its info are non-null; a
        // null info shows the empty state even if candidates came back.
        if (response.getData() != null && response.getData().getInfo() != null) {
            showContent = true;
            CommitteeVoteGroupBean groupBean = response.getData();
            CommitteeVoteInfoBean infoBean = groupBean.getInfo();

            mTvInfoTitle.setText(infoBean.getVote_title());
            mTvContent.setText(infoBean.getVote_content());
            mTvStartTime.setText("开始时间  : " + infoBean.getVote_start_time());
            mTvEndTime.setText("结束时间  : " + infoBean.getVote_end_time());
            mTvCount.setText("选举名额  : " + infoBean.getUser_number());

            int textColor;
            String statusStr;
            // Status "1" (open, green), "2" (closed, red) and "4" (voted, yellow) show the grid.
            // "3" (complete, red) shows the result list. Any other value hides both lists and
            // leaves a blank grey label.
            if ("1".equals(infoBean.getElection_status())) {
                textColor = Color.parseColor("#0ACA4D");
                statusStr = "开启";
                mRvVoteD.setVisibility(View.GONE);
                mRvVote.setVisibility(View.VISIBLE);
            } else if ("2".equals(infoBean.getElection_status())) {
                textColor = Color.parseColor("#FF0000");
                statusStr = "关闭";
                mRvVoteD.setVisibility(View.GONE);
                mRvVote.setVisibility(View.VISIBLE);
            } else if ("3".equals(infoBean.getElection_status())) {
                textColor = Color.parseColor("#FF0000");
                statusStr = "完成";
                mRvVoteD.setVisibility(View.VISIBLE);
                mRvVote.setVisibility(View.GONE);
            } else if ("4".equals(infoBean.getElection_status())) {
                textColor = Color.parseColor("#FFC000");
                statusStr = "已投票";
                mRvVoteD.setVisibility(View.GONE);
                mRvVote.setVisibility(View.VISIBLE);
            } else {
                textColor = Color.parseColor("#999999");
                statusStr = "";
                mRvVoteD.setVisibility(View.GONE);
                mRvVote.setVisibility(View.GONE);
            }

            // Candidates are added before showStateLayout, which notifies both adapters.
            mList.addAll(groupBean.getList());

            mTvStatus.setText(statusStr);
            mTvStatus.setTextColor(textColor);

            // The click check in init and the vote adapter receive the same status value.
            mVoteStatus = infoBean.getElection_status();
            mAdapterVote.setVoteStatus(infoBean.getElection_status());
        } else {
            message = "暂无报名信息";
        }

        showStateLayout(showContent, message);
    }

    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void voteSuccess(Response<Object> response) {
        // On dismiss, the activity starts a fresh copy of itself and finishes. The whole screen
        // then reloads through init and getInfo, instead of patching the current lists.
        TipDialog.show(CommitteeVoteActivity.this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(CommitteeVoteActivity.this, CommitteeVoteActivity.class));
                finish();
            }
        });
    }

    @Override
    public void voteFail(ApiException e) {
        // mVoteStatus is left unchanged, so the user can tap again.
        TipDialog.show(CommitteeVoteActivity.this, e.getDisplayMessage(), TipDialog.TYPE.WARNING);
    }

    /**
     * Both adapters are notified because they share mList. The null checks let this run before
     * init or after unbind has cleared mStatefulLayout.
     */
    private void showStateLayout(boolean showContent, String message) {
        if (null != mAdapterVote) {
            mAdapterVote.notifyDataSetChanged();
        }

        if (null != mAdapterVoted) {
            mAdapterVoted.notifyDataSetChanged();
        }

        if (null != mStatefulLayout) {
            if (showContent) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(message);
            }
        }
    }

    @OnClick({R.id.common_back})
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
