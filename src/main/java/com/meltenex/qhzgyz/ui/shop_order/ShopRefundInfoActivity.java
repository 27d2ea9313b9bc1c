/*
 * Shows one refund's details. init reads the refund_id extra, attaches a linear list for the
 * ordered goods and a three-column picture grid to lists this activity owns, then asks the
 * presenter for the info. The presenter answers through getInfoSuccess or getInfoFail. On success
 * the goods and images are copied into those backing lists and the text views are filled. Both
 * paths end in showStateLayout, which refreshes both adapters and replaces the loading state with
 * content or an empty message. The merchant phone saved on success is what the call button later
 * offers to dial after a confirmation dialog.
 */
package com.meltenex.qhzgyz.ui.shop_order;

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
import com.meltenex.qhzgyz.bean.shop_order.ShopOrderGoodBean;
import com.meltenex.qhzgyz.bean.shop_order.ShopRefundInfoBean;
import com.meltenex.qhzgyz.common.adapter.VPictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.VPictureShowListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.shop_order.adapter.ShopOrderGoodAdapter;
import com.meltenex.qhzgyz.ui.shop_order.pv.presenter.ShopRefundInfoPresenter;
import com.meltenex.qhzgyz.ui.shop_order.pv.view.ShopRefundInfoView;
import com.meltenex.qhzgyz.utils.permission.util.UtilsWithPermission;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情
 */
