/*
 * Shows one vote's details and, while the vote is open and the user has not voted, lets them
 * submit answers. init reads v_id from the intent, hides the submit bar and requests the details.
 * getInfoSuccess fills in the header and puts the questions either into mListVote for the
 * answering adapter or into mList for the read-only adapter. Submitting turns mListVote into JSON
 * and sends it through the presenter. On success the screen starts a new copy of itself with the
 * same v_id and finishes, so the details are fetched again.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.party.PartyVoteGroupBean;
import com.meltenex.qhzgyz.bean.party.PartyVoteQuestionBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.party.adapter.PartyVoteInfoAdapter;
import com.meltenex.qhzgyz.ui.home.hom.party.adapter.PartyVoteQuestionAdapter;
import com.meltenex.qhzgyz.ui.home.hom.party.presenter.PartyVoteInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.party.view.PartyVoteInfoView;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <h2>投票调研-详情</h2>
 */
@CreatePresenter(presenter = PartyVoteInfoPresenter.class)
public class PartyVoteInfoActivity extends BaseMvpActivity<PartyVoteInfoPresenter> implements PartyVoteInfoView {

    @BindView(R.id.sfl_party_vote_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.tv_party_vote_info_name)
    TextView mTvName;
    @BindView(R.id.tv_party_vote_info_content)
    TextView mTvContent;
    @BindView(R.id.tv_party_vote_info_time)
    TextView mTvTime;
    @BindView(R.id.tv_party_vote_info_num)
    TextView mTvNum;
    @BindView(R.id.ll_party_vote_info_sumbit)
    LinearLayout mLLSubmit;
    @BindView(R.id.rv_party_vote_info_vote)
    RecyclerView mRecyclerViewVote;
    @BindView(R.id.rv_party_vote_info)
    RecyclerView mRecyclerView;

    private PartyVoteInfoAdapter mAdapter;
    private PartyVoteQuestionAdapter mAdapterVote;
    /**
     * Questions the user may answer. This list is serialized and sent on submit, and mAdapterVote
     * holds the same reference.
     */
    private List<PartyVoteQuestionBean> mListVote = new ArrayList<>();
    /**
     * Questions shown read-only, once the vote has ended or the user has already voted.
     */
    private List<PartyVoteQuestionBean> mList = new ArrayList<>();
    private PartyVoteInfoPresenter mPartyVoteInfoPresenter;
    /**
     * Vote id from the intent. It is used for the details request, the submit and the restart.
     */
    private String mV_id;

    @Override
    protected int getContentView() {
        return R.layout.activity_party_vote_info;
    }

    @Override
    public void init() {
        mStatefulLayout.showLoading();
        mTvTitle.setText("投票详情");
        mPartyVoteInfoPresenter = getPresenter();
        mRecyclerViewVote.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapterVote = new PartyVoteQuestionAdapter(R.layout.party_vote_question_item, mListVote);
        mAdapter = new PartyVoteInfoAdapter(R.layout.party_vote_question_item, mList);
        mRecyclerViewVote.setAdapter(mAdapterVote);
        mRecyclerView.setAdapter(mAdapter);
        mV_id = getIntent().getStringExtra("v_id");
        // The submit bar stays hidden until the details show that voting is allowed.
        mLLSubmit.setVisibility(View.GONE);
        mPartyVoteInfoPresenter.getInfo(mV_id);
    }

    @Override
    public void getInfoSuccess(Response<PartyVoteGroupBean> response) {
        if (response.getData() != null) {
            PartyVoteGroupBean bean = response.getData();
            mTvName.setText(bean.getTheme());
            mTvContent.setText(bean.getTheme_content());
            // Shows the person count over the joined count: 30 and 12 give "30/12".
            mTvNum.setText(bean.getPreson_num() + "/" + bean.getJoin_preson_num());
            mTvTime.setText(bean.getCreated_at());
            // The vote is editable only when both is_end and is_vote equal the string "0", because
            // equals() treats null or any other value as not "0". In that case the questions go to
            // mListVote and the bar is shown. For example, is_end "1" sends them to mList with the
            // bar hidden.
            if ("0".equals(bean.getIs_end())) {
                if ("0".equals(bean.getIs_vote())) {
                    mLLSubmit.setVisibility(View.VISIBLE);
                    mListVote.addAll(bean.getList());
                } else {
                    mLLSubmit.setVisibility(View.GONE);
                    mList.addAll(bean.getList());
                }
            } else {
                mLLSubmit.setVisibility(View.GONE);
                mList.addAll(bean.getList());
            }
            // Both adapters are notified because either list may have received rows.
            mAdapterVote.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
            showStateLayout(true, "");
        } else {
            showStateLayout(false, "暂无详情");
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    @Override
    public void addVoteSuccess(Response<CommonEmptyData> response) {
        // When the success tip is dismissed, this screen restarts with the same v_id and the old
        // copy finishes, so the details are requested again.
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS)
                .setOnDismissListener(new VOnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Intent intent = new Intent(PartyVoteInfoActivity.this, PartyVoteInfoActivity.class);
                        intent.putExtra("v_id", mV_id);
                        startActivity(intent);
                        finish();
                    }
                });

    }

    @Override
    public void addVoteFail(ApiException e) {
        // On failure the screen stays as it is, and mListVote is unchanged for another attempt.
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.bt_party_vote_info_sumbit})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.bt_party_vote_info_sumbit:
                WaitDialog.show(this, "正在请求...");
                Logger.d("提交-->" + new Gson().toJson(mListVote));
                // An empty mListVote means no answerable questions were loaded, so nothing is
                // sent.
                if (mListVote.size() > 0) {
                    // The catch only covers exceptions thrown while serializing or during the
                    // presenter call itself.
                    try {
                        mPartyVoteInfoPresenter.addPartyVote(mV_id, new Gson().toJson(mListVote));
                    } catch (Exception e) {
                        e.printStackTrace();
                        TipDialog.show(this, "提交失败", TipDialog.TYPE.WARNING);
                    }
                } else {
                    TipDialog.show(this, "列表获取失败", TipDialog.TYPE.WARNING);
                }
                break;
        }
    }

    /**
     * Returns when unbind has nulled the layout. Unlike the payment list screen, adapters are not
     * notified here; getInfoSuccess does that itself.
     */
    private void showStateLayout(boolean success, String msg) {
        if (mStatefulLayout == null) {
            return;
        }
        if (success) {
            mStatefulLayout.showContent();
        } else {
            mStatefulLayout.showEmpty(msg);
        }
    }
}
