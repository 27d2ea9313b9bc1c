/*
 * Shows the full record of one job order and its optional evaluation. init() shows a loading
 * state, clears the notification whose id came in the launching intent, sets up the three lists,
 * then asks the presenter for details using the "j_id" extra. The presenter answers through
 * getInfoSuccess or getInfoFail. Success fills the text fields, picks the status icon and which
 * sections are visible, refills the picture, trajectory and added-user lists in place, and then
 * swaps the loading state for the content. Failure, or a response with no data, swaps it for an
 * empty state with a message.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.common.StringUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.JobAddUserBean;
import com.meltenex.qhzgyz.bean.job.JobTrajectoryBean;
import com.meltenex.qhzgyz.bean.job.PublicJobInfoBean;
import com.meltenex.qhzgyz.common.adapter.PictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureShowListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.adapter.JobAddUserAdapter;
import com.meltenex.qhzgyz.ui.job.adapter.JobTrajectoryAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PublicJobInfoPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PublicJobInfoView;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter class named here is the one init() gets back from getPresenter(), so the request
 * and its two callbacks go through PublicJobInfoPresenter.
 */
@CreatePresenter(presenter = {PublicJobInfoPresenter.class})
public class PublicJobInfoActivity extends BaseMvpActivity<PublicJobInfoPresenter> implements PublicJobInfoView {
    @BindView(R.id.common_title)
    TextView mTvTitle;//标题

    @BindView(R.id.tv_p_job_history_info_order_no)
    TextView mTvOrderNo;//工单编号
    @BindView(R.id.tv_p_job_history_info_job_title)
    TextView mTvJobTitle;//工单标题
    @BindView(R.id.tv_p_job_history_info_type_name)
    TextView mTvTypeName;//工单类型
    @BindView(R.id.tv_p_job_history_info_address)
    TextView mTvAddress;//工单地址
    @BindView(R.id.tv_p_job_history_info_urgent)
    TextView mTvUrgent;//是否加急
    @BindView(R.id.tv_p_job_history_info_content)
    TextView mTvContent;//内容
    @BindView(R.id.tv_p_job_history_info_time)
    TextView mTvTime;//提交时间
    // Both this text and the icon below come from the same status value, so they change together
    // on each response.
    @BindView(R.id.tv_p_job_history_info_status)
    TextView mTvStatus;
    @BindView(R.id.iv_p_job_history_info_status)
    ImageView mIvStatus;
    // Container for the added-user list; showAddShowData hides it whenever that list ends up
    // empty.
    @BindView(R.id.ll_p_job_history_info_add_user)
    LinearLayout mLlAddUser;
    @BindView(R.id.ll_p_job_history_info_receiver_user)
    LinearLayout mLlReceiverUser;
    @BindView(R.id.tv_p_job_history_info_receiver_user_name)
    TextView mTvReceiverUserName;
    @BindView(R.id.rv_p_job_history_info_add_user)
    RecyclerView mRvAddUser;

    //评价
    @BindView(R.id.ll_p_job_history_info_evaluate_btn)
    LinearLayout mLlEvaluateBtn;//评价按钮
    // Evaluation block, shown only when is_comment is "2"; otherwise none of its child views are
    // filled.
    @BindView(R.id.ll_p_job_history_info_evaluate)
    LinearLayout mLlEvaluate;//评价
    @BindView(R.id.tv_p_job_history_info_evaluate_content)
    TextView mTvEvaluateContent;//评价内容
    @BindView(R.id.tv_p_job_history_info_evaluate_time)
    TextView mTvEvaluateTime;//评价时间
    @BindView(R.id.job_rating_bar_show_service_attitude)
    DrawableRatingBar mDrbEvaluateServiceAttitude;//服务态度
    @BindView(R.id.job_rating_bar_show_service_quality)
    DrawableRatingBar mDrbEvaluateServiceQuality;//服务质量
    @BindView(R.id.job_rating_bar_show_service_speed)
    DrawableRatingBar mDrbEvaluateServiceSpeed;//服务速度


    @BindView(R.id.rv_p_job_history_info_picture)
    RecyclerView mRvPicture;
    @BindView(R.id.rv_p_job_history_info_trajectory)
    RecyclerView mRvTrajectory;

