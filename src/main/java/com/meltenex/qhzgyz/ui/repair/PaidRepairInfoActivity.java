/*
 * Shows the details of one paid repair request. init clears the notification that opened the
 * screen and sets up three recycler lists over field-held lists. It then shows a wait dialog and
 * asks the presenter for the record named by the r_id extra. The presenter answers through
 * getInfoSuccess or getInfoFail; both empty the same list instances in place and notify their
 * adapters, so each adapter keeps reading the list it was built with. On success the texts, status
 * icon, completion block, comment block and right-hand evaluate button are set from the task
 * status and comment flag, while viewOnclik handles back, evaluation and step-list toggling.
 */
package com.meltenex.qhzgyz.ui.repair;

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

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.repair.PaidRepairInfoBean;
import com.meltenex.qhzgyz.bean.repair.RepairStepBean;
import com.meltenex.qhzgyz.common.adapter.VPictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.VPictureShowListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.repair.adapter.RepairStepAdapter;
import com.meltenex.qhzgyz.ui.repair.presenter.PaidRepairInfoPresenter;
import com.meltenex.qhzgyz.ui.repair.view.PaidRepairInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 有偿报修详情
 */
@CreatePresenter(presenter = PaidRepairInfoPresenter.class)
public class PaidRepairInfoActivity extends BaseMvpActivity<PaidRepairInfoPresenter> implements PaidRepairInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;//标题
    @BindView(R.id.common_right)
    TextView mTvRight;//右边评价按钮
    @BindView(R.id.ic_paid_repair_info_user_icon)
    ShapedImageView mIcUserIcon;//用户头像
    @BindView(R.id.tv_paid_repair_info_user_name)
    TextView mTvUserName;//用户名
    @BindView(R.id.tv_paid_repair_info_user_phone)
    TextView mTvUserPhone;//用户电话
    @BindView(R.id.tv_paid_repair_info_type)
    TextView mTvType;//有偿服务类型
    @BindView(R.id.tv_paid_repair_info_project)
    TextView mTvProject;//有偿服务项目
    @BindView(R.id.tv_paid_repair_info_paid_money)
    TextView mTvPaidMoney;//有偿服务报价
    @BindView(R.id.tv_paid_repair_info_title)
    TextView mTvInfoTitle;//任务问题
    @BindView(R.id.tv_paid_repair_info_desc)
    TextView mTvDesc;//任务描述
    @BindView(R.id.rv_paid_repair_info_picture)
    RecyclerView mRvPicture;//任务图片
    @BindView(R.id.tv_paid_repair_info_status)
    TextView mTvStatus;//状态
    @BindView(R.id.iv_paid_repair_info_status)
    ImageView mIvStatus;//状态图片
    @BindView(R.id.tv_paid_repair_info_complete_content)
    TextView mTvCompleteContent;//完成内容
    @BindView(R.id.tv_paid_repair_info_receive_user_name)
    TextView mTvCompleteReceiveUserName;//完成接受人
    @BindView(R.id.tv_paid_repair_info_end_time)
    TextView mTvCompleteEndTime;//完成时间
    @BindView(R.id.rv_paid_repair_info_complete)
    RecyclerView mRvComplete;//完成图片
    @BindView(R.id.ll_paid_repair_info_complete)
    LinearLayout mLlComplete;//完成模块
    @BindView(R.id.tv_paid_repair_info_step)
    TextView mTvStep;//步骤按钮
    @BindView(R.id.rv_paid_repair_info_step)
    RecyclerView mRvStep;//步骤
    @BindView(R.id.tv_paid_repair_info_comment_content)
    TextView mTvCommentContent;//评价
    @BindView(R.id.tv_paid_repair_info_comment_time)
    TextView mTvCommentTime;//评价时间
    @BindView(R.id.drb_paid_repair_info_comment_attitude)
    DrawableRatingBar mDrbAttitude;
    @BindView(R.id.drb_paid_repair_info_comment_speed)
    DrawableRatingBar mDrbSpeed;
    @BindView(R.id.drb_paid_repair_info_comment_quality)
    DrawableRatingBar mDrbQuality;
    @BindView(R.id.ll_paid_repair_info_comment)
    LinearLayout mLlComment;//评价模块
    //图片集合
    private ArrayList<String> mListIcon = new ArrayList<>();
    //完成图片集合
    private ArrayList<String> mListIconComplete = new ArrayList<>();
    //图片适配器
    private VPictureShowAdapter mAdapterIcon;
    private VPictureShowAdapter mAdapterIconComplete;
    //步骤
    private List<RepairStepBean> mListStep = new ArrayList<>();
    //适配器
    private RepairStepAdapter mStepAdapter;
    //presenter
    private PaidRepairInfoPresenter mPaidRepairInfoPresenter;
    //传递的r_id
    private String mR_id;

    @Override
    public void init() {
        // When the intent carries no pushId, 0 is what gets passed to clearNotificationById.
        int pushId = getIntent().getIntExtra("pushId", 0);
        NotificationUtils notificationUtils = new NotificationUtils(PaidRepairInfoActivity.this);
        notificationUtils.clearNotificationById(pushId);

        mTvTitle.setText("有偿报修详情");
        mTvRight.setText("评价");
        // Kept hidden until getInfoSuccess decides from task status and comment flag whether
        // evaluation is still possible.
        mTvRight.setVisibility(View.GONE);
        mPaidRepairInfoPresenter = getPresenter();
        // Kept for both the detail request and the evaluation intent; getStringExtra yields null
        // when the extra is missing.
        mR_id = getIntent().getStringExtra("r_id");
        //初始化图片
        initPictureData();
        //初始化完成rv
        initCompleteRv();
        //初始化步骤rv
        initStepRv();
        //获取数据
        WaitDialog.showWait(PaidRepairInfoActivity.this, "正在加载...");
        // Must come after the three init methods, because both presenter callbacks call
        // notifyDataSetChanged on the adapters they create; the wait dialog shown above is
        // dismissed only in the success branch that has data.
        mPaidRepairInfoPresenter.getInfo(mR_id);
    }

    //初始化步骤
    private void initStepRv() {
        mRvStep.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to mListStep, so the list must be cleared and refilled in
        // place, never reassigned.
        mStepAdapter = new RepairStepAdapter(R.layout.repair_step_item, mListStep);
        mRvStep.setAdapter(mStepAdapter);
    }

    //初始化图片
    private void initPictureData() {
        // Three images per row.
        mRvPicture.setLayoutManager(new GridLayoutManager(PaidRepairInfoActivity.this, 3));
        mAdapterIcon = new VPictureShowAdapter(mListIcon, PaidRepairInfoActivity.this, new VPictureShowListener() {
            @Override
            public void onclickItem(int position) {
                // Positions at or past the end of mListIcon are ignored; any other tap passes the
                // whole list and the tapped index to PictureUtils.startBitPicture.
                if (position < mListIcon.size()) {
                    PictureUtils.startBitPicture(position, mListIcon, PaidRepairInfoActivity.this, mRvPicture);
                }
            }
        });
        mRvPicture.setAdapter(mAdapterIcon);
    }

    //初始化完成图片
    private void initCompleteRv() {
        mRvComplete.setLayoutManager(new GridLayoutManager(PaidRepairInfoActivity.this, 3));
        mAdapterIconComplete = new VPictureShowAdapter(mListIconComplete, PaidRepairInfoActivity.this, new VPictureShowListener() {
            @Override
            public void onclickItem(int position) {
                // Same guard as the task pictures, but against mListIconComplete and anchored on
                // mRvComplete.
                if (position < mListIconComplete.size()) {
                    PictureUtils.startBitPicture(position, mListIconComplete, PaidRepairInfoActivity.this, mRvComplete);
                }
            }
        });
        mRvComplete.setAdapter(mAdapterIconComplete);
    }


    //获取成功
    @Override
    public void getInfoSuccess(Response<PaidRepairInfoBean> response) {
        // Clearing first means a repeated response replaces rather than appends, and a response
        // with null data leaves all three lists empty.
        mListIcon.clear();
        mListIconComplete.clear();
        mListStep.clear();
        if (response.getData() != null) {
            PaidRepairInfoBean data = response.getData();
            //头像，姓名，电话
            mTvUserName.setText(data.getUser_name());
            mTvUserPhone.setText(data.getUser_mobile_phone());
            //判空
            if (StringUtils.isNotBlank(data.getUser_photo())) {
                GlideUtil.showImgImageView(PaidRepairInfoActivity.this, data.getUser_photo(), mIcUserIcon, R.mipmap.ic_m_default_icon);
            } else {
                mIcUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
            }
            //类型项目报价
            mTvType.setText(data.getService_type_name());
            mTvProject.setText(data.getPaid_service_name());
            mTvPaidMoney.setText(data.getPrice_total());
            //标题描述
            mTvInfoTitle.setText(data.getTask_title());
            mTvDesc.setText(data.getTask_desc());
            // A null thumb list leaves the task picture grid empty.
            if (data.getThumb() != null) {
                mListIcon.addAll(data.getThumb());
            }
            //状态判断
            mTvStatus.setText(data.getStatus_text());
            // Only status codes "1", "2" and "3" change the icon; any other value leaves whatever
            // image the view already had, while the text always comes from status_text.
            if ("1".equals(data.getTask_status())) {
                mIvStatus.setImageResource(R.mipmap.ic_r_wait);
            } else if ("2".equals(data.getTask_status())) {
                mIvStatus.setImageResource(R.mipmap.ic_r_send);
            } else if ("3".equals(data.getTask_status())) {
                mIvStatus.setImageResource(R.mipmap.ic_r_complete);
            }
            //完成
            if ("3".equals(data.getTask_status())) {
                mLlComplete.setVisibility(View.VISIBLE);
                mTvCompleteReceiveUserName.setText(data.getReceive_user_name());
                mTvCompleteContent.setText(data.getComplete_content());
                mTvCompleteEndTime.setText(data.getEnd_time());
                if (data.getComplete_photo() != null) {
                    mListIconComplete.addAll(data.getComplete_photo());
                }
            } else {
                mLlComplete.setVisibility(View.GONE);
            }
            //评价
            if (StringUtils.equals("2", data.getIs_comment())) {
                mLlComment.setVisibility(View.VISIBLE);
                mTvCommentContent.setText(data.getEvaluate_content());
                mTvCommentTime.setText(data.getComment_time());
                mDrbAttitude.setRating(data.getService_attitude());
                mDrbQuality.setRating(data.getService_quality());
                mDrbSpeed.setRating(data.getService_speed());
            } else {
                mLlComment.setVisibility(View.GONE);
            }
            //步骤
            if (data.getTrajectory() != null) {
                mListStep.addAll(data.getTrajectory());
            }
            //展示右边评价
            if ("3".equals(data.getTask_status()) && "1".equals(data.getIs_comment())) {
                mTvRight.setVisibility(View.VISIBLE);
            } else {
                mTvRight.setVisibility(View.GONE);
            }
            //消失dialog
            WaitDialog.dismiss();
        } else {
            // With null data the lists were already cleared, so the screen shows empty grids plus
            // this error tip.
            TipDialog.show(PaidRepairInfoActivity.this, "获取详情失败", TipDialog.TYPE.ERROR);
        }
        // Runs in both branches so the adapters always match the cleared or refilled lists.
        mAdapterIcon.notifyDataSetChanged();
        mAdapterIconComplete.notifyDataSetChanged();
        mStepAdapter.notifyDataSetChanged();
    }

    //获取失败
    @Override
    public void getInfoFail(ApiException throwable) {
        // A failed request empties all lists, so nothing from an earlier response stays on screen.
        mListIcon.clear();
        mListIconComplete.clear();
        mListStep.clear();
        mAdapterIcon.notifyDataSetChanged();
        mAdapterIconComplete.notifyDataSetChanged();
        mStepAdapter.notifyDataSetChanged();
        // The message shown is the one ApiException supplies for display.
        TipDialog.show(PaidRepairInfoActivity.this, throwable.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }


    @Override
    protected int getContentView() {
        // Layout whose ids are bound to the annotated fields above.
        return R.layout.activity_paid_repair_info;
    }


    /**
     * Three views route here; the back button has no field, only this click handling.
     */
    @OnClick({
            R.id.common_back,
            R.id.tv_paid_repair_info_step,
            R.id.common_right
    })

    public void viewOnclik(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                this.finish();
                break;
            case R.id.common_right:
                //评价
                Intent intent = new Intent(this, RepairEvaluateActivity.class);
                intent.putExtra("r_id", mR_id);
                // The evaluation screen receives the same r_id plus type "paid" to tell which kind
                // of repair is being evaluated.
                intent.putExtra("type", "paid");
                startActivity(intent);
                break;
            case R.id.tv_paid_repair_info_step:
                //步骤点击
                if (mTvStep.isSelected()) {
                    mRvStep.setVisibility(View.VISIBLE);
                    mTvStep.setSelected(false);
                } else {
                    mRvStep.setVisibility(View.GONE);
                    mTvStep.setSelected(true);
                }
                break;
        }
    }
}
