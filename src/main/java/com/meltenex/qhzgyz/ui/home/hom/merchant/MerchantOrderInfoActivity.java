/*
 * Shows one merchant order with its goods, receiver and any refund request, and lets the merchant
 * act on it after a confirm dialog. onResume asks the presenter for the order, and getInfoSuccess
 * fills the views and picks the action buttons from the order status, shipping status and refund
 * status. A button tap goes through viewOnclik to showMessageDialog, whose confirm sends the
 * matching presenter call. nextSuccess then reloads the order so the buttons follow its new state,
 * while nextFail only shows the error. The last loaded order in mInfoBean is shared by the action
 * handlers, which do nothing while it is null.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderGoodBean;
import com.meltenex.qhzgyz.bean.merchant.MerchantOrderInfoBean;
import com.meltenex.qhzgyz.common.adapter.PictureShowAdapter;
import com.meltenex.qhzgyz.common.adapter.listener.PictureShowListener;
import com.meltenex.qhzgyz.common.utils.PictureUtils;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.adapter.MerchantOrderGoodAdapter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.presenter.MerchantOrderInfoPresenter;
import com.meltenex.qhzgyz.ui.home.hom.merchant.view.MerchantOrderInfoView;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家订单详情：the order of the "order_number" extra ("merchant_id" goes on to the deliver
 * screen). The order can be taken or turned down while new ("1"), delivered while paid ("2") and
 * not yet shipped, and its refund request audited and refunded the way the refund list does.
 */
@CreatePresenter(presenter = MerchantOrderInfoPresenter.class)
public class MerchantOrderInfoActivity extends BaseMvpActivity<MerchantOrderInfoPresenter> implements MerchantOrderInfoView {
    /**
     * Refund audit results sent as the refund's new status, as in MerchantReturnFragment.
     */
    private static final String AUDIT_AGREE = "4";
    /**
     * "3" is also the refund status that getInfoSuccess treats as refused, showing the reject
     * reason box.
     */
    private static final String AUDIT_REFUSE = "3";

    @BindView(R.id.common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_merchant_order_info)
    RecyclerView mRecyclerView;
    @BindView(R.id.merchant_order_info_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.merchant_order_info_receiving_person)
    TextView mTvReceivingPerson;
    @BindView(R.id.merchant_order_info_receiving_address)
    TextView mTvReceivingAddress;
    @BindView(R.id.merchant_order_info_receiving_phone)
    TextView mTvReceivingPhone;
    @BindView(R.id.merchant_order_info_remarks)
    TextView mTvRemarks;
    @BindView(R.id.merchant_order_info_user_name)
    TextView mTvUserName;
    @BindView(R.id.merchant_order_info_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.merchant_order_info_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.merchant_order_info_receipt)
    RoundTextView mTvReceipt;
    @BindView(R.id.merchant_order_info_return)
    RoundTextView mTvReturn;
    @BindView(R.id.merchant_order_info_agree)
    RoundTextView mTvAgree;
    @BindView(R.id.merchant_order_info_refuse)
    RoundTextView mTvRefuse;
    @BindView(R.id.merchant_order_info_refund)
    RoundTextView mTvRefund;
    @BindView(R.id.merchant_order_info_deliver)
    RoundTextView mTvDeliver;
    @BindView(R.id.sfl_merchant_order_info)
    StatefulLayout mStatefulLayout;
    @BindView(R.id.ll_merchant_order_info_parent)
    LinearLayout mLlParent;
    @BindView(R.id.merchant_order_info_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.merchant_order_info_refund_comment)
    TextView mTvRefundComment;
    @BindView(R.id.merchant_order_info_refund_type)
    TextView mTvRefundType;
    @BindView(R.id.merchant_order_info_refund_order_status)
    TextView mTvOrderRefundStatus;
    @BindView(R.id.merchant_order_info_refund_time)
    TextView mTvRefundTime;
    @BindView(R.id.rv_merchant_order_info_picture)
    RecyclerView mRvRefundPicture;
    @BindView(R.id.ll_merchant_order_info_refund)
    LinearLayout mLlRefund;
    @BindView(R.id.ll_merchant_order_info_reject)
    LinearLayout mLlReject;
    @BindView(R.id.merchant_order_info_reject_reason)
    TextView mTvRejectReason;