    @BindView(R.id.sfl_p_job_history_info)
    StatefulLayout mStatefulLayout;

    private PublicJobInfoPresenter mPublicJobInfoPresenter;
    private PictureShowAdapter mAdapterPicture;
    private JobTrajectoryAdapter mAdapterTrajectory;
    private JobAddUserAdapter mAdapterAddUser;
    // Empty until init() reads the "j_id" extra. getStringExtra returns null if the extra is
    // missing, and that null then goes both to getInfo and to the evaluate screen.
    private String mJ_id = "";
    // These three lists are created once and never reassigned. The show methods clear and refill
    // these same objects, so each one stays the object given to its adapter.
    private List<JobTrajectoryBean> mListTrajectory = new ArrayList<>();
    private List<JobAddUserBean> mListAddUser = new ArrayList<>();
    private ArrayList<String> mListPicture = new ArrayList<>();

    @Override
    public void init() {
        // Loading stays visible until showStateLayout runs from one of the two presenter
        // callbacks.
        mStatefulLayout.showLoading();
        // Falls back to 0 when the intent has no "pushId", and 0 is then the id passed to
        // clearNotificationById.
        int  mId = getIntent().getIntExtra("pushId", 0);
        NotificationUtils mNotificationUtils = new NotificationUtils(this);
        mNotificationUtils.clearNotificationById(mId);
        mTvTitle.setText("历史记录详情");
        // The adapters must exist before getInfo is called, because getInfoSuccess calls
        // notifyDataSetChanged on all three.
        initPictureData();
        initRvTrajectory();
        initRvAddUser();
        mJ_id = getIntent().getStringExtra("j_id");
        mPublicJobInfoPresenter = getPresenter();
        mPublicJobInfoPresenter.getInfo(mJ_id);
    }

    private void initRvTrajectory() {
        mRvTrajectory.setLayoutManager(new LinearLayoutManager(this));
        mAdapterTrajectory = new JobTrajectoryAdapter(R.layout.job_trajectory_item, mListTrajectory);
        mRvTrajectory.setAdapter(mAdapterTrajectory);
    }

    private void initRvAddUser() {
        mRvAddUser.setLayoutManager(new LinearLayoutManager(this));
        mAdapterAddUser = new JobAddUserAdapter(R.layout.job_add_user_item, mListAddUser);
        mRvAddUser.setAdapter(mAdapterAddUser);
    }

    private void initPictureData() {
        // Three-column grid, so for example five URLs lay out as one full row and a second row of
        // two.
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterPicture = new PictureShowAdapter(mListPicture, this);
        mAdapterPicture.setUploadListener(new PictureShowListener() {
            @Override
            public void onclickItem(int position) {
                // Passes the tapped position along with the whole URL list and the RecyclerView,
                // so the picture viewer can start at that image within the full set.
                PictureUtils.startBitPicture(position, mListPicture, PublicJobInfoActivity.this, mRvPicture);
            }
        });
        mRvPicture.setAdapter(mAdapterPicture);
    }

