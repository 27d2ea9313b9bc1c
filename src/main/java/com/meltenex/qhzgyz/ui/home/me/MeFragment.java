/*
 * Builds the personal-center screen: each onResume asks the presenter for user info, and the
 * success callback fills the name, address, balances, points, avatar and sign-in button. That
 * callback also stores the service phone, merchant status, audit comment and sign state in fields
 * that the click handlers read later, so those handlers act on the most recent load. Clicks route
 * through viewOnclik, which opens order, coupon, address and merchant screens directly and gates
 * the remaining entries behind userIsBingdArea(). The sign-in flow shows a popup with the points
 * count stored by the last load, hides the button and asks the presenter to sign. Both sign
 * callbacks reload the user info, which restores the button in its new state.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpFragment;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.bean.me.UserInfoBean;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.ui.home.hom.merchant.MerchantAddActivity;
import com.meltenex.qhzgyz.ui.home.me.act.MyActActivity;
import com.meltenex.qhzgyz.ui.home.me.auth.AuthenticatActivity;
import com.meltenex.qhzgyz.ui.home.me.auth.BindCommunityActivity;
import com.meltenex.qhzgyz.ui.home.me.car.MyCarActivity;
import com.meltenex.qhzgyz.ui.home.me.feedback.MyIdeaActivity;
import com.meltenex.qhzgyz.ui.home.me.pets.MyPetsActivity;
import com.meltenex.qhzgyz.ui.home.me.presenter.MePresenter;
import com.meltenex.qhzgyz.ui.home.me.view.MeView;
import com.meltenex.qhzgyz.ui.merchant.MerchantActivity;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;
import com.meltenex.qhzgyz.ui.shop.ShopAddressActivity;
import com.meltenex.qhzgyz.ui.shop.ShopMeCouponActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopRefundActivity;
import com.meltenex.qhzgyz.utils.GlideUtil;
import com.meltenex.qhzgyz.utils.permission.util.UtilsWithPermission;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.VBaseDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.MessageDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.WaitDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDialogButtonClickListener;
import com.meltenex.qhzgyz.widght.dialog.yc.popup.CustomPopupWindow;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

/**
 * Pairs this fragment with MePresenter; init takes the instance from getPresenter(), and every
 * later presenter call in this class goes through the cached field.
 */
@CreatePresenter(presenter = MePresenter.class)
public class MeFragment extends BaseMvpFragment<MePresenter> implements MeView {

