/*
 * Shows one community vote: it loads the vote's detail and options by the "c_id" extra, lets the
 * user pick options and submit them, and offers sharing a vote link. init starts the detail
 * request through the presenter, and getDetailSuccess or getDetailFail fills the screen or shows
 * the empty state. The adapter is built on the same mVoteList instance the activity clears and
 * refills, so each refresh only needs the flag setters and notifyDataSetChanged. Submitting joins
 * the adapter's selected ids and sends them through the presenter. On success the activity
 * restarts itself so the page reloads with the recorded vote.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentVoteBean;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentVoteGroupBean;
import com.meltenex.qhzgyz.bean.hom.community.ActCommentVoteListBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.CommonEmptyData;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.adapter.CommunityVoteAdapter;
import com.meltenex.qhzgyz.ui.home.hom.presenter.CommunityVotePresenter;
import com.meltenex.qhzgyz.ui.home.hom.view.CommunityVoteView;
import com.meltenex.qhzgyz.ui.wchat_utils.WeChatShareUtil;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;
import com.meltenex.qhzgyz.widght.dialog.yc.fragment.BottomDialogFragment;
import com.meltenex.qhzgyz.widght.round.RoundLinearLayout;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.xutils.common.util.DensityUtil;

@CreatePresenter(presenter = CommunityVotePresenter.class)
public class CommunityVoteActivity extends BaseMvpActivity<CommunityVotePresenter> implements CommunityVoteView {


    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.community_vote_title)
    TextView mTvVoteTitle;
    @BindView(R.id.community_vote_time)
    TextView mTvVoteTime;
    @BindView(R.id.community_vote_status)
    RoundTextView mTvVoteStatus;
    @BindView(R.id.rv_community_vote)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_community_vote_submit)
    RoundTextView mTvSubmit;
    @BindView(R.id.sfl_community_vote)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.tv_community_vote_dept_name)
    TextView mTvDeptName;
    /**
     * Created in init on mVoteList itself, so changes to that list reach the adapter without
     * passing a new list.
     */
    private CommunityVoteAdapter mAdapter;
    private List<ActCommentVoteListBean> mVoteList = new ArrayList<>();
    /**
     * Filled from the "c_id" intent extra in init and reused for the detail request, the vote
     * request, the share link and the restart after a vote.
     */
    private String mC_id = "";
    /**
     * Defaults used by the adapter if the detail response carries no inner vote data.
     * getDetailSuccess overwrites these from the server values before they reach the adapter.
     */
    private String mSelect_type = "1";
    private String mIs_image = "1";
    /**
     * "1" makes the adapter treat the vote as closed to this user. It stays "2" only while the
     * user has not voted and the vote status is "1".
     */
    private String mIs_Vote = "2";

    private CommunityVotePresenter mCommunityVotePresenter;
    @Override
    protected int getContentView() {
        return R.layout.communtity_vote;
    }

    @Override
    public void init() {
        // The loading state stays until showStateLayout switches to content or empty in one of the
        // detail callbacks.
        mStatefulLayout.showLoading();
        mC_id = getIntent().getStringExtra("c_id");
        weChatShareUtil = WeChatShareUtil.getInstance(this);
        mTvTitle.setText("投票");
        mCommunityVotePresenter= getPresenter();

        // The link is built once here from the vote id and the "property_id" stored in default
        // preferences, falling back to "" when that key is absent.
        mShareUrl = "http://mall.vote-share.example/h5/#/toupiao?id="+mC_id+"&pid="+ SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"property_id","");

        Drawable drawable_r = getResources().getDrawable(R.mipmap.ic_g_share);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_r, null);
        mTvRight.setCompoundDrawablePadding(4);
        // Hidden until detail data arrives, so sharing is only offered for a vote that loaded.
        mTvRight.setVisibility(View.GONE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommunityVoteAdapter(R.layout.community_vote_item,mVoteList);
        mRecyclerView.setAdapter(mAdapter);

        // Runs after the adapter is attached, so the response always has a list to fill.
        mCommunityVotePresenter.getDetail(mC_id);


    }

    @Override
    public void getDetailSuccess(Response<ActCommentVoteGroupBean> response) {
        Logger.d("获取投票详情成功-->"+response);
        // Cleared before the null check, so a repeated response replaces the options rather than
        // adding to them.
        mVoteList.clear();
        if (response.getData()!=null){
            ActCommentVoteGroupBean actCommentVoteGroupBean = response.getData();
            // Sharing is offered once any group data exists, even if the inner vote object is
            // missing.
            mTvRight.setVisibility(View.VISIBLE);
            if (actCommentVoteGroupBean.getData()!=null){
                ActCommentVoteBean actCommentVoteBean = actCommentVoteGroupBean.getData();
                // The theme becomes the share description, replacing the default "投票".
                mShareDesc = actCommentVoteBean.getTheme();
                mTvVoteTitle.setText(actCommentVoteBean.getTheme());
                mTvVoteTime.setText(actCommentVoteBean.getStart_date());
                mSelect_type = actCommentVoteBean.getSelect_type();
                mIs_image = actCommentVoteBean.getIs_image();
                mTvVoteStatus.setText(actCommentVoteBean.getStatus_name());
                mTvDeptName.setText(actCommentVoteBean.getDept_name());

                // Three cases decide the submit button and mIs_Vote. If is_vote is "1" the user
                // already voted, so the button hides and mIs_Vote becomes "1". If is_vote is not
                // "1" and status is "1", the button shows and mIs_Vote keeps its current value,
                // "2" on first load. Any other status hides the button and forces mIs_Vote to "1"
                // so options can't be picked.
                if (StringUtils.equals("1",actCommentVoteBean.getIs_vote())){
                    mTvSubmit.setVisibility(View.GONE);
                    mIs_Vote = actCommentVoteBean.getIs_vote();
                }else {
                    if (StringUtils.equals("1",actCommentVoteBean.getStatus())){
                        mTvSubmit.setVisibility(View.VISIBLE);
                    }else {
                        mTvSubmit.setVisibility(View.GONE);
                        mIs_Vote = "1";
                    }
                }
            }
            if (actCommentVoteGroupBean.getList()!=null){
                mVoteList.addAll(actCommentVoteGroupBean.getList());
            }

            // Options the user already chose (is_vote "1") are preselected. A null is_vote counts
            // as not chosen.
            List<String> selectSet = Stream.of(mVoteList)
                    .filter(actCommentVoteListBean -> "1".equals(actCommentVoteListBean.getIs_vote()))
                    .map(actCommentVoteListBean -> actCommentVoteListBean.getId())
                    .collect(Collectors.toList());

            // The adapter flags are set before notifyDataSetChanged so the rebound rows already
            // use the new selection, select type, vote state and image flag.
            mAdapter.addSetSelect(selectSet);
            mAdapter.setType(mSelect_type);
            mAdapter.setIs_Vote(mIs_Vote);
            mAdapter.setIs_image(mIs_image);
            mAdapter.notifyDataSetChanged();

            showStateLayout(true,"");

        }else {
            showStateLayout(false,"获取详情失败");
        }

    }

    @Override
    public void getDetailFail(ApiException e) {
        showStateLayout(false, e.getDisplayMessage());
    }

    /**
     * After the success tip is dismissed, the same screen is started again with the same c_id and
     * this one finishes, so the fresh instance reloads detail showing the recorded vote.
     */
    @Override
    public void addCommunityVoteSuccess(Response<CommonEmptyData> response) {
        TipDialog.show(this, response.getMsg(), TipDialog.TYPE.SUCCESS).setOnDismissListener(new VOnDismissListener() {
            @Override
            public void onDismiss() {
                Intent intent = new Intent(CommunityVoteActivity.this,CommunityVoteActivity.class);
                intent.putExtra("c_id",mC_id);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void addCommunityVoteFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.tv_community_vote_submit,R.id.common_right})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                showShareDialog();
                break;

            // The adapter's selected set is copied into a list. If the list is empty, a warning
            // shows and no request is sent.
            case R.id.tv_community_vote_submit:
                Set<String> setSelect = mAdapter.getSelectSet();
                List<String> listSelect = new ArrayList<>(setSelect);
                if (listSelect.size()==0){
                    TipDialog.show(this, "请选择", TipDialog.TYPE.WARNING);
                    return;
                }
                // Ids are joined in the set's iteration order, so a selection of "3" and "7" is
                // sent as "3,7".
                String id_chain = Stream.of(listSelect)
                        .collect(Collectors.joining(","));
                Logger.d("投票--->"+id_chain);
                // The wait dialog is shown before the request, so it covers the whole round trip
                // until a result callback shows its tip.
                WaitDialog.show(this, "正在请求");
                mCommunityVotePresenter.addCommunityVote(mC_id,id_chain);
                break;
        }
    }


    /**
     * 微信分享
     */
    private BottomDialogFragment mShareDialog;
    private WeChatShareUtil weChatShareUtil;
    private String mShareUrl = "";
    private String mShareTitle = "全荷智万家投票";
    private String mShareDesc = "投票";

    /**
     * Each of the three buttons dismisses the sheet first. The circle button calls shareWChat(2)
     * and the friend button calls shareWChat(1).
     */
    private void showShareDialog() {
        mShareDialog = new BottomDialogFragment();
        mShareDialog.setFragmentManager(getSupportFragmentManager());
        mShareDialog.setViewListener(new BottomDialogFragment.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView tv_cancel = v.findViewById(R.id.dialog_good_share_cancel);
                RoundLinearLayout rll_circle = v.findViewById(R.id.dialog_good_share_circle);
                RoundLinearLayout rll_friend = v.findViewById(R.id.dialog_good_share_friend);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) mShareDialog.dismissDialogFragment();
                    }
                });
                rll_circle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) mShareDialog.dismissDialogFragment();
                        shareWChat(2);
                    }
                });
                rll_friend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareDialog != null) mShareDialog.dismissDialogFragment();
                        shareWChat(1);
                    }
                });
            }
        });
        mShareDialog.setLayoutRes(R.layout.dialog_good_share);
        mShareDialog.setDimAmount(0.5f);
        mShareDialog.setTag("ShareBottomDialog");
        mShareDialog.setCancelOutside(true);
        // The sheet's height is fixed to a quarter of the screen height.
        mShareDialog.setHeight(DensityUtil.getScreenHeight() / 4);
        mShareDialog.show();
    }

    /**
     * Any type other than 1 takes the second branch, so both 2 and unexpected values share to
     * scene 1.
     */
    private void shareWChat(int type) {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qhzgyz);
        boolean isSuccess = false;
        // scene 0: chat session (friend), scene 1: moments timeline
        if (1 == type) {
            isSuccess = weChatShareUtil.shareUrl(mShareUrl, mShareTitle, mBitmap, mShareDesc, 0);
        } else {
            isSuccess = weChatShareUtil.shareUrl(mShareUrl, mShareTitle, mBitmap, mShareDesc, 1);
        }
        // After a share call reports success, the share type and this vote id are stored in
        // default preferences under the "wchat_share_type" keys. A failure shows only a warning
        // tip.
        if (isSuccess) {
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type", "act_vote");
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "wchat_share_type_intent", mC_id);
        } else {
            TipDialog.show(this, "分享失败", TipDialog.TYPE.WARNING);
        }

    }

    /**
     * The null check covers a callback that arrives after the view fields are cleared by
     * unbinding. A true flag shows the content, and a false flag shows the empty state with msg.
     */
    private void showStateLayout(boolean isNet_ok, String msg) {
        if (null !=mStatefulLayout){
            if (isNet_ok){
                mStatefulLayout.showContent();
            }else {
                mStatefulLayout.showEmpty(msg);
            }
        }
    }



}
