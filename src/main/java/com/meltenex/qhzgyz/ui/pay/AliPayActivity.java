/*
 * Takes an Alipay order string from the launching Intent, runs the Alipay SDK payment on a
 * background thread, and routes the user onward when it finishes. init reads every extra into
 * fields, then calls initPayAli. That method posts the SDK result map back through mHandler.
 * mHandler turns the map into a PayResult, closes the shop screens, and shows a success or failure
 * TipDialog. When that dialog is dismissed, the listener picks the next screen from mType and the
 * stored order fields, then finishes this activity. The fields must be filled before the payment
 * thread starts, because the dismiss listeners read them later.
 */
package com.meltenex.qhzgyz.ui.pay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.base.BaseMvpActivity;
import com.meltenex.qhzgyz.ui.electric.ElectricActivity;
import com.meltenex.qhzgyz.ui.electric.ElectricInfoActivity;
import com.meltenex.qhzgyz.ui.home.charge.ChargeBeginActivity;
import com.meltenex.qhzgyz.ui.home.charge.ChargeWaitActivity;
import com.meltenex.qhzgyz.ui.home.charge.NetCardRechargeActivity;
import com.meltenex.qhzgyz.ui.home.fee.CardRechargeActivity;
import com.meltenex.qhzgyz.ui.home.fee.CardRechargeHistoryActivity;
import com.meltenex.qhzgyz.ui.home.fee.OtherFeeActivity;
import com.meltenex.qhzgyz.ui.home.fee.OtherFeeHistoryActivity;
import com.meltenex.qhzgyz.ui.home.hom.help.OnlineDonationActivity;
import com.meltenex.qhzgyz.ui.home.hom.party.PartyPayListActivity;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyActivity;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyListActivity;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyPayResultActivity;
import com.meltenex.qhzgyz.ui.home.hom.reserve.ReserveActivity;
import com.meltenex.qhzgyz.ui.home.me.BalanceRechargeActivity;
import com.meltenex.qhzgyz.ui.home.parking_relet.ParkingReletActivity;
import com.meltenex.qhzgyz.ui.job.CarLeaseActivity;
import com.meltenex.qhzgyz.ui.job.CarLeaseRecordActivity;
import com.meltenex.qhzgyz.ui.job.PaidJobInfoActivity;
import com.meltenex.qhzgyz.ui.job.VacantActivity;
import com.meltenex.qhzgyz.ui.pay.ali.AuthResult;
import com.meltenex.qhzgyz.ui.pay.ali.PayResult;
import com.meltenex.qhzgyz.ui.purify_water.PurifyWaterInfoActivity;
import com.meltenex.qhzgyz.ui.purify_water.PurifyWaterWaitActivity;
import com.meltenex.qhzgyz.ui.shop.ShopCarActivity;
import com.meltenex.qhzgyz.ui.shop.ShopSubmitActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderInfoActivity;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.str.StringUtils;
import com.meltenex.qhzgyz.widght.dialog.v3.dia.TipDialog;
import com.meltenex.qhzgyz.widght.dialog.v3.listener.VOnDismissListener;

import java.util.Map;

public class AliPayActivity extends BaseMvpActivity {

    @BindView(R.id.common_title)
    TextView mTvTitle;
    /**
     * Values for Message.what that tell handleMessage which kind of SDK result map is in msg.obj:
     * a payment result or an authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
   /**
    * Each field starts as "" and is overwritten only by a non-null Intent extra. Later comparisons
    * and putExtra calls therefore see "" rather than null when an extra is absent. mType chooses
    * the navigation branch after payment, and the other fields are forwarded as extras to the next
    * screen.
    */
   private String mType="";
    private String charge_order_no="";
    private String charge_type="";
    private String paid_id="";
    private String card_recharge_type="";
    private String property_order_no="";
    private String net_card_id="";
    private String purify_water_order_no="";