@CreatePresenter(presenter = {ShopRefundInfoPresenter.class})
public class ShopRefundInfoActivity extends BaseMvpActivity<ShopRefundInfoPresenter> implements ShopRefundInfoView {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.iv_shop_refund_info_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_shop_refund_info_status)
    TextView mTvStatus;
    @BindView(R.id.tv_shop_refund_info_refund_code)
    TextView mTvNumber;
    @BindView(R.id.rv_shop_refund_info_good)
    RecyclerView mRvGood;
    @BindView(R.id.tv_shop_refund_info_money)
    TextView mTvMoney;
    @BindView(R.id.tv_shop_refund_info_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.tv_shop_refund_info_refund_comment)
    TextView mTvRefundComment;
    @BindView(R.id.tv_shop_refund_info_type_name)
    TextView mTvTypeName;
    @BindView(R.id.rv_m_order_info_refund_picture)
    RecyclerView mRvPicture;
    @BindView(R.id.tv_shop_refund_info_refund_time)
    TextView mTvRefundTime;
    @BindView(R.id.tv_shop_refund_info_status_name)
    TextView mTvStatusName;
    @BindView(R.id.tv_shop_refund_info_audit_comment)
    TextView mTvAuditComment;
    @BindView(R.id.tv_shop_refund_info_audit_time)
    TextView mTvAuditTime;
    @BindView(R.id.ll_shop_refund_info_audit)
    LinearLayout mLlAudit;
    @BindView(R.id.rtv_shop_refund_info_call_phone)
    RoundTextView mTvCallPhone;
    @BindView(R.id.sfl_shop_refund_info)
    StatefulLayout mStatefulLayout;

    // Taken from getPresenter() in init; the info request goes through it, so it must be set
    // before getInfo is called.
    private ShopRefundInfoPresenter mShopRefundInfoPresenter;
    // Null if the launching intent has no refund_id extra; it is passed to the presenter
    // unchanged.
    private String mRefund_id;//退货单id
    // Backing list for mAdapterGood; it is filled in place, and the adapter is then told to
    // refresh.
    private List<ShopOrderGoodBean> mListGood = new ArrayList<>();
    private ShopOrderGoodAdapter mAdapterGood;
    // Backing list for the picture grid, also handed whole to PictureUtils, so a grid position
    // indexes straight into it.
    private ArrayList<String> mListPicture = new ArrayList<>();
    private VPictureShowAdapter mAdapterPicture;
    // Starts as an empty string rather than null, so the blank check in showCallPhonePop holds
    // before any response arrives.
    private String mMerchantPhone = "";//商户联系电话


    /**
     * 设置沉浸式
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#88C947")
                .init();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_refund_info;
    }

    @Override
    public void init() {
        // Loading stays visible until showStateLayout replaces it once the request answers.
        mStatefulLayout.showLoading();
        mTvTitle.setText("退款详情");
        mShopRefundInfoPresenter = getPresenter();

        Intent intent = getIntent();
        mRefund_id = intent.getStringExtra("refund_id");
        //适配器
        mRvGood.setLayoutManager(new LinearLayoutManager(this));
        // Adapters are attached while their lists are still empty; rows appear only after a
        // response fills the lists and showStateLayout notifies the adapters.
        mAdapterGood = new ShopOrderGoodAdapter(R.layout.shop_order_info_content, mListGood);
        mRvGood.setAdapter(mAdapterGood);

        // Sets up the picture grid before the request is sent, so its adapter is in place when the
        // response is shown.
        initPictureData();//退款图片

        //网络请求
        mShopRefundInfoPresenter.getInfo(mRefund_id);

    }

    private void initPictureData() {
        // Three columns: for example, seven images lay out as rows of 3, 3 and 1.
        mRvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapterPicture = new VPictureShowAdapter(mListPicture, this,
                new VPictureShowListener() {
                    @Override
                    public void onclickItem(int position) {
                        // The tapped grid position is passed together with the whole picture list
                        // and the grid view.
                        PictureUtils.startBitPicture(position, mListPicture, ShopRefundInfoActivity.this, mRvPicture);
                    }
                });
        mRvPicture.setAdapter(mAdapterPicture);
    }

    @Override
    public void getInfoSuccess(Response<ShopRefundInfoBean> response) {
        // A response without data counts as an empty result rather than an error and shows a fixed
        // no-details message.
        if (response.getData() != null) {
            ShopRefundInfoBean data = response.getData();
            //商品
            mListGood.addAll(data.getOrder_details());
            //图片
            mListPicture.addAll(data.getImage());

            mTvNumber.setText(data.getOrder_number());
            mTvStatus.setText(data.getStatus_name());
            // The same status name fills two views, mTvStatus and mTvStatusName.
            mTvStatusName.setText(data.getStatus_name());
            // The amount is joined as text after a yuan sign; a refund_money of 12.5 shows as
            // ¥12.5.
            mTvMoney.setText("¥" + data.getRefund_money());
            mTvRefundReason.setText(data.getRefund_reason());
            mTvRefundComment.setText(data.getRefund_comment());
            mTvRefundTime.setText(data.getCreate_time());
            mTvTypeName.setText(data.getType_name());
            //处理审核内容
            mLlAudit.setVisibility(View.VISIBLE);
            // The audit block is made visible on every successful load, whether or not audit text
            // is present.
            mTvAuditComment.setText(data.getAudit_comment());
            mTvAuditTime.setText(data.getAudit_time());
            // The call button is shown only for a non-blank mobile; otherwise it is hidden and
            // mMerchantPhone keeps its earlier value.
            if (StringUtils.isNotBlank(data.getMobile())) {
                mTvCallPhone.setVisibility(View.VISIBLE);
                mMerchantPhone = data.getMobile();
            } else {
                mTvCallPhone.setVisibility(View.GONE);
            }

            showStateLayout(true, "");
        } else {
            showStateLayout(false, "暂无订单详情");
        }
    }

    @Override
    public void getInfoFail(ApiException e) {
        // Failure puts the exception's display message in the empty state; the lists are left as
        // they were.
        showStateLayout(false, e.getDisplayMessage());
    }

    // b chooses content or empty, and s is the empty message, unused when b is true. The null
    // checks let this run even when the adapters or the stateful layout are not set.
    private void showStateLayout(boolean b, String s) {
        if (mAdapterPicture != null) {
            mAdapterPicture.notifyDataSetChanged();
        }
        if (mAdapterGood != null) {
            mAdapterGood.notifyDataSetChanged();
        }
        if (mStatefulLayout != null) {
            if (b) {
                mStatefulLayout.showContent();
            } else {
                mStatefulLayout.showEmpty(s);
            }
        }
    }

    @OnClick({R.id.common_back, R.id.rtv_shop_refund_info_call_phone})
    public void viewOnclik(View view) {
        // Both bound ids arrive here; any other id falls through to a default that does nothing.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.rtv_shop_refund_info_call_phone:
                showCallPhonePop();
                break;
            default:

                break;
        }
    }

    private void showCallPhonePop() {
        // With no saved number, a warning tip is shown and the confirmation dialog is skipped.
        if (StringUtils.isBlank(mMerchantPhone)) {
            TipDialog.show(this, "获取电话失败", TipDialog.TYPE.WARNING);
            return;
        }
        MessageDialog.show(this, "拨打", mMerchantPhone, "拨打", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        // Dialing goes through the permission helper with the saved merchant
                        // number.
                        UtilsWithPermission.makeCall(ShopRefundInfoActivity.this, mMerchantPhone);
                        return false;
                    }
                })
                .show();
    }
}