    /**
     * Set from getPresenter in init; every load and every order or refund action goes through it.
     */
    private MerchantOrderInfoPresenter mMerchantOrderInfoPresenter;
    private MerchantOrderGoodAdapter mGoodAdapter;
    /**
     * Cleared and refilled on each load but never reassigned, so it stays the list object given to
     * mGoodAdapter in init.
     */
    private List<MerchantOrderGoodBean> mGoodList = new ArrayList<>();
    private PictureShowAdapter mPictureAdapter;
    /**
     * Refund images of the loaded order. The picture adapter and its tap handler both use this
     * same field, so it is refilled in place rather than replaced.
     */
    private ArrayList<String> mPictureList = new ArrayList<>();
    /**
     * Key for getInfo and for every action call. getStringExtra gives null when the extra is
     * absent.
     */
    private String mOrderNumber = "";
    private String mMerchantId = "";
    /**
     * Last loaded order. It is set to null again when a load returns no data, after which phone,
     * deliver and the dialog actions ignore taps.
     */
    private MerchantOrderInfoBean mInfoBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_order_info;
    }

    @Override
    public void init() {
        mTvTitle.setText("订单详情");
        mMerchantOrderInfoPresenter = getPresenter();
        mOrderNumber = getIntent().getStringExtra("order_number");
        mMerchantId = getIntent().getStringExtra("merchant_id");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Goods rows of the order use merchant_order_good_item, backed by mGoodList.
        mGoodAdapter = new MerchantOrderGoodAdapter(R.layout.merchant_order_good_item, mGoodList, null, 0);
        mRecyclerView.setAdapter(mGoodAdapter);

        // Refund pictures are laid out three to a row.
        mRvRefundPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mPictureAdapter = new PictureShowAdapter(mPictureList, this);
        mPictureAdapter.setUploadListener(new PictureShowListener() {
            @Override
            public void onclickItem(int position) {
                // The tapped index is passed with the whole current image list, so the viewer
                // works on the images of the latest load.
                PictureUtils.startBitPicture(position, mPictureList, MerchantOrderInfoActivity.this, mRvRefundPicture);
            }
        });
        mRvRefundPicture.setAdapter(mPictureAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return from the deliver screen.
        mStatefulLayout.showLoading();
        mMerchantOrderInfoPresenter.getInfo(mOrderNumber);
    }

    @Override
    public void getInfoSuccess(Response<MerchantOrderInfoBean> data) {
        mInfoBean = data.getData();
        // An empty response clears mInfoBean but leaves the text of any earlier load in the views.
        if (mInfoBean == null) {
            mStatefulLayout.showEmpty("暂无订单详情");
            return;
        }
        mTvTotalMoney.setText("¥" + mInfoBean.getTotal_money());
        mTvReceivingPerson.setText(mInfoBean.getConsignee());
        mTvReceivingAddress.setText(mInfoBean.getAddress());
        mTvReceivingPhone.setText(mInfoBean.getMobile());
        mTvRemarks.setText(mInfoBean.getRemarks());
        mTvUserName.setText(mInfoBean.getUser_name());
        mTvOrderNumber.setText(mInfoBean.getOrder_number());
        mTvOrderTime.setText(mInfoBean.getCreate_time());

        // The goods are cleared first so a reload replaces the rows instead of appending
        // duplicates.
        mGoodList.clear();
        if (mInfoBean.getOrder_detail() != null) {
            mGoodList.addAll(mInfoBean.getOrder_detail());
        }
        mGoodAdapter.notifyDataSetChanged();

        // Same rule as the order list: status "1" may be taken or turned down, status "2" with
        // shipping status "1" may be delivered.
        boolean isNew = "1".equals(mInfoBean.getStatus());
        mTvReceipt.setVisibility(isNew ? View.VISIBLE : View.GONE);
        mTvReturn.setVisibility(isNew ? View.VISIBLE : View.GONE);
        // Example: status "2" with shipping status "1" shows deliver and hides take and turn down.
        // Status "2" with shipping status "2" shows none of the three.
        mTvDeliver.setVisibility("2".equals(mInfoBean.getStatus()) && "1".equals(mInfoBean.getShipping_status()) ? View.VISIBLE : View.GONE);

        // Same rule as the refund list: refund status "1" or "2" may be agreed or refused, "4"
        // and "6" may be refunded, "3" (refused) shows its reason.
        String refundStatus = mInfoBean.getRefund_status();
        // A refund status that is null, empty or blank is taken as no refund request, and the
        // whole refund block is hidden.
        if (StringUtils.isNotBlank(refundStatus)) {
            mLlRefund.setVisibility(View.VISIBLE);
            mTvRefundReason.setText(mInfoBean.getRefund_reason());
            mTvRefundComment.setText(mInfoBean.getRefund_comment());
            mTvRefundType.setText(mInfoBean.getRefund_type());
            mTvOrderRefundStatus.setText(mInfoBean.getRefund_status_name());
            mTvRefundTime.setText(mInfoBean.getRefund_time());
            // Cleared before the add so a reload does not stack images from the previous load.
            mPictureList.clear();
            if (mInfoBean.getRefund_images() != null) {
                mPictureList.addAll(mInfoBean.getRefund_images());
            }
            mPictureAdapter.notifyDataSetChanged();
            // Example: refund status "2" shows agree and refuse only, "4" shows refund only, and
            // "3" shows the reject box with no buttons.
            boolean canAudit = "1".equals(refundStatus) || "2".equals(refundStatus);
            mTvAgree.setVisibility(canAudit ? View.VISIBLE : View.GONE);
            mTvRefuse.setVisibility(canAudit ? View.VISIBLE : View.GONE);
            mTvRefund.setVisibility("4".equals(refundStatus) || "6".equals(refundStatus) ? View.VISIBLE : View.GONE);
            mLlReject.setVisibility("3".equals(refundStatus) ? View.VISIBLE : View.GONE);
            // The reject reason text is set for every refund status, but its box is visible only
            // for "3".
            mTvRejectReason.setText(mInfoBean.getReject_reason());
        } else {
            // Hiding every refund view here means a reload whose refund status has turned blank
            // keeps no buttons from an earlier load.
            mLlRefund.setVisibility(View.GONE);
            mLlReject.setVisibility(View.GONE);
            mTvAgree.setVisibility(View.GONE);
            mTvRefuse.setVisibility(View.GONE);
            mTvRefund.setVisibility(View.GONE);
        }
        // Content is shown only after every view has been filled, so the user never sees a
        // half-filled screen.
        mStatefulLayout.showContent();
    }

    @Override
    public void getInfoFail(ApiException exception) {
        // The error is shown in place of the content; mInfoBean keeps whatever the last successful
        // load set.
        mStatefulLayout.showEmpty(exception.getDisplayMessage());
    }

    @Override
    public void nextSuccess(Response<Object> data) {
        // After a successful action the order is reloaded without showLoading, so the content
        // stays visible while the buttons update.
        TipDialog.show(this, data.getMsg(), TipDialog.TYPE.SUCCESS);
        mMerchantOrderInfoPresenter.getInfo(mOrderNumber);
    }

    @Override
    public void nextFail(ApiException exception) {
        // On failure nothing is reloaded, so the same buttons stay and the action can be retried.
        TipDialog.show(this, exception.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    @OnClick({R.id.common_back, R.id.merchant_order_info_receiving_phone, R.id.merchant_order_info_receipt, R.id.merchant_order_info_return,
            R.id.merchant_order_info_agree, R.id.merchant_order_info_refuse, R.id.merchant_order_info_refund, R.id.merchant_order_info_deliver})
    public void viewOnclik(View view) {
        // Every bound id reaches this one handler; the action buttons only pick a type string for
        // showMessageDialog.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.merchant_order_info_receiving_phone:
                if (mInfoBean != null && StringUtils.isNotBlank(mInfoBean.getMobile())) {
                    // ACTION_DIAL opens the dialer with the number filled in; it places no call
                    // and needs no call permission.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfoBean.getMobile())));
                }
                break;
            case R.id.merchant_order_info_deliver:
                // The self-pickup check below needs the loaded order, so a tap before the first
                // load does nothing.
                if (mInfoBean == null) {
                    return;
                }
                // Self-pickup orders ("1") are shipped after a confirm with empty shipping fields;
                // others open the deliver screen, as on the order list.
                if (StringUtils.equals("1", mInfoBean.getIs_self_pickup())) {
                    showMessageDialog("deliver");
                } else {
                    Intent intent = new Intent(this, MerchantDeliverActivity.class);
                    // The deliver screen gets the order under "order_no", not "order_number", and
                    // the merchant id this screen was started with. Its result is seen through the
                    // reload in onResume.
                    intent.putExtra("order_no", mOrderNumber);
                    intent.putExtra("merchant_id", mMerchantId);
                    startActivity(intent);
                }
                break;
            case R.id.merchant_order_info_receipt:
                // The same type string picks both the prompt text and, on confirm, the presenter
                // call in showMessageDialog.
                showMessageDialog("receipt");
                break;
            case R.id.merchant_order_info_return:
                showMessageDialog("return");
                break;
            case R.id.merchant_order_info_agree:
                showMessageDialog("agree");
                break;
            case R.id.merchant_order_info_refuse:
                showMessageDialog("refuse");
                break;
            case R.id.merchant_order_info_refund:
                showMessageDialog("refund");
                break;
            default:
                break;
        }
    }

    /**
     * Maps each type to a prompt, then on confirm to a presenter call using mOrderNumber and, for
     * refund actions, the refund id of the loaded order. A null order stops it before any dialog
     * shows.
     */
    private void showMessageDialog(final String type) {
        if (mInfoBean == null) {
            return;
        }
        String msg = "";
        if ("deliver".equals(type)) {
            msg = "是否确定发货";
        } else if ("receipt".equals(type)) {
            msg = "是否确定接单";
        } else if ("return".equals(type)) {
            msg = "是否确定拒接";
        } else if ("agree".equals(type)) {
            msg = "是否同意退款";
        } else if ("refuse".equals(type)) {
            msg = "是否拒绝退款";
        } else if ("refund".equals(type)) {
            msg = "是否确定退款";
        }
        MessageDialog.show(this, "提示", msg, "确定", "取 消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog dialog, View v) {
                        // The wait dialog opens before the request; the outcome arrives in
                        // nextSuccess or nextFail.
                        WaitDialog.show(MerchantOrderInfoActivity.this, "正在请求...");
                        if ("deliver".equals(type)) {
                            mMerchantOrderInfoPresenter.deliverOrder(mOrderNumber, "", "");
                        } else if ("receipt".equals(type)) {
                            // Taking the order sends "2", the same status code the deliver rule in
                            // getInfoSuccess checks.
                            mMerchantOrderInfoPresenter.receiptOrder(mOrderNumber, "2");
                        } else if ("return".equals(type)) {
                            // Turning the order down goes through the same call as taking it, with
                            // status "4".
                            mMerchantOrderInfoPresenter.receiptOrder(mOrderNumber, "4");
                        } else if ("agree".equals(type)) {
                            // The refund id comes from the loaded order, not the intent. Agree
                            // sends "4", which getInfoSuccess then shows with the refund button.
                            mMerchantOrderInfoPresenter.auditMerchantReturn(mInfoBean.getRefund_id(), mOrderNumber, AUDIT_AGREE, "");
                        } else if ("refuse".equals(type)) {
                            mMerchantOrderInfoPresenter.auditMerchantReturn(mInfoBean.getRefund_id(), mOrderNumber, AUDIT_REFUSE, "");
                        } else if ("refund".equals(type)) {
                            // Refunding sends only the refund id and order number, with no status.
                            mMerchantOrderInfoPresenter.refundMerchantReturn(mInfoBean.getRefund_id(), mOrderNumber);
                        }
                        return false;
                    }
                });
    }
}