    @Override
    public void init() {
        mTvTitle.setText("支付宝支付");
        // If the launching Intent carries no "orderInfo", payInfo is null and is handed to the SDK
        // as-is.
        String payInfo = getIntent().getStringExtra("orderInfo");//支付宝支付串
        // Each extra is read twice, once for the null test and once for the assignment, so a
        // missing extra leaves the field's "" default in place.
        if (getIntent().getStringExtra("type")!=null){
            mType=getIntent().getStringExtra("type");
        }
        if (getIntent().getStringExtra("charge_order_no")!=null){
            charge_order_no=getIntent().getStringExtra("charge_order_no");
        }
        if (getIntent().getStringExtra("paid_id")!=null){
            paid_id=getIntent().getStringExtra("paid_id");
        }
        if (getIntent().getStringExtra("card_recharge_type")!=null){
            card_recharge_type=getIntent().getStringExtra("card_recharge_type");
        }
        if (getIntent().getStringExtra("charge_type")!=null){
            charge_type=getIntent().getStringExtra("charge_type");
        }
        if (getIntent().getStringExtra("property_order_no")!=null){
            property_order_no=getIntent().getStringExtra("property_order_no");
        }
        if (getIntent().getStringExtra("net_card_id")!=null){
            net_card_id=getIntent().getStringExtra("net_card_id");
        }
        if (getIntent().getStringExtra("purify_water_order_no")!=null){
            purify_water_order_no=getIntent().getStringExtra("purify_water_order_no");
        }
        // Called last, so every field is already set before the background payment can complete
        // and the handler reads them.
        initPayAli(payInfo);
    }
 /**
  * Starts a new Thread on each call, with no guard against a second concurrent payment. The result
  * is never delivered directly; it travels only as a Message to mHandler.
  */
 private void initPayAli(String orderInfo) {
     final String orderInfos = orderInfo;
     // 必须异步调用
     Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // payV2 blocks until the user finishes or leaves the Alipay flow. Running it off the
            // main thread keeps the UI responsive while it waits.
            PayTask alipay = new PayTask(AliPayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfos, true);
            // The raw result map goes into msg.obj, and the handler casts it back to Map<String,
            // String> for SDK_PAY_FLAG.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    // 必须异步调用
    Thread payThread = new Thread(payRunnable);
    payThread.start();
 }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // These five screens are finished before resultStatus is checked, so they
                    // close on success and on failure alike. Finishing them does not depend on
                    // what the dialog later does.
                    ActivityUtils.getManager().finishActivity(ShopCarActivity.class);
                    ActivityUtils.getManager().finishActivity(ShopSubmitActivity.class);
                    ActivityUtils.getManager().finishActivity(ShopOrderActivity.class);
                    ActivityUtils.getManager().finishActivity(ShopOrderInfoActivity.class);
                    ActivityUtils.getManager().finishActivity(ElectricActivity.class);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                       // Navigation is deferred to the dialog's dismiss callback, so the next
                       // screen opens only after the user has seen the result.
                       TipDialog tipDialog = TipDialog.show(AliPayActivity.this, "支付成功", TipDialog.TYPE.SUCCESS);
                       tipDialog.setOnDismissListener(new VOnDismissListener() {
                           @Override
                           public void onDismiss() {
                               // Each branch pairs an mType value with the screen to close and the
                               // screen to open. A screen that is both finished and started, such
                               // as OnlineDonationActivity here, is closed first so a fresh
                               // instance replaces it and reloads its state.
                               if (StringUtils.equals("donation", mType)) {
                                       ActivityUtils.getManager().finishActivity(OnlineDonationActivity.class);
                                      startActivity(new Intent(AliPayActivity.this,OnlineDonationActivity.class));
                               }else if ("party_pay".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(PartyPayListActivity.class);
                                   startActivity(new Intent(AliPayActivity.this, PartyPayListActivity.class));
                               }else if("property_pay".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(PropertyActivity.class);
                                   Intent intent = new Intent(AliPayActivity.this, PropertyPayResultActivity.class);
                                   // The order number saved in init is forwarded so the result
                                   // screen can show this payment.
                                   intent.putExtra("property_order_no",property_order_no);
                                   startActivity(intent);
                               }else if ("vacant".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(VacantActivity.class);
                                  Intent intent = new Intent(AliPayActivity.this, PropertyListActivity.class);
                                  intent.putExtra("type","property");
                                  startActivity(intent);
                               }else if ("car_lease".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(CarLeaseActivity.class);
                                   Intent intent = new Intent(AliPayActivity.this, CarLeaseRecordActivity.class);
                                   startActivity(intent);
                               }else if ("reserve".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(ReserveActivity.class);
                                   startActivity(new Intent(AliPayActivity.this, ReserveActivity.class));
                               }else if ("paid_service".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(PaidJobInfoActivity.class);
                                   Intent intent = new Intent(AliPayActivity.this, PaidJobInfoActivity.class);
                                   // paid_id from the launching Intent goes out under the key
                                   // "j_id", which the job detail screen reads.
                                   intent.putExtra("j_id",paid_id);
                                   startActivity(intent);
                               }else if ("other_fee".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(OtherFeeActivity.class);
                                   Intent intent = new Intent(AliPayActivity.this, OtherFeeHistoryActivity.class);
                                   startActivity(intent);
                               }else if ("balance_recharge".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(BalanceRechargeActivity.class);
                                   startActivity(new Intent(AliPayActivity.this,BalanceRechargeActivity.class));
                               }else if ("card_recharge".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(CardRechargeActivity.class);
                                   Intent intent = new Intent(AliPayActivity.this, CardRechargeHistoryActivity.class);
                                   intent.putExtra("type",card_recharge_type);
                                   startActivity(intent);
                               }else if ("charge_pay".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(ChargeBeginActivity.class);
                                   Intent intent1 = new Intent(AliPayActivity.this, ChargeWaitActivity.class);
                                   // Example: launched with type "charge_pay", charge_order_no
                                   // "A1" and no charge_type. This opens ChargeWaitActivity with
                                   // charge_order_no "A1" and charge_type "".
                                   intent1.putExtra("charge_order_no",charge_order_no);
                                   intent1.putExtra("charge_type",charge_type);
                                   startActivity(intent1);
                               }else if ("net_card_recharge".equals(mType)){
                                   // For a net card recharge, only the recharge screen is closed
                                   // and no new screen is opened, so the user returns to whatever
                                   // was beneath it.
                                   ActivityUtils.getManager().finishActivity(NetCardRechargeActivity.class);
                               }else if ("electric_pay".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(ElectricInfoActivity.class);
                                   Intent intent = new Intent(AliPayActivity.this, ElectricActivity.class);
                                   startActivity(intent);
                               }else if ("parking_relet".equals(mType)) {
                                   ActivityUtils.getManager().finishActivity(ParkingReletActivity.class);
                                   Intent intent = new Intent(AliPayActivity.this, PropertyListActivity.class);
                                   intent.putExtra("type", "parking_car");
                                   startActivity(intent);
                               }else if ("purify_water".equals(mType)){
                                   ActivityUtils.getManager().finishActivity(PurifyWaterInfoActivity.class);
                                   Intent intent = new Intent(AliPayActivity.this, PurifyWaterWaitActivity.class);
                                   intent.putExtra("order_no",purify_water_order_no);
                                   startActivity(intent);
                               }else {
                                   Intent intent = new Intent(AliPayActivity.this, ShopOrderActivity.class);
                                   intent.putExtra("status",0);
                                   startActivity(intent);
                               }
                              // Runs after whichever branch was taken, so this activity leaves the
                              // back stack once the dialog is dismissed.
                              finish();
                           }
                       });

