/*
 * Shows the full record of one paid-service work order, picked by the "j_id" intent extra, and
 * lets the owner pay for it or open the evaluation screen. init binds four RecyclerView adapters
 * to list fields and asks PaidJobInfoPresenter for the order. getInfoSuccess then fills the text
 * views, shows or hides sections by the order's status codes, and refills those lists in place.
 * The pay button opens PayBalanceFragment, whose Alipay and WeChat callbacks send presenter
 * requests. Their answers return in payOrderAliSuccess or payOrderWChatSuccess, which either
 * restart this screen or pass order data on to AliPayActivity or the WeChat SDK. mJ_id and
 * reality_total_price are the state these steps share.
 */
package com.meltenex.qhzgyz.ui.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.common.StringUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.job.JobAddUserBean;
import com.meltenex.qhzgyz.bean.job.JobTrajectoryBean;
import com.meltenex.qhzgyz.bean.job.PaidJobInfoBean;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectFrom;
import com.meltenex.qhzgyz.common.UserDataManager;
import com.meltenex.qhzgyz.common.adapter.PictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureShowListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.job.adapter.JobAddUserAdapter;
import com.meltenex.qhzgyz.ui.job.adapter.JobTrajectoryAdapter;
import com.meltenex.qhzgyz.ui.job.adapter.PaidJobProjectAdapter;
import com.meltenex.qhzgyz.ui.job.pv.presenter.PaidJobInfoPresenter;
import com.meltenex.qhzgyz.ui.job.pv.view.PaidJobInfoView;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.IsInstallWeChatOrAliPayUtil;
import com.meltenex.qhzgyz.utils.notify.NotificationUtils;
import com.meltenex.qhzgyz.widght.dialog.pay.PayBalanceFragment;
import com.meltenex.qhzgyz.widght.dialog.pay.PayDialogListener;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Names PaidJobInfoPresenter as this screen's presenter type for the MVP base class. init gets the
 * instance through getPresenter and keeps it in mPaidJobHistoryInfoPresenter.
 */
@CreatePresenter(presenter = {PaidJobInfoPresenter.class})
public class PaidJobInfoActivity extends BaseMvpActivity<PaidJobInfoPresenter> implements PaidJobInfoView {

    //标题
    @BindView(R.id.common_title)
    TextView mTvTitle;

    //订单编号
    @BindView(R.id.tv_paid_job_history_info_order_no)
    TextView mTvOrderNo;

    //工单标题
    @BindView(R.id.tv_paid_job_history_info_job_title)
    TextView mTvJobTitle;

    //所属行业
    @BindView(R.id.tv_paid_job_history_info_type_name)
    TextView mTvTypeName;

    //位置
    @BindView(R.id.tv_paid_job_history_info_address)
    TextView mTvAddress;

    //维修内容
    @BindView(R.id.tv_paid_job_history_info_content)
    TextView mTvContent;

    //添加工单时间
    @BindView(R.id.tv_paid_job_history_info_time)
    TextView mTvTime;

    //临时工单状态
    @BindView(R.id.tv_paid_job_history_info_status)
    TextView mTvStatus;

    //客户姓名
    @BindView(R.id.tv_paid_job_history_info_owner_name)
    TextView mTvOwnerName;

    //客户手机号
    @BindView(R.id.tv_paid_job_history_info_owner_phone)
    TextView mTvOwnerPhone;

    //工单状态的图标
    @BindView(R.id.iv_paid_job_history_info_status)
    ImageView mIvStatus;

    //添加的人员
    @BindView(R.id.ll_paid_job_history_info_add_user)
    LinearLayout mLlAddUser;
    @BindView(R.id.rv_paid_job_history_info_add_user)
    RecyclerView mRvAddUser;

    //接单人员,接单人员姓名
    @BindView(R.id.ll_paid_job_history_info_receiver_user)
    LinearLayout mLlReceiverUser;
    @BindView(R.id.tv_paid_job_history_info_receiver_user_name)
    TextView mTvReceiverUserName;

    //配置清单
    @BindView(R.id.rv_paid_job_history_info_form)
    RecyclerView mRvForm;
    @BindView(R.id.tv_paid_job_history_info_form_total_money)
    TextView mTvFormTotalMoney;