    @BindView(R.id.ll_me_parent)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_me_name)
    TextView mTvName;
    @BindView(R.id.tv_me_building_address)
    TextView mTvMeAddress;
    @BindView(R.id.iv_me_icon)
    CircleImageView mIvMeIcon;
    @BindView(R.id.tv_me_balance)
    TextView mTvMeBalance;
    @BindView(R.id.tv_me_intergral)
    TextView mTvMeIntegral;
    @BindView(R.id.tv_me_sign)
    RoundTextView mTvSign;
    @BindView(R.id.qiandaoimg)
    ImageView qiandaoimg;
    @BindView(R.id.tv_me_giftsbalance)
    TextView tv_me_giftsbalance;

    private MePresenter mMePresenter;
    /**
     * Service phone from the last successful load; getInfoFail sets it to empty, which makes
     * callServicePhone show a warning instead of the dial dialog.
     */
    private String mCustomer_service_phone;
    /**
     * True only after a load reports sign state 2, and then taps on the sign button are ignored.
     * It starts false, so a tap before any load opens the popup.
     */
    private boolean isSign = false;
    /**
     * Points text copied from getCode_num() when sign state is 1 and cleared when it is 2; the
     * popup appends a points suffix, so an empty value shows only the suffix.
     */
    private String todaySignCount = "";
    /**
     * Holds the current sign popup so its close and get buttons can dismiss it; each showSignPop
     * call replaces it.
     */
    private CustomPopupWindow mPopSign;
    private String merchantExist = "";//商户状态  1：审核中     2：审核未通过     3：审核通过
    /**
     * Rejection reason from the last load; the store click replaces it with a default text when it
     * is blank.
     */
    private String merchant_audit_comment = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void init() {
        // onResume checks this field for null, so no info request is sent while it is unset.
        mMePresenter = getPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMePresenter != null) {
            // Reloads on every resume, so coming back from settings, merchant or bind screens
            // refreshes the header and the stored state fields.
            mMePresenter.getUserInfo();
        }
    }

    @OnClick({R.id.tv_me_personal_set, R.id.tv_me_pets, R.id.ll_me_all_order, R.id.ll_me_wait_pay,
            R.id.ll_me_wait_deliver, R.id.ll_me_wait_receiving, R.id.ll_me_evaluate,
            R.id.ll_me_return, R.id.tv_me_coupon, R.id.tv_me_address,
            R.id.tv_me_car, R.id.tv_me_car_coupon,
            R.id.tv_me_act, R.id.tv_me_store,
            R.id.tv_me_auth, R.id.tv_me_household, R.id.tv_me_feedback,
            R.id.tv_me_problem, R.id.tv_me_system_set, R.id.tv_me_system_service_phone, R.id.qiandaoimg,
            R.id.iv_me_icon,R.id.ll_me_giftsbalance,R.id.ll_me_balance,R.id.tv_me_sign})
    public void viewOnclik(View view) {
        // Ids matched in this if-chain act regardless of community binding; only ids that reach
        // the final else are checked against userIsBingdArea().
        if (view.getId() == R.id.tv_me_personal_set) {
            startActivity(new Intent(getActivity(), MeSettingActivity.class));
        } else if (view.getId() == R.id.tv_me_system_set) {
            startActivity(new Intent(getActivity(), SystemSetActivity.class));
        } else if (view.getId() == R.id.tv_me_system_service_phone) {
            callServicePhone();
        } else if (view.getId() == R.id.ll_me_all_order) {
            Intent intent = new Intent(getActivity(), ShopOrderActivity.class);
            // The order screen gets a status extra: the all-orders entry sends 0, and the
            // wait-pay, wait-deliver, wait-receiving and evaluate entries send 1 to 4 in that
            // order.
            intent.putExtra("status", 0);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_me_wait_pay) {
            Intent intent = new Intent(getActivity(), ShopOrderActivity.class);
            intent.putExtra("status", 1);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_me_wait_deliver) {
            Intent intent = new Intent(getActivity(), ShopOrderActivity.class);
            intent.putExtra("status", 2);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_me_wait_receiving) {
            Intent intent = new Intent(getActivity(), ShopOrderActivity.class);
            intent.putExtra("status", 3);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_me_evaluate) {
            Intent intent = new Intent(getActivity(), ShopOrderActivity.class);
            intent.putExtra("status", 4);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_me_return) {
            startActivity(new Intent(getActivity(), ShopRefundActivity.class));
        } else if (view.getId() == R.id.tv_me_coupon) {
            startActivity(new Intent(getActivity(), ShopMeCouponActivity.class));
        } else if (view.getId() == R.id.tv_me_address) {
            Intent intent = new Intent(getActivity(), ShopAddressActivity.class);
            intent.putExtra("type", "me");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_me_store) {
            // Branches on merchantExist from the last info load; any value other than 1, 2 or 3,
            // including the empty string left by a failed load, opens the merchant application
            // screen.
            if ("1".equals(merchantExist)) {
                //审核中
                TipDialog.show((AppCompatActivity) getActivity(), "正在审核中...", TipDialog.TYPE.WARNING);
            } else if ("2".equals(merchantExist)) {
                //审核拒绝
                if (StringUtils.isBlank(merchant_audit_comment)) {
                    // The field keeps this fallback text until the next successful load overwrites
                    // it.
                    merchant_audit_comment = "审核不通过";
                }
                MessageDialog.show((AppCompatActivity) getActivity(), "提示", merchant_audit_comment, "重新编辑", "取消")
                        .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(VBaseDialog baseDialog, View v) {
                                Intent intent = new Intent(getActivity(), MerchantAddActivity.class);
                                // Re-editing after a rejection sends intent_type audit_no, while
                                // the plain application entry in the last branch sends no extra.
                                intent.putExtra("intent_type", "audit_no");
                                startActivity(intent);
                                return false;
                            }
                        });
            } else if ("3".equals(merchantExist)) {
                //审核通过
                startActivity(new Intent(getActivity(), MerchantActivity.class));
            } else {
                //未开通
                startActivity(new Intent(getActivity(), MerchantAddActivity.class));
            }
        } else if (!userIsBingdArea()) {
            // Every click that reaches this point while userIsBingdArea() is false shows the bind
            // prompt instead of navigating.
            showBindCommunityDialog();
        } else {
            // Reached only when userIsBingdArea() is true and the id did not match the chain
            // above.
            switch (view.getId()) {
                case R.id.tv_me_car:
                    startActivity(new Intent(getActivity(), MyCarActivity.class));
                    break;
                case R.id.tv_me_car_coupon:
                    startActivity(new Intent(getActivity(), MeCarLeaseCouponActivity.class));
                    break;
                case R.id.tv_me_personal_set:
                    startActivity(new Intent(getActivity(), MeSettingActivity.class));
                    break;
                case R.id.tv_me_act:
                    startActivity(new Intent(getActivity(), MyActActivity.class));
                    break;
                case R.id.tv_me_auth:
                    Intent intent1=new Intent(getActivity(), AuthenticatActivity.class);
                    intent1.putExtra("type", "auth");
                    startActivity(intent1);
                    break;
                case R.id.tv_me_household:
                    Intent intent2=new Intent(getActivity(), AuthenticatActivity.class);
                    intent2.putExtra("type", "household");
                    startActivity(intent2);
                    break;
                case R.id.tv_me_feedback:
                    startActivity(new Intent(getActivity(), MyIdeaActivity.class));
                    break;
                case R.id.tv_me_problem:
                    startActivity(new Intent(getActivity(), OnlineProblemActivity.class));
                    break;
                case R.id.tv_me_system_set:
                    startActivity(new Intent(getActivity(), SystemSetActivity.class));
                    break;
                case R.id.tv_me_pets:
                    startActivity(new Intent(getActivity(), MyPetsActivity.class));
                    break;
                case R.id.qiandaoimg:
                    // The rules page is a single image wrapped by getHtmlData and passed as
                    // web_url, so that extra carries HTML markup rather than an address.
                    Intent intent = new Intent(getActivity(), ShareWebPageActivity.class);
                    intent.putExtra("web_title", "签到有好礼");
                    intent.putExtra("web_share_desc", "签到有好礼");
                    intent.putExtra("web_share_title", "签到有好礼");
                    String sb = "<img src=\"http://cdn.vendor.example/images/give_rule.png\"/>";
                    intent.putExtra("web_url", getHtmlData(sb));
                    startActivity(intent);
                    break;
                case R.id.iv_me_icon:
                    startActivity(new Intent(getActivity(), MeIconActivity.class));
                    break;
                case R.id.tv_me_sign:
                    // Tapping the button after the signed state is loaded does nothing.
                    if (!isSign) {
                        showSignPop();
                    }
                    break;
                case R.id.ll_me_balance:
                    //余额充值
                    startActivity(new Intent(getActivity(), BalanceRechargeActivity.class));
                    break;
                case R.id.ll_me_all_order:
                    Intent intent3 = new Intent(getActivity(), ShopOrderActivity.class);
                    intent3.putExtra("status", 0);
                    startActivity(intent3);
                    break;
                case R.id.ll_me_evaluate:
                    Intent intent5 = new Intent(getActivity(), ShopOrderActivity.class);
                    intent5.putExtra("status", 4);
                    startActivity(intent5);
                    break;
                case R.id.ll_me_giftsbalance:
                    // Gift balance opens the flow screen with type gifts, while the plain balance
                    // entry opens the recharge screen.
                    startActivity(new Intent(getActivity(), BalanceFlowActivity.class).putExtra("type","gifts"));
                    break;

                case R.id.ll_me_return:
                    startActivity(new Intent(getActivity(), ShopRefundActivity.class));
                    break;
                case R.id.ll_me_wait_deliver:
                    Intent intent6 = new Intent(getActivity(), ShopOrderActivity.class);
                    intent6.putExtra("status", 2);
                    startActivity(intent6);
                    break;
                case R.id.ll_me_wait_pay:
                    Intent intent7 = new Intent(getActivity(), ShopOrderActivity.class);
                    intent7.putExtra("status", 1);
                    startActivity(intent7);
                    break;
                case R.id.ll_me_wait_receiving:
                    Intent intent8 = new Intent(getActivity(), ShopOrderActivity.class);
                    intent8.putExtra("status", 3);
                    startActivity(intent8);
                    break;
                case R.id.tv_me_address:
                    Intent intent9 = new Intent(getActivity(), ShopAddressActivity.class);
                    intent9.putExtra("type", "me");
                    startActivity(intent9);
                    break;
                case R.id.tv_me_coupon:
                    startActivity(new Intent(getActivity(), ShopMeCouponActivity.class));
                    break;
            }
        }
    }

    /**
     * 将内容包装成html文本，图片宽度自适应并居中
     *
     * @param data 需要包装的内容
     */
    public String getHtmlData(String data) {
        // Concatenates fixed head markup, the data string unchanged, and the closing tags; data is
        // not escaped, so it is inserted as markup. In the sign-rules case the body holds one img
        // tag, which the style stretches to full width with auto height and centers.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>"
                + "img{"
                + "max-width: 100%; width:100%; height:auto; display:block; margin:0 auto;"
                + "}"
                + "</style>"
                + "</head>"
                + "<body>"
                + data
                + "</body></html>";
    }

    private void callServicePhone() {
        // A phone left empty by getInfoFail shows the warning and returns without building the
        // dial dialog.
        if (StringUtils.isBlank(mCustomer_service_phone)) {
            TipDialog.show((AppCompatActivity) getActivity(), "暂无客服电话", TipDialog.TYPE.WARNING);
            return;
        }

        MessageDialog.show((AppCompatActivity) getActivity(), "客服电话", mCustomer_service_phone, "拨打", "取消")
                .setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        // Reads mCustomer_service_phone when OK is tapped, not when the dialog was
                        // built, so a reload in between changes the number dialed.
                        UtilsWithPermission.makeCall(getActivity(), mCustomer_service_phone);
                        return false;
                    }
                }).show();
    }

    /**
     * 获取个人信息成功
     */
    @Override
    public void getInfoSuccess(Response<UserInfoBean> response) {
        // Null data leaves every field and view as the previous load left them.
        if (response.getData() != null) {
            UserInfoBean infoBean = response.getData();
            mCustomer_service_phone = infoBean.getCustomer_service_phone();
            // Community name and building address are joined with no separator between them.
            mTvMeAddress.setText(infoBean.getCommunity_name() + infoBean.getBuilding_address());
            mTvMeBalance.setText(infoBean.getBalance());
            tv_me_giftsbalance.setText(infoBean.getGive_balance());
            mTvMeIntegral.setText(infoBean.getIntergral());
            String user_name = infoBean.getNick_name();
            // Name, phone and photo are also written to the default shared preferences under
            // user_name, user_phone and user_photo.
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "user_name", user_name);
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "user_phone", infoBean.getMobile_phone());
            mTvName.setText(user_name);
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "user_photo", infoBean.getPhoto());
            // R.mipmap.ic_m_default_icon is passed to GlideUtil along with the photo value and the
            // avatar view.
            GlideUtil.showImgImageViewIconNotNull(getActivity(), infoBean.getPhoto(), mIvMeIcon, R.mipmap.ic_m_default_icon);

            // Sign state 1 shows the sign button and stores today's points, 2 shows the signed
            // label and sets isSign, and any other value hides the button while leaving isSign and
            // todaySignCount unchanged.
            if ("1".equals(infoBean.getSign())) {
                todaySignCount = infoBean.getCode_num();
                mTvSign.setVisibility(View.VISIBLE);
                mTvSign.setText("签到");
                isSign = false;
            } else if ("2".equals(infoBean.getSign())) {
                mTvSign.setVisibility(View.VISIBLE);
                mTvSign.setText("已签到");
                isSign = true;
                todaySignCount = "";
            } else {
                mTvSign.setVisibility(View.GONE);
            }

            // Stored for the store click; each successful load overwrites both fields with
            // whatever the bean returns.
            merchantExist = infoBean.getMerchant_exist();
            merchant_audit_comment = infoBean.getAudit_comment();
        }
    }

    /**
     * 获取个人信息失败
     */
    @Override
    public void getInfoFail(ApiException e) {
        // Clears the values the click handlers read, so the store entry falls to its last branch
        // and the phone entry warns; isSign and todaySignCount keep their old values, but the sign
        // button is hidden.
        merchantExist = "";
        mCustomer_service_phone = "";
        merchant_audit_comment = "";
        mTvSign.setVisibility(View.GONE);
    }

    /**
     * 签到成功
     */
    @Override
    public void signSuccess(Response<Object> response) {
        // Reloading brings back the sign button hidden by the get click, now in the state the new
        // load reports; the tip shows the response message.
        mMePresenter.getUserInfo();
        TipDialog.show((AppCompatActivity) getActivity(), response.getMsg(), TipDialog.TYPE.SUCCESS);
    }

    /**
     * 签到失败
     */
    @Override
    public void signFail(ApiException e) {
        // Reloads on failure too, because the get click hid the sign button before the request and
        // only a successful load shows it again.
        mMePresenter.getUserInfo();
        TipDialog.show((AppCompatActivity) getActivity(), e.getDisplayMessage(), TipDialog.TYPE.ERROR);
    }

    /**
     * 未绑定小区对话框
     */
    private void showBindCommunityDialog() {
        // The cancel listener only returns false; OK opens BindCommunityActivity.
        MessageDialog.show((AppCompatActivity) getActivity(), "提示", "请先进行身份认证", "去绑定", "取消")
                .setOnCancelButtonClickListener(new VOnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(VBaseDialog baseDialog, View v) {
                        return false;
                    }
                }).setOnOkButtonClickListener(new VOnDialogButtonClickListener() {
            @Override
            public boolean onClick(VBaseDialog baseDialog, View v) {
                startActivity(new Intent(getActivity(), BindCommunityActivity.class));
                return false;
            }
        });
    }

    /**
     * 签到提示框
     */
    private void showSignPop() {
        // The popup layout is inflated anew on each call, with no parent view.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.me_sign_pop, null);
        ImageView ivSignClose = (ImageView) contentView.findViewById(R.id.iv_me_sign_pop_close);
        TextView tvSignCount = (TextView) contentView.findViewById(R.id.tv_me_sign_pop_count);
        RoundTextView rtvSignGet = (RoundTextView) contentView.findViewById(R.id.rtv_me_sign_pop_get);

        ivSignClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopSign != null) {
                    mPopSign.dismiss();
                }
            }
        });

        // A stored count of 5, for example, shows as 5 followed by the points word.
        tvSignCount.setText(todaySignCount + "积分");

        rtvSignGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopSign != null) {
                    mPopSign.dismiss();
                }
                // Hides the sign button and shows a wait dialog before the request is sent;
                // signSuccess and signFail both reload the info, and the reload shows the button
                // again.
                mTvSign.setVisibility(View.GONE);
                WaitDialog.show((AppCompatActivity) getActivity(), "正在请求...");
                mMePresenter.userSign();
            }
        });

        // Shown centered over the root layout with zero offsets; outside touches dismiss it, and
        // its dismiss listener does nothing.
        mPopSign = new CustomPopupWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setFocusable(true)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(true) //点击屏幕其它地方消失
                .setAnimationStyle(R.style.dialog_center)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .create()
                .showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
    }
}