                        // 判断resultStatus 为非“9000”则代表可能支付失败
                    } else {
                        // Any status other than "9000" is treated as failure, including a user
                        // cancel or a null status. The failure listener repeats the success
                        // routing only for some types.
                        TipDialog tipDialog = TipDialog.show(AliPayActivity.this, "支付失败", TipDialog.TYPE.ERROR);
                        tipDialog.setOnDismissListener(new VOnDismissListener() {
                            @Override
                            public void onDismiss() {
                                if (StringUtils.equals("donation", mType)) {
                                    ActivityUtils.getManager().finishActivity(OnlineDonationActivity.class);
                                    startActivity(new Intent(AliPayActivity.this,OnlineDonationActivity.class));
                                }else if ("party_pay".equals(mType)){
                                    ActivityUtils.getManager().finishActivity(PartyPayListActivity.class);
                                    startActivity(new Intent(AliPayActivity.this, PartyPayListActivity.class));
                                }else if("property_pay".equals(mType)){
                                    // Unlike success, which shows PropertyPayResultActivity, a
                                    // failed property payment reopens PropertyActivity so the user
                                    // can try again.
                                    ActivityUtils.getManager().finishActivity(PropertyActivity.class);
                                    startActivity(new Intent(AliPayActivity.this, PropertyActivity.class));
                                }
                                else if ("other_fee".equals(mType)) {
                                }
                                else if ("reserve".equals(mType)){
                                    ActivityUtils.getManager().finishActivity(ReserveActivity.class);
                                    startActivity(new Intent(AliPayActivity.this, ReserveActivity.class));
                                }
                                else if ("paid_service".equals(mType)){
                                    // On failure the paid-service detail screen is reopened with
                                    // the same "j_id", just as on success.
                                    ActivityUtils.getManager().finishActivity(PaidJobInfoActivity.class);
                                    Intent intent = new Intent(AliPayActivity.this, PaidJobInfoActivity.class);
                                    intent.putExtra("j_id",paid_id);
                                    startActivity(intent);
                                }
                                else if ("balance_recharge".equals(mType)){
                                    ActivityUtils.getManager().finishActivity(BalanceRechargeActivity.class);
                                    startActivity(new Intent(AliPayActivity.this, BalanceRechargeActivity.class));
                                }else if ("purify_water".equals(mType)){
                                }else if ("charge_pay".equals(mType)){
                                }else if ("net_card_recharge".equals(mType)){
                                }else if ("card_recharge".equals(mType)){
                                }else if ("vacant".equals(mType)){
                                }else if ("parking_relet".equals(mType)) {
                                }else if ("car_lease".equals(mType)){
                                }else if ("electric_pay".equals(mType)){
                                }
                                else {
                                    // Types with an empty branch above (other_fee, purify_water,
                                    // charge_pay, net_card_recharge, card_recharge, vacant,
                                    // parking_relet, car_lease, electric_pay) open nothing on
                                    // failure; they only reach finish(). This fallback therefore
                                    // catches only unlisted types and the "" default.
                                    Intent intent = new Intent(AliPayActivity.this, ShopOrderActivity.class);
                                    intent.putExtra("status",0);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        });

                    }
                    break;
                }
                // Handles an authorization result map. AuthResult is built with true as its second
                // argument, and success requires both status "9000" and result code "200".
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The whole AuthResult is appended to the message through string
                        // concatenation, so the alert shows its toString text. Unlike the payment
                        // path, this alert does not close the activity.
                        showAlert(AliPayActivity.this, "授权成功:" + authResult);
                    } else {
                        // 授权失败
                        showAlert(AliPayActivity.this, "授权失败:" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.common_back})
    public void viewOnclik(View view) {
        // Only the back button is bound here; pressing it closes the activity without waiting for
        // the payment thread, whose later Message still reaches mHandler.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    private static void showAlert(Context ctx, String info) {
        // Passes a null dismiss listener, so closing the alert triggers no follow-up action.
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // The positive button has a null listener, so tapping it just dismisses the dialog, which
        // then calls onDismiss if one was given.
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }
    @Override
    protected int getContentView() {
        // The layout must contain the common_title and common_back views, which the binding class
        // looks up by id.
        return R.layout.activity_pay_ali;
    }
}