    //评价,评价内容,时间
    @BindView(R.id.ll_paid_job_history_info_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.tv_paid_job_history_info_evaluate_content)
    TextView mTvEvaluateContent;
    @BindView(R.id.tv_paid_job_history_info_evaluate_time)
    TextView mTvEvaluateTime;
    @BindView(R.id.job_rating_bar_show_service_quality)
    DrawableRatingBar mDrbEvaluateServiceQuality;//服务质量
    @BindView(R.id.job_rating_bar_show_service_speed)
    DrawableRatingBar mDrbEvaluateServiceSpeed;//服务速度
    @BindView(R.id.job_rating_bar_show_service_attitude)
    DrawableRatingBar mDrbEvaluateServiceAttitude;//服务态度
    @BindView(R.id.job_rating_bar_show_service_attitude_title)
    TextView mTvServiceAttitudeTitle;//维修质量
    @BindView(R.id.ll_paid_job_history_info_evaluate_btn)
    LinearLayout mLlEvaluateBtn;

    //签收状态
    @BindView(R.id.ll_paid_job_history_info_owner_offer_status)
    LinearLayout mLlOwnerOfferStatus;
    //签收,拒绝签收显示
    @BindView(R.id.tv_paid_job_history_info_owner_offer_status)
    TextView mTvOwnerOfferStatus;
    @BindView(R.id.ll_paid_job_history_info_owner_offer_refuse)
    LinearLayout mLlOwnerOfferRefuse;
    @BindView(R.id.tv_paid_job_history_info_owner_offer_refuse_reason)
    TextView mTvOwnerOfferRefuseReason;

    //优惠后
    @BindView(R.id.ll_paid_job_history_info_pay_success_show)
    LinearLayout mLlPaySuccessShow;
    @BindView(R.id.tv_paid_job_history_info_discount_price)
    TextView mTvPaySuccessDiscountPrice;
    @BindView(R.id.tv_paid_job_history_info_reality_total_price)
    TextView mTvPaySuccessRealityTotalPrice;
    //用户确认支付状态
    @BindView(R.id.ll_paid_job_history_info_owner_pay_status)
    LinearLayout mLlOwnerPayStatus;
    @BindView(R.id.iv_paid_job_history_info_owner_pay_status)
    ImageView mIvOwnerPayStatus;
    @BindView(R.id.tv_paid_job_history_info_owner_pay_status)
    TextView mTvOwnerPayStatus;
    //支付成功
    @BindView(R.id.ll_paid_job_history_info_owner_pay_success)
    LinearLayout mLlOwnerPaysuccess;
    @BindView(R.id.tv_paid_job_history_info_owner_pay_time)
    TextView mTvOwnerPayTime;
    @BindView(R.id.tv_paid_job_history_info_owner_pay_type)
    TextView mTvOwnerPayType;
    @BindView(R.id.iv_paid_job_history_info_owner_pay_type)
    ImageView mIvOwnerPayType;

    //底部去支付
    @BindView(R.id.ll_paid_job_history_info_pay_btn)
    LinearLayout mLlPayBtn;
    @BindView(R.id.tv_paid_job_history_info_pay_money)
    TextView mTvPayMoney;
    // Amount payable, written only when getInfoSuccess shows the pay button. The pay click reads
    // it, and if it does not pass StringUtils.isDouble the click shows a warning tip instead of
    // the pay dialog.
    private String reality_total_price = "";

    //微信支付
    private IWXAPI mMsgApi;

    //工单流程
    @BindView(R.id.rv_paid_job_history_info_trajectory)
    RecyclerView mRvTrajectory;
    // The adapter holds this exact list object, so showTrajectoryData clears and refills it rather
    // than assigning a new list, which the adapter would never see.
    private List<JobTrajectoryBean> mListTrajectory = new ArrayList<>();
    private JobTrajectoryAdapter mAdapterTrajectory;

    //图片
    @BindView(R.id.rv_paid_job_history_info_picture)
    RecyclerView mRvPicture;
    // Shared by reference with PictureShowAdapter and with PictureUtils.startBitPicture, so both
    // always see the latest refill from showPictureData.
    private ArrayList<String> mListPicture = new ArrayList<>();