    @Override
    public void getInfoSuccess(Response<PublicJobInfoBean> result) {
        // A response without data is not treated as an error: the screen shows the empty state
        // with a fixed message rather than leaving loading visible.
        if (result.getData() != null) {
            PublicJobInfoBean mBean = result.getData();
            mTvOrderNo.setText(mBean.getOrder_no());
            mTvJobTitle.setText(mBean.getTitle());
            mTvTypeName.setText(mBean.getType_name());
            mTvAddress.setText(mBean.getAddress());
            mTvUrgent.setText(mBean.getIs_urgent_text());
            mTvContent.setText(mBean.getContent());
            mTvTime.setText(mBean.getAdd_time());
            mTvStatus.setText(mBean.getStatus_text());
            // The receiver row appears only for statuses "3", "4" and "5". Any other value,
            // including null, hides it, so a reused screen does not keep a stale name.
            if ("3".equals(mBean.getStatus()) || "4".equals(mBean.getStatus()) || "5".equals(mBean.getStatus())) {
                mLlReceiverUser.setVisibility(View.VISIBLE);
                mTvReceiverUserName.setText(mBean.getReceiver_user_name());
            } else {
                mLlReceiverUser.setVisibility(View.GONE);
            }
            // The warning icon is the default, but only status "5" keeps it. Statuses "1" to "4"
            // get their own icons, and any other value, for example "7" or null, falls through to
            // the order icon.
            int mIcon = R.mipmap.ic_job_warning;
            if ("1".equals(mBean.getStatus())) mIcon = R.mipmap.ic_job_arrange;
            else if ("2".equals(mBean.getStatus())) mIcon = R.mipmap.ic_job_fail;
            else if ("3".equals(mBean.getStatus())) mIcon = R.mipmap.ic_job_order;
            else if ("4".equals(mBean.getStatus())) mIcon = R.mipmap.ic_job_success;
            else if (!"5".equals(mBean.getStatus())) mIcon = R.mipmap.ic_job_order;
            mIvStatus.setImageResource(mIcon);
            if ("2".equals(mBean.getIs_comment_btn())) mLlEvaluateBtn.setVisibility(View.VISIBLE);
            else mLlEvaluateBtn.setVisibility(View.GONE);

            if ("2".equals(mBean.getIs_comment())) {
                mLlEvaluate.setVisibility(View.VISIBLE);
                mTvEvaluateContent.setText(mBean.getEvaluate_content());
                mTvEvaluateTime.setText(mBean.getComment_time());
                // toInt turns the rating text into a whole number with 0 as the default, so "4"
                // shows four units and an unparsable value shows none.
                mDrbEvaluateServiceAttitude.setRating(StringUtils.toInt(mBean.getService_attitude(), 0));
                mDrbEvaluateServiceSpeed.setRating(StringUtils.toInt(mBean.getService_speed(), 0));
                mDrbEvaluateServiceQuality.setRating(StringUtils.toInt(mBean.getService_quality(), 0));
            } else {
                mLlEvaluate.setVisibility(View.GONE);
            }
            // The lists are refilled before showContent so the content appears with its data
            // already in place. A null list from the bean simply leaves that list empty.
            showPictureData(mBean.getImages_url());
            showTrajectoryData(mBean.getTask_trajectory());
            showAddShowData(mBean.getAdd_user_data());
            showStateLayout(false, "");
        } else {
            showStateLayout(true, "找不到工单数据");
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        // The exception's display message becomes the empty-state text, so failures and missing
        // data share one screen.
        showStateLayout(true, e.getDisplayMessage());
    }

    private void showPictureData(ArrayList<String> mList) {
        // Clearing first means a second successful response replaces the earlier images instead of
        // adding to them, and a null argument leaves the list empty.
        mListPicture.clear();
        if (mList != null) {
            mListPicture.addAll(mList);
        }
        mAdapterPicture.notifyDataSetChanged();
    }

    private void showTrajectoryData(List<JobTrajectoryBean> mList) {
        mListTrajectory.clear();
        if (mList != null) {
            mListTrajectory.addAll(mList);
        }
        mAdapterTrajectory.notifyDataSetChanged();
    }

    private void showAddShowData(List<JobAddUserBean> mList) {
        mListAddUser.clear();
        if (mList != null) {
            mListAddUser.addAll(mList);
        }
        // For example, a response with no added users gives size 0, so the whole section is hidden
        // rather than shown empty.
        mLlAddUser.setVisibility(mListAddUser.size() == 0 ? View.GONE : View.VISIBLE);
        mAdapterAddUser.notifyDataSetChanged();
    }

    private void showStateLayout(boolean isShow, String msg) {
        // The binding's unbind() sets this field to null, and in that case this method does
        // nothing.
        if (mStatefulLayout != null) {
            if (isShow) {
                mStatefulLayout.showEmpty(msg);
            } else {
                mStatefulLayout.showContent();
            }
        }
    }

    @OnClick({R.id.common_back, R.id.ll_p_job_history_info_evaluate_btn})
    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_p_job_history_info_evaluate_btn:
                // The evaluate screen is told it was opened as "public_history" and is given the
                // same job id that loaded this page.
                Intent mIntent = new Intent(this, JobEvaluateActivity.class);
                mIntent.putExtra("intent_type", "public_history");
                mIntent.putExtra("j_id", mJ_id);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    protected int getContentView() {
        // Layout that supplies every id bound above; each of those ids must exist in it.
        return R.layout.actrivity_p_job_info;
    }
}
