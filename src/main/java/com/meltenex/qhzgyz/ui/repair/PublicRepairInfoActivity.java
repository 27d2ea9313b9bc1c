/*
 * Shows one public repair order. init clears the notification named by the pushId extra, builds
 * three lists (request photos, completion photos and steps), then asks the presenter for the order
 * named by the r_id extra. The presenter answers through getInfoSuccess or getInfoFail. Both clear
 * the field lists the adapters were built with, refill them or leave them empty, and then notify
 * all three adapters, so those list instances are changed in place and never replaced. The
 * header's right button starts hidden, appears only for status "3" with is_comment "1", and opens
 * RepairEvaluateActivity for the same r_id.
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
import com.meltenex.qhzgyz.bean.repair.PublicRepairInfoBean;
import com.meltenex.qhzgyz.bean.repair.RepairStepBean;
import com.meltenex.qhzgyz.common.adapter.VPictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.VPictureShowListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.repair.adapter.RepairStepAdapter;
import com.meltenex.qhzgyz.ui.repair.presenter.PublicRepairInfoPresenter;
import com.meltenex.qhzgyz.ui.repair.view.PublicRepairInfoView;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PublicRepairInfoPresenter.class)
public class PublicRepairInfoActivity extends BaseMvpActivity<PublicRepairInfoPresenter> implements PublicRepairInfoView {

    @BindView(R.id.tv_public_repair_info_title)
    TextView mTvInfoTitle;
    @BindView(R.id.tv_public_repair_info_address)
    TextView mTvInfoAddress;
    @BindView(R.id.tv_public_repair_info_desc)
    TextView mTvDesc;


    private VPictureShowAdapter mAdapterIcon;
    /**
     * Request photos for mAdapterIcon, which was built with this list; getInfoSuccess refills it
     * from getThumb and the click listener reads it for bounds and preview.
     */
    private ArrayList<String> mListIcon = new ArrayList<>();

    private VPictureShowAdapter mAdapterIconComplete;
    /**
     * Completion photos for mAdapterIconComplete; only filled when the task status is "3",
     * otherwise left empty after the clear.
     */
    private ArrayList<String> mListIconComplete = new ArrayList<>();

    /**
     * Step rows for mStepAdapter, filled from getTrajectory on success.
     */
    private List<RepairStepBean> mListStep = new ArrayList<>();
    private RepairStepAdapter mStepAdapter;

    private PublicRepairInfoPresenter mPublicRepairInfoPresenter;
    /**
     * Order id from the r_id extra; sent to getInfo and passed on unchanged to
     * RepairEvaluateActivity.
     */
    private String mR_id;

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.common_right)
    TextView mTvRight;
    @BindView(R.id.ic_public_repair_info_user_icon)
    ShapedImageView mIcUserIcon;
    @BindView(R.id.tv_public_repair_info_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_public_repair_info_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.rv_public_repair_info_step)
    RecyclerView mRvStep;
    @BindView(R.id.rv_public_repair_info_picture)
    RecyclerView mRvPicture;
    @BindView(R.id.rv_public_repair_info_complete)
    RecyclerView mRvComplete;
    @BindView(R.id.tv_public_repair_info_status)
    TextView mTvStatus;
    @BindView(R.id.iv_public_repair_info_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_public_repair_info_type)
    TextView mTvType;

    @BindView(R.id.tv_public_repair_info_end_time)
    TextView mTvCompleteEndTime;
    @BindView(R.id.tv_public_repair_info_complete_content)
    TextView mTvCompleteContent;
    @BindView(R.id.tv_public_repair_info_receive_user_name)
    TextView mTvCompleteReceiveUserName;
    @BindView(R.id.ll_public_repair_info_complete)
    LinearLayout mLlComplete;
    @BindView(R.id.tv_public_repair_info_comment_content)
    TextView mTvCommentContent;
    @BindView(R.id.drb_public_repair_info_comment_attitude)
    DrawableRatingBar mDrbAttitude;

    @BindView(R.id.drb_public_repair_info_comment_speed)
    DrawableRatingBar mDrbSpeed;
    @BindView(R.id.drb_public_repair_info_comment_quality)
    DrawableRatingBar mDrbQuality;

    @BindView(R.id.tv_public_repair_info_comment_time)
    TextView mTvCommentTime;

    @BindView(R.id.tv_public_repair_info_step)
    TextView mTvStep;
    @BindView(R.id.ll_public_repair_info_comment)
    LinearLayout mLlComment;

    @Override
    public void init() {
        // getIntExtra returns 0 when pushId is absent, and that 0 is still passed to
        // clearNotificationById.
        int id = getIntent().getIntExtra("pushId", 0);
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotificationById(id);

        mTvTitle.setText("公共报修详情");
        mTvRight.setText("评价");

        // Kept hidden until getInfoSuccess sees a status and comment state that allow an
        // evaluation.
        mTvRight.setVisibility(View.GONE);

        mPublicRepairInfoPresenter = getPresenter();
        mR_id = getIntent().getStringExtra("r_id");

        // All three adapters must exist before getInfo, because both result callbacks call
        // notifyDataSetChanged on each of them.
        initPictureData();
        initCompleteRv();
        initStepRv();

        // getInfoSuccess dismisses this wait dialog in its branch where the response data is
        // present.
        WaitDialog.showWait(this, "正在加载...");
        mPublicRepairInfoPresenter.getInfo(mR_id);
    }

    private void initStepRv() {
        mRvStep.setLayoutManager(new LinearLayoutManager(this));
        mStepAdapter = new RepairStepAdapter(R.layout.repair_step_item, mListStep);
        mRvStep.setAdapter(mStepAdapter);
    }

    private void initPictureData() {
        // Three columns, so for example five photos fill two rows (3 + 2).
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterIcon = new VPictureShowAdapter(mListIcon, this,
                new VPictureShowListener() {
                    @Override
                    public void onclickItem(int position) {
                        // Ignores a position outside mListIcon, e.g. position 3 when the list
                        // holds three photos, so PictureUtils only ever gets a valid index.
                        if (position < mListIcon.size()) {
                            // Passes the whole list with the tapped index and the RecyclerView so
                            // the preview can start at that photo.
                            PictureUtils.startBitPicture(position, mListIcon, PublicRepairInfoActivity.this, mRvPicture);
                        }
                    }
                });
        mRvPicture.setAdapter(mAdapterIcon);
    }
    private void initCompleteRv() {
        mRvComplete.setLayoutManager(new GridLayoutManager(this, 3));

        // Same pattern as the request photos, but bounded by and previewing mListIconComplete.
        mAdapterIconComplete = new VPictureShowAdapter(mListIconComplete, this, new VPictureShowListener() {
            @Override
            public void onclickItem(int position) {
                if (position < mListIconComplete.size()) {
                    PictureUtils.startBitPicture(position, mListIconComplete, PublicRepairInfoActivity.this, mRvComplete);
                }
            }
        });
        mRvComplete.setAdapter(mAdapterIconComplete);

    }

    /**
     * One handler for back, the header's right button and the step heading; the view id picks the
     * action.
     */
    @OnClick({R.id.common_back, R.id.common_right, R.id.tv_public_repair_info_step})
    public void viewOnclik(View view){
        switch (view.getId()){
            case R.id.common_back:
                finish();
                break;
            case R.id.common_right:
                // The evaluation screen gets the same order id plus the type string
                // "public_repair".
                Intent intent = new Intent(this, RepairEvaluateActivity.class);
                intent.putExtra("r_id", mR_id);
                intent.putExtra("type", "public_repair");
                startActivity(intent);
                break;
            case R.id.tv_public_repair_info_step:
                // The heading's selected state means the steps are collapsed. Starting unselected,
                // the first click hides mRvStep and selects the heading, and the next click shows
                // the list again.
                if(mTvStep.isSelected())
                {
                    mRvStep.setVisibility(View.VISIBLE);
                    mTvStep.setSelected(false);
                }
                else{
                    mRvStep.setVisibility(View.GONE);
                    mTvStep.setSelected(true);
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_public_repair_info;
    }

    @Override
    public void getInfoSuccess(Response<PublicRepairInfoBean> response) {
        // Clearing first means a repeated success never appends duplicates, and the null-data
        // branch leaves all three lists empty.
        mListIcon.clear();
        mListIconComplete.clear();
        mListStep.clear();

        if (response.getData() != null) {
            PublicRepairInfoBean data = response.getData();

            mTvUserName.setText(data.getUser_name());
            mTvUserPhone.setText(data.getUser_mobile_phone());
            // A blank or missing photo URL shows the default icon directly; otherwise the same
            // icon is passed to GlideUtil along with the URL.
            if (StringUtils.isNotBlank(data.getUser_photo())) {
                GlideUtil.showImgImageView(this, data.getUser_photo(), mIcUserIcon, R.mipmap.ic_m_default_icon);
            } else {
                mIcUserIcon.setImageResource(R.mipmap.ic_m_default_icon);
            }

            mTvType.setText(data.getTask_type_name());
            mTvInfoTitle.setText(data.getTask_title());
            mTvInfoAddress.setText(data.getAddress());
            mTvDesc.setText(data.getTask_desc());
            // A null thumb list leaves mListIcon empty, so the grid shows nothing.
            if (data.getThumb() != null) {
                mListIcon.addAll(data.getThumb());
            }

            //工单状态
            mTvStatus.setText(data.getStatus_text());
            // Only statuses "1", "2" and "3" set an icon; any other value leaves mIvStatus showing
            // whatever it already had.
            if ("1".equals(data.getTask_status())) {
                mIvStatus.setImageResource(R.mipmap.ic_r_wait);
            } else if ("2".equals(data.getTask_status())) {
                mIvStatus.setImageResource(R.mipmap.ic_r_send);
            } else if ("3".equals(data.getTask_status())) {
                mIvStatus.setImageResource(R.mipmap.ic_r_complete);
            }

            // The completion block and its photos appear only for status "3"; any other status
            // hides it.
            if ("3".equals(data.getTask_status()))
            {
                mLlComplete.setVisibility(View.VISIBLE);
                mTvCompleteReceiveUserName.setText(data.getReceive_user_name());
                mTvCompleteContent.setText(data.getComplete_content());
                mTvCompleteEndTime.setText(data.getEnd_time());

                if (data.getComplete_photo() != null) {
                    mListIconComplete.addAll(data.getComplete_photo());
                }
            }
            else{
                mLlComplete.setVisibility(View.GONE);
            }


            // is_comment "2" shows the comment block with its text, time and three ratings; any
            // other value hides it.
            if (StringUtils.equals("2", data.getIs_comment())){
                mLlComment.setVisibility(View.VISIBLE);
                mTvCommentContent.setText(data.getEvaluate_content());
                mTvCommentTime.setText(data.getComment_time());
                mDrbAttitude.setRating(data.getService_attitude());
                mDrbQuality.setRating(data.getService_quality());
                mDrbSpeed.setRating(data.getService_speed());
            }
            else {
                mLlComment.setVisibility(View.GONE);
            }

            if (data.getTrajectory() != null) {
                mListStep.addAll(data.getTrajectory());
            }

            // Both conditions are needed: status "3" with is_comment "2" shows the existing
            // comment but keeps the button hidden.
            if ("3".equals(data.getTask_status()) && "1".equals(data.getIs_comment()))
            {
                mTvRight.setVisibility(View.VISIBLE);
            }
            else{
                mTvRight.setVisibility(View.GONE);
            }

            WaitDialog.dismiss();
        }
        else{
            // A response without data shows an error tip instead of filling the views.
            TipDialog.show(this, "获取详情失败", TipDialog.TYPE.ERROR);
        }

        // Runs after either branch so the adapters match the lists, refilled or left empty.
        mAdapterIcon.notifyDataSetChanged();
        mAdapterIconComplete.notifyDataSetChanged();
        mStepAdapter.notifyDataSetChanged();
    }

    @Override
    public void getInfoFail(ApiException e) {
        // A failure empties and notifies the lists, so no earlier order's photos or steps stay on
        // screen, then shows the exception's display message.
        mListIcon.clear();
        mListIconComplete.clear();
        mListStep.clear();

        mAdapterIcon.notifyDataSetChanged();
        mAdapterIconComplete.notifyDataSetChanged();
        mStepAdapter.notifyDataSetChanged();
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }
}