    private PictureShowAdapter mAdapterPicture;

    private PaidJobInfoPresenter mPaidJobHistoryInfoPresenter;

    private JobAddUserAdapter mAdapterAddUser;
    // Bound to mAdapterAddUser; its size after a refill also decides whether the whole add-user
    // section is visible.
    private List<JobAddUserBean> mListAddUser = new ArrayList<>();

    //配置清单
    private List<PaidJobProjectFrom> mListForm = new ArrayList<>();
    // Bound to mAdapterForm and refilled in place by showFormData.
    private PaidJobProjectAdapter mAdapterForm;

    // Used for the detail request, both payment requests, the self-restart after a paid result,
    // the evaluation screen and the WeChat cache entry.
    private String mJ_id = "";//工单id
    @BindView(R.id.sfl_paid_job_history_info)
    StatefulLayout mStatefulLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_paid_job_info;
    }

    @Override
    public void init() {
        // The loading state stays until getInfoSuccess or getInfoFail calls showStateLayout, which
        // switches to content or to the empty-with-message view.
        mStatefulLayout.showLoading();

        //点击推送进入时删除这个通知
        int clickPushId = getIntent().getIntExtra("pushId",0);
        //如果是从首页的工单管理进来,没有推送的Id
        new NotificationUtils(this).clearNotificationById(clickPushId);

        // The WeChat API object must exist before payWChatPay can call sendReq on it; it is made
        // here, long before any pay flow can start.
        mMsgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Setup order matters: the presenter and all four adapters are created before getInfo is
        // sent, because getInfoSuccess writes into them and calls notifyDataSetChanged on each
        // adapter.
        mPaidJobHistoryInfoPresenter = getPresenter();
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default of mJ_id.
        mJ_id = getIntent().getStringExtra("j_id");
        mTvTitle.setText("历史记录详情");
        // The third rating row is relabelled as repair quality, and getInfoSuccess feeds it the
        // repair_quality value rather than an attitude score.
        mTvServiceAttitudeTitle.setText("维修质量");

        //初始化轨迹
        initRvTrajectory();

        //初始化图片
        initPictureData();

        //初始化添加人员
        initRvAddUser();

        //清单项目
        initRvForm();

        //联网请求
        mPaidJobHistoryInfoPresenter.getInfo(mJ_id);
    }

    private void initRvForm() {
        // One service item per row, stacked vertically; the total is shown separately in
        // mTvFormTotalMoney.
        mRvForm.setLayoutManager(new LinearLayoutManager(this));
        mAdapterForm = new PaidJobProjectAdapter(R.layout.paid_job_project_item, mListForm);
        mRvForm.setAdapter(mAdapterForm);
    }

    private void initRvAddUser() {
        mRvAddUser.setLayoutManager(new LinearLayoutManager(this));
        // Same adapter-over-shared-list pattern as the other lists; visibility of the parent
        // section is handled in showAddShowData.
        mAdapterAddUser = new JobAddUserAdapter(R.layout.job_add_user_item, mListAddUser);
        mRvAddUser.setAdapter(mAdapterAddUser);
    }

    private void initPictureData() {
        // Pictures are laid out three per row.
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterPicture = new PictureShowAdapter(mListPicture, this);
        mAdapterPicture.setUploadListener(new PictureShowListener() {
            @Override
            public void onclickItem(int pos) {
                // The tapped position and the whole current list are passed so the viewer can open
                // at that picture and page through the rest.
                PictureUtils.startBitPicture(pos, mListPicture, PaidJobInfoActivity.this, mRvPicture);
            }
        });
        mRvPicture.setAdapter(mAdapterPicture);
    }

    private void initRvTrajectory() {
        mRvTrajectory.setLayoutManager(new LinearLayoutManager(this));
        // Vertical list of the order's process steps, filled from task_trajectory.
        mAdapterTrajectory = new JobTrajectoryAdapter(R.layout.job_trajectory_item, mListTrajectory);
        mRvTrajectory.setAdapter(mAdapterTrajectory);
    }


    @Override
    public void getInfoSuccess(Response<PaidJobInfoBean> response) {
        // A null data payload is treated as "order not found" and goes to the empty state instead
        // of showing blank fields.
        if (response.getData() != null) {
            PaidJobInfoBean bean = response.getData();
            mTvOrderNo.setText(bean.getOrder_no());
            mTvJobTitle.setText(bean.getTitle());
            mTvTypeName.setText(bean.getPaid_type_name());
            // Community name and building address are joined with no separator between them.
            mTvAddress.setText(bean.getCommunity_name() + bean.getBuilding_address());
            mTvContent.setText(bean.getContent());
            mTvTime.setText(bean.getAdd_time());
            mTvStatus.setText(bean.getStatus_text());
            mTvOwnerName.setText(bean.getUser_name());
            mTvOwnerPhone.setText(bean.getMobile_phone());

            // Maps the status code to an icon, applied later at mIvStatus.setImageResource. For
            // example, "4" gives the success icon, while "3" and "5" share the in-progress icon.
            // Any other value, including null, falls to the waiting icon, because "x".equals(null)
            // is false.
            int status_image_source;
            if ("1".equals(bean.getStatus())) {
                //已安排
                status_image_source = R.mipmap.ic_job_arrange;
            } else if ("2".equals(bean.getStatus())) {
                //拒绝接单
                status_image_source = R.mipmap.ic_job_fail;
            } else if ("3".equals(bean.getStatus())) {
                //处理中
                status_image_source = R.mipmap.ic_job_order;
            } else if ("4".equals(bean.getStatus())) {
                //维修完成
                status_image_source = R.mipmap.ic_job_success;
            } else if ("5".equals(bean.getStatus())) {
                //拒绝签收
                status_image_source = R.mipmap.ic_job_order;
            } else {
                //待安排
                status_image_source = R.mipmap.ic_job_warning;
            }

            //接单人员
            if ("3".equals(bean.getStatus()) || "4".equals(bean.getStatus()) || "5".equals(bean.getStatus())) {
                // The receiver is only shown once someone has taken the order, that is for status
                // "3", "4" or "5". For "1" or "2" the row is hidden.
                mLlReceiverUser.setVisibility(View.VISIBLE);
                mTvReceiverUserName.setText(bean.getReceiver_user_name());
            } else {
                mLlReceiverUser.setVisibility(View.GONE);
            }

            //金额总计
            mTvFormTotalMoney.setText(bean.getReality_total_price());

            //评价内容
            if ("2".equals(bean.getIs_comment())) {
                // is_comment "2" means an evaluation exists, so its text, time and three scores
                // are shown.
                mLlEvaluate.setVisibility(View.VISIBLE);
                mTvEvaluateContent.setText(bean.getEvaluate_content());
                mTvEvaluateTime.setText(bean.getComment_time());
                // toInt with default 0 turns a missing or non-numeric score into zero stars
                // instead of throwing.
                mDrbEvaluateServiceAttitude.setRating(StringUtils.toInt(bean.getRepair_quality(), 0));
                mDrbEvaluateServiceSpeed.setRating(StringUtils.toInt(bean.getService_speed(), 0));
                mDrbEvaluateServiceQuality.setRating(StringUtils.toInt(bean.getService_quality(), 0));
            } else {
                mLlEvaluate.setVisibility(View.GONE);
            }

            //点击评价界面
            if ("2".equals(bean.getIs_comment_btn())) {
                // is_comment_btn "2" shows the button; viewOnclik opens JobEvaluateActivity from
                // it.
                mLlEvaluateBtn.setVisibility(View.VISIBLE);
            } else {
                mLlEvaluateBtn.setVisibility(View.GONE);
            }

            // Applied here, after the visibility choices, using the icon chosen at the top of this
            // method.
            mIvStatus.setImageResource(status_image_source);

            // Uses the app's own StringUtils, not the imported xutil one. A blank or null is_offer
            // means the owner has not answered the offer, so the offer section stays hidden.
            if (com.meltenex.qhzgyz.utils.str.StringUtils.isNotBlank(bean.getIs_offer())) {
                mLlOwnerOfferStatus.setVisibility(View.VISIBLE);
                mTvOwnerOfferStatus.setText(bean.getIs_offer_text());
                // "1" means signed: the discount and paid totals appear, along with a paid or
                // unpaid status line.
                if ("1".equals(bean.getIs_offer())) {
                    //签收
                    mLlPaySuccessShow.setVisibility(View.VISIBLE);
                    //优惠金额和实付金额
                    mTvPaySuccessDiscountPrice.setText(bean.getDiscount_price());
                    mTvPaySuccessRealityTotalPrice.setText(bean.getReality_total_price());

                    mLlOwnerPayStatus.setVisibility(View.VISIBLE);//可以显示确认支付状态
                    // The raw code set here is replaced by a readable label in both branches
                    // below.
                    mTvOwnerPayStatus.setText(bean.getPay_status());
                    // Only "2" counts as paid. Any other pay_status, null included, shows the
                    // unpaid icon and text.
                    if ("2".equals(bean.getPay_status())) {
                        //已确认支付
                        mTvOwnerPayStatus.setText("已支付");
                        mIvOwnerPayStatus.setImageResource(R.mipmap.ic_job_success);

                        //支付成功显示
                        mLlOwnerPaysuccess.setVisibility(View.VISIBLE);
                        mTvOwnerPayTime.setText(bean.getPay_time());
                        mTvOwnerPayType.setText(bean.getPay_type());
                        // Pay type "1" and "2" get their own label and icon. Everything else, e.g.
                        // "3" or null, is labelled balance payment.
                        if ("1".equals(bean.getPay_type())) {
                            mTvOwnerPayType.setText("支付宝");
                            mIvOwnerPayType.setImageResource(R.mipmap.ic_pay_ali);
                        } else if ("2".equals(bean.getPay_type())) {
                            mTvOwnerPayType.setText("微信");
                            mIvOwnerPayType.setImageResource(R.mipmap.ic_pay_w);
                        } else {
                            mTvOwnerPayType.setText("余额支付");
                            mIvOwnerPayType.setImageResource(R.mipmap.ic_pay_me);
                        }
                    } else {
                        //未支付
                        mIvOwnerPayStatus.setImageResource(R.mipmap.ic_job_fail);
                        mTvOwnerPayStatus.setText("未支付");
                    }
                } else if ("2".equals(bean.getIs_offer())) {
                    //拒绝签收显示
                    mLlOwnerOfferRefuse.setVisibility(View.VISIBLE);
                    // "2" means the owner refused to sign, so the refusal reason is shown under
                    // the offer section.
                    mTvOwnerOfferRefuseReason.setText(bean.getRefuse_content());
                } else {
                    //未签收/还没选择
                    mLlOwnerOfferStatus.setVisibility(View.GONE);
                }
            } else {
                // Reached when is_offer is blank; the "1" and "2" cases above are the only ones
                // that keep the section visible.
                mLlOwnerOfferStatus.setVisibility(View.GONE);
            }

            // Only here is reality_total_price stored, so the pay click reads the amount of the
            // most recently loaded order. For example, "58.00" is shown on the button and kept for
            // payShowDialog.
            if ("2".equals(bean.getIs_pay_btn())) {
                //可以点击去支付
                mLlPayBtn.setVisibility(View.VISIBLE);
                //应支付的金额
                mTvPayMoney.setText(bean.getReality_total_price());
                reality_total_price = bean.getReality_total_price();
            } else {
                mLlPayBtn.setVisibility(View.GONE);
            }

            // The four lists are refilled before the content view is revealed, so the page appears
            // already populated.
            showPictureData(bean.getImages_url());
            showTrajectoryData(bean.getTask_trajectory());
            showAddShowData(bean.getAdd_user_data());
            showFormData(bean.getService_item());
            showStateLayout(false, "");
        } else {
            // Shown in the StatefulLayout empty view instead of the content.
            showStateLayout(true, "找不到工单数据");
        }
    }

    // Clears first so a reload never appends duplicates; a null list from the server leaves the
    // form empty.
    private void showFormData(List<PaidJobProjectFrom> service_item) {
        mListForm.clear();
        if (service_item != null) {
            mListForm.addAll(service_item);
        }
        mAdapterForm.notifyDataSetChanged();
    }

    @Override
    public void getInfoFail(ApiException e) {
        // The exception's display message becomes the text of the empty state.
        showStateLayout(true, e.getDisplayMessage());
    }

    @Override
    public void payOrderAliSuccess(Response<String> response) {
        // The presenter's answer is either "1" or an order string to hand to the payment app.
        Logger.d("支付宝--->" + response);
        if (response.getData() != null) {
            // "1" is handled as an already-paid result: the screen restarts itself with the same
            // j_id and finishes, which reloads the order. The new intent carries no pushId, so the
            // new init clears notification id 0.
            if ("1".equals(response.getData())) {
                TipDialog.show(PaidJobInfoActivity.this, "支付成功", TipDialog.TYPE.SUCCESS);
                //刷新
                Intent intent = new Intent(PaidJobInfoActivity.this, PaidJobInfoActivity.class);
                intent.putExtra("j_id", mJ_id);
                startActivity(intent);
                finish();
            } else {
                // Closes the wait dialog opened in payNextAli before leaving for AliPayActivity.
                WaitDialog.dismiss();
                //去支付
                Intent intent = new Intent(this, AliPayActivity.class);
                // AliPayActivity receives the order string, the type "paid_service" and this order
                // id; this screen finishes, so going back does not return here.
                intent.putExtra("orderInfo", response.getData());
                intent.putExtra("type", "paid_service");
                intent.putExtra("paid_id", mJ_id);

                startActivity(intent);
                finish();
            }
        } else {
            // A null payload stops the flow with an error tip and no payment screen is opened.
            TipDialog.show(this, "支付宝订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderAliFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @Override
    public void payOrderWChatSuccess(Response<String> response) {
        Logger.d("微信--->" + response);
        if (response.getData() != null) {
            // Same "1" convention as the Alipay path: paid already, so restart with the same j_id
            // to reload.
            if ("1".equals(response.getData())) {
                TipDialog.show(PaidJobInfoActivity.this, "支付成功", TipDialog.TYPE.SUCCESS);
                //刷新
                Intent intent = new Intent(PaidJobInfoActivity.this, PaidJobInfoActivity.class);
                intent.putExtra("j_id", mJ_id);
                startActivity(intent);
                finish();
            } else {
                // Any other payload is expected to be the JSON that payWChatPay parses into a
                // PayReq.
                WaitDialog.dismiss();
                //去支付微信
                payWChatPay(response.getData());
            }
        } else {
            TipDialog.show(this, "微信订单号为空", TipDialog.TYPE.ERROR);
        }
    }

    @Override
    public void payOrderWChatFail(ApiException e) {
        TipDialog.show(this, e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    private void showTrajectoryData(List<JobTrajectoryBean> task_trajectory) {
        // Cleared and refilled in place, for the same adapter-binding reason as the other lists.
        mListTrajectory.clear();
        if (task_trajectory != null) {
            mListTrajectory.addAll(task_trajectory);
        }
        mAdapterTrajectory.notifyDataSetChanged();
    }

    private void showPictureData(ArrayList<String> list) {
        // A null image list leaves the grid empty, and picture taps then have nothing to open.
        mListPicture.clear();
        if (list != null) {
            mListPicture.addAll(list);
        }
        mAdapterPicture.notifyDataSetChanged();
    }

    private void showAddShowData(List<JobAddUserBean> data) {
        mListAddUser.clear();
        if (data != null) {
            mListAddUser.addAll(data);
        }
        // Hides the whole add-user block when the server sent no entries, so no empty header is
        // left.
        mLlAddUser.setVisibility(mListAddUser.size() == 0 ? View.GONE : View.VISIBLE);
        mAdapterAddUser.notifyDataSetChanged();
    }

    private void showStateLayout(boolean isError, String msg) {
        // Does nothing if the layout reference is null.
        if (mStatefulLayout != null) {
            if (isError) {
                mStatefulLayout.showEmpty(msg);
            } else {
                mStatefulLayout.showContent();
            }
        }
    }

    @OnClick({R.id.common_back, R.id.ll_paid_job_history_info_evaluate_btn, R.id.ll_paid_job_history_info_pay_btn})
    public void viewOnclik(View view) {
        // One handler for back, evaluate and pay, dispatched on the clicked view id.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.ll_paid_job_history_info_pay_btn:
                //去支付界面(支付宝,微信)
                if (StringUtils.isDouble(reality_total_price)) {
                    payShowDialog(StringUtils.toDouble(reality_total_price, 0));
                } else {
                    TipDialog.show(this, "获取金额失败", TipDialog.TYPE.WARNING);
                }

                break;
            case R.id.ll_paid_job_history_info_evaluate_btn:
                //去评价
                Intent intentEvaluate = new Intent(PaidJobInfoActivity.this, JobEvaluateActivity.class);
                //有偿服务
                intentEvaluate.putExtra("intent_type", "paid_history");
                // The evaluation screen gets "paid_history" as its intent type together with this
                // order id.
                intentEvaluate.putExtra("j_id", mJ_id);
                startActivity(intentEvaluate);
                break;
        }
    }

    // Builds the payment-method dialog. The amount is passed twice: as a double and as its string
    // form, e.g. 12.5 becomes "12.5" and 12.0 becomes "12.0".
    private void payShowDialog(double pay) {
        PayBalanceFragment finalChangeDialog = new PayBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_order_type", "有偿服务");
        bundle.putDouble("pay_money", pay);
        bundle.putString("real_pay_money", pay + "");
        finalChangeDialog.setArguments(bundle);
        // Cancel and balance payment have empty bodies here. The Alipay and WeChat callbacks check
        // that the app is installed, show a wait dialog and send a presenter request whose reply
        // arrives in payOrderAliSuccess or payOrderWChatSuccess.
        finalChangeDialog.setPayDialogListener(new PayDialogListener() {
            @Override
            public void payCancel() {
            }

            @Override
            public void payNextAli() {
                // Without Alipay installed only a warning tip appears, and no order request is
                // sent.
                if (IsInstallWeChatOrAliPayUtil.checkAliPayInstalled(PaidJobInfoActivity.this)) {
                    //支付宝
                    WaitDialog.show(PaidJobInfoActivity.this, "正在请求...");
                    mPaidJobHistoryInfoPresenter.payAliOrder(mJ_id);
                } else {
                    TipDialog.show(PaidJobInfoActivity.this, "未安装支付宝，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextWchat() {
                // Same check for WeChat before payWChatOrder is requested.
                if (IsInstallWeChatOrAliPayUtil.isWeixinAvilible(PaidJobInfoActivity.this)) {
                    //微信
                    WaitDialog.show(PaidJobInfoActivity.this, "正在请求...");
                    mPaidJobHistoryInfoPresenter.payWChatOrder(mJ_id);
                } else {
                    TipDialog.show(PaidJobInfoActivity.this, "未安装微信，请下载....", TipDialog.TYPE.WARNING);
                }
            }

            @Override
            public void payNextMe() {

            }
        });

        // Shown through the support fragment manager under the tag "payBalanceFragment".
        finalChangeDialog.show(getSupportFragmentManager(), "payBalanceFragment");
    }

    // Turns the server's JSON into a WeChat PayReq and sends it through mMsgApi.
    private void payWChatPay(String data) {
        // Caches the order kind "paid_info" and this order id before sendReq, so the value is
        // already stored when the WeChat app hands control back.
        UserDataManager.cacheSpWchatType("paid_info", mJ_id);
        try {
            // Each getString below throws if its key is missing. The catch then shows a
            // parse-error toast and no request is sent.
            JSONObject json = new JSONObject(data);
            PayReq request = new PayReq();
            request.appId = json.getString("appid"); // 应用ID
            request.partnerId = json.getString("partnerid"); // 商家ID
            request.prepayId = json.getString("prepayid"); // 预支付交易会话ID
            request.nonceStr = json.getString("noncestr"); // 随机字符串
            request.timeStamp = json.getString("timestamp"); // 时间戳
            request.packageValue = json.getString("package");
            request.sign = json.getString("sign");
            // A fixed extData string goes along with the request.
            request.extData = "app data"; // optional
            // Sends the request to the WeChat client; the outcome is not reported back to this
            // method.
            mMsgApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(PaidJobInfoActivity.this, "解析异常", Toast.LENGTH_SHORT).show();
        }
    }
}
