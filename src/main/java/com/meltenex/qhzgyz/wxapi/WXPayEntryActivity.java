/*
 * Handles WeChat Pay results: when the WeChat open SDK returns to the app, the payment outcome is
 * shown as a toast and the user is routed to a page that fits what was paid for. The kind of
 * payment and its ids are read from the default shared preferences under "wchat_pay_type",
 * "wchat_pay_type_intent" and "wchat_pay_type_intent_two", so the screen starting a payment has to
 * store them before handing off to WeChat. onCreate and onNewIntent pass each intent to the SDK,
 * which calls onResp. Pay responses go to finishActAndStartAct, which closes stale pages, toasts
 * the result, starts the follow-up page and finishes itself.
 */
package com.meltenex.qhzgyz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ui.electric.ElectricActivity;
import com.meltenex.qhzgyz.ui.electric.ElectricInfoActivity;
import com.meltenex.qhzgyz.ui.home.charge.ChargeBeginActivity;
import com.meltenex.qhzgyz.ui.home.charge.ChargeWaitActivity;
import com.meltenex.qhzgyz.ui.home.charge.NetCardRechargeActivity;
import com.meltenex.qhzgyz.ui.home.fee.CardRechargeActivity;
import com.meltenex.qhzgyz.ui.home.fee.CardRechargeHistoryActivity;
import com.meltenex.qhzgyz.ui.home.fee.OtherFeeActivity;
import com.meltenex.qhzgyz.ui.home.fee.OtherFeeHistoryActivity;
import com.meltenex.qhzgyz.ui.home.fee.ParkingFeeActivity;
import com.meltenex.qhzgyz.ui.home.fee.PropertyFeeActivity;
import com.meltenex.qhzgyz.ui.home.hom.help.OnlineDonationActivity;
import com.meltenex.qhzgyz.ui.home.hom.help.OnlineDonationInfoActivity;
import com.meltenex.qhzgyz.ui.home.hom.party.PartyPayInfoActivity;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyListActivity;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyPayResultActivity;
import com.meltenex.qhzgyz.ui.home.hom.reserve.ReserveActivity;
import com.meltenex.qhzgyz.ui.home.hom.reserve.ReserveInfoActivity;
import com.meltenex.qhzgyz.ui.home.me.BalanceRechargeActivity;
import com.meltenex.qhzgyz.ui.home.parking_relet.ParkingReletActivity;
import com.meltenex.qhzgyz.ui.job.CarLeaseActivity;
import com.meltenex.qhzgyz.ui.job.CarLeaseRecordActivity;
import com.meltenex.qhzgyz.ui.job.PaidJobInfoActivity;
import com.meltenex.qhzgyz.ui.job.VacantActivity;
import com.meltenex.qhzgyz.ui.purify_water.PurifyWaterInfoActivity;
import com.meltenex.qhzgyz.ui.purify_water.PurifyWaterWaitActivity;
import com.meltenex.qhzgyz.ui.shop.ShopCarActivity;
import com.meltenex.qhzgyz.ui.shop.ShopSubmitActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderActivity;
import com.meltenex.qhzgyz.utils.appu.ActivityUtils;
import com.meltenex.qhzgyz.utils.status.ImmersionBar;
import com.meltenex.qhzgyz.widght.dialog.yc.toast.ToastYcUtils;

/**
 * A plain Activity that shows the pay result layout with a titled header while the SDK response is
 * processed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * SDK handle; set in onCreate before handleIntent and reused by onNewIntent.
     */
    private IWXAPI api;
    private TextView commonBack;
    private TextView commonTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wchat_pay_result);

        // Adds this screen to the same ActivityUtils manager whose finishActivity calls below
        // close other pages.
        ActivityUtils.getManager().addActivity(this);
        // Dark status bar icons over a white status bar to match the header; fitsSystemWindows
        // keeps the content below the bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).statusBarColor(R.color.white).init();
        commonBack = (TextView) findViewById(R.id.common_back);
        commonTitle = (TextView) findViewById(R.id.common_title);
        commonTitle.setText("微信");
        // The back button only closes this screen; no result routing happens on that path.
        commonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent reads the SDK response from the launching intent and calls onResp on this
        // handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the newest payment response when this
        // instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses matter here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
        Log.d("WXPayEntryActivity", "onPayFinish, getType = " + resp.getType());
        Log.d("WXPayEntryActivity", "微信支付后回调--->" + resp.errCode);
        // Only pay responses are routed; other response types are logged and leave this screen
        // open on its layout.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            finishActAndStartAct(resp.errCode);
        }
    }

    /**
     * Works in three ordered steps: it closes pages that should not stay under the result, toasts
     * the outcome, then picks the next page by payment type. An empty or unknown type matches no
     * branch in either chain, so only the toast shows and this screen finishes. Example: type
     * "balance_recharge" with errCode 0 closes the old BalanceRechargeActivity, toasts success,
     * then starts a fresh BalanceRechargeActivity.
     */
    private void finishActAndStartAct(int errCode) {
        String topStr = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type", "");
        Log.d("WXPayEntryActivity", "微信支付后回调--->topStr" + topStr);
        // This first chain runs whatever the result code; the "charge_begin" and "other_fee"
        // branches are empty, and their pages are closed further down only on success.
        if ("balance_recharge".equals(topStr)) {
            ActivityUtils.getManager().finishActivity(BalanceRechargeActivity.class);
        } else if ("online_donation".equals(topStr)) {
            ActivityUtils.getManager().finishActivity(OnlineDonationActivity.class);
            ActivityUtils.getManager().finishActivity(OnlineDonationInfoActivity.class);
        } else if ("charge_begin".equals(topStr)) {
        } else if ("reserve_pay".equals(topStr)) {
            ActivityUtils.getManager().finishActivity(ReserveActivity.class);
            ActivityUtils.getManager().finishActivity(ReserveInfoActivity.class);
        } else if ("other_fee".equals(topStr)) {
        } else if ("paid_info".equals(topStr)) {
            ActivityUtils.getManager().finishActivity(PaidJobInfoActivity.class);
        } else if ("parking_fee".equals(topStr)) {
            ActivityUtils.getManager().finishActivity(ParkingFeeActivity.class);
        } else if ("party_pay".equals(topStr)) {
            ActivityUtils.getManager().finishActivity(PartyPayInfoActivity.class);
        } else if ("property_fee".equals(topStr)) {
            ActivityUtils.getManager().finishActivity(PropertyFeeActivity.class);
        } else if ("confirm_order".equals(topStr)) {
            ActivityUtils.getManager().finishActivity(ShopCarActivity.class);
            ActivityUtils.getManager().finishActivity(ShopSubmitActivity.class);
        }

        // Only 0, -1 and -2 produce a toast; any other code routes on silently.
        if (errCode == 0) {
            ToastYcUtils.showRoundRectToast("支付成功");
        } else if (-1 == errCode) {
            ToastYcUtils.showRoundRectToast("支付失败");
        } else if (-2 == errCode) {
            ToastYcUtils.showRoundRectToast("支付取消");
        }
        Intent intent = null;
        // The balance_recharge, confirm_order, reserve_pay, shop_order, online_donation,
        // parking_fee, paid_info and party_pay branches start their page whatever the result, so a
        // failed or cancelled payment lands there too; the other branches act only when errCode is
        // 0 and otherwise just finish.
        if ("balance_recharge".equals(topStr)) {
            //余额充值
            intent = new Intent(WXPayEntryActivity.this, BalanceRechargeActivity.class);
            startActivity(intent);
            finish();
        } else if ("confirm_order".equals(topStr)) {
            //商城订单
            intent = new Intent(WXPayEntryActivity.this, ShopOrderActivity.class);
            // confirm_order and shop_order both open the order list with status 0.
            intent.putExtra("status", 0);
            startActivity(intent);
            finish();
        } else if ("reserve_pay".equals(topStr)) {
            //预约支付
            intent = new Intent(WXPayEntryActivity.this, ReserveActivity.class);
            startActivity(intent);
            finish();
        } else if ("shop_order".equals(topStr)) {
            //商城订单
            intent = new Intent(WXPayEntryActivity.this, ShopOrderActivity.class);
            intent.putExtra("status", 0);
            startActivity(intent);
            finish();
        } else if ("online_donation".equals(topStr)) {
            //在线捐赠
            intent = new Intent(WXPayEntryActivity.this, OnlineDonationActivity.class);
            startActivity(intent);
            finish();
        } else if ("electric_pay".equals(topStr)) {
            //电费缴纳
            if (errCode == 0) {
                // Both electricity pages are closed before ElectricActivity is started again, so
                // only the new ElectricActivity is left of the two.
                ActivityUtils.getManager().finishActivity(ElectricActivity.class);
                ActivityUtils.getManager().finishActivity(ElectricInfoActivity.class);
                intent = new Intent(WXPayEntryActivity.this, ElectricActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else if ("purify_water".equals(topStr)) {
            //净水
            if (errCode == 0) {
                ActivityUtils.getManager().finishActivity(PurifyWaterInfoActivity.class);
                intent = new Intent(WXPayEntryActivity.this, PurifyWaterWaitActivity.class);
                // The order number stored under wchat_pay_type_intent goes to the wait page; it is
                // an empty string when none was stored.
                intent.putExtra("order_no", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type_intent", ""));
                startActivity(intent);
                finish();
            } else {
                // Unlike most failure paths, the info page is closed here too, so a failed or
                // cancelled water payment does not return to it.
                ActivityUtils.getManager().finishActivity(PurifyWaterInfoActivity.class);
                finish();
            }
        } else if ("parking_relet".equals(topStr)) {
            //停车续费
            if (errCode == 0) {
                ActivityUtils.getManager().finishActivity(ParkingReletActivity.class);
                intent = new Intent(WXPayEntryActivity.this, PropertyListActivity.class);
                // PropertyListActivity serves two lists: "parking_car" here and "property" for
                // vacant below.
                intent.putExtra("type", "parking_car");
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else if ("other_fee".equals(topStr)) {
            //其他费用
            if (errCode == 0) {
                ActivityUtils.getManager().finishActivity(OtherFeeActivity.class);
                intent = new Intent(WXPayEntryActivity.this, OtherFeeHistoryActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else if ("net_card_recharge".equals(topStr)) {
            //网卡充值
            if (errCode == 0) {
                // Success only closes the recharge page; no follow-up page is started.
                ActivityUtils.getManager().finishActivity(NetCardRechargeActivity.class);
                finish();
            } else {
                finish();
            }
        } else if ("parking_fee".equals(topStr)) {
            //停车费用
            intent = new Intent(WXPayEntryActivity.this, ParkingFeeActivity.class);
            startActivity(intent);
            finish();
        } else if ("property_fee".equals(topStr)) {
            //物业费用
            if (errCode == 0) {
                intent = new Intent(WXPayEntryActivity.this, PropertyPayResultActivity.class);
                // PropertyFeeActivity was closed in the first chain; on success the result page
                // gets the stored order number, and on failure the user returns to whatever lies
                // beneath.
                intent.putExtra("property_order_no", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type_intent", ""));
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else if ("paid_info".equals(topStr)) {
            //有偿工作
            intent = new Intent(WXPayEntryActivity.this, PaidJobInfoActivity.class);
            // The old info page was closed in the first chain; passing the stored id lets the
            // fresh one reopen the same entry.
            intent.putExtra("j_id", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type_intent", ""));
            startActivity(intent);
            finish();
        } else if ("party_pay".equals(topStr)) {
            //缴纳党费
            intent = new Intent(WXPayEntryActivity.this, PartyPayInfoActivity.class);
            // As with paid_info, the page closed earlier is reopened with the stored id, here as
            // "p_id".
            intent.putExtra("p_id", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type_intent", ""));
            startActivity(intent);
            finish();
        } else if ("charge_begin".equals(topStr)) {
            //充电开始
            if (errCode == 0) {
                ActivityUtils.getManager().finishActivity(ChargeBeginActivity.class);
                intent = new Intent(WXPayEntryActivity.this, ChargeWaitActivity.class);
                // Two stored values travel on: the order number, and the charge type from
                // wchat_pay_type_intent_two; both default to an empty string.
                intent.putExtra("charge_order_no", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type_intent", ""));
                intent.putExtra("charge_type", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type_intent_two", ""));
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else if ("vacant".equals(topStr)) {
            //空置房
            if (errCode == 0) {
                ActivityUtils.getManager().finishActivity(VacantActivity.class);
                intent = new Intent(WXPayEntryActivity.this, PropertyListActivity.class);
                intent.putExtra("type", "property");
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else if ("car_lease".equals(topStr)) {
            //汽车租赁
            if (errCode == 0) {
                ActivityUtils.getManager().finishActivity(CarLeaseActivity.class);
                intent = new Intent(WXPayEntryActivity.this, CarLeaseRecordActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else if ("card_recharge".equals(topStr)) {
            //卡充值
            if (errCode == 0) {
                ActivityUtils.getManager().finishActivity(CardRechargeActivity.class);
                intent = new Intent(WXPayEntryActivity.this, CardRechargeHistoryActivity.class);
                // Here the stored value is passed as "type" rather than as an id.
                intent.putExtra("type", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type_intent", ""));
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            // Empty or unknown payment type: there is no page to reopen.
            finish();
        }
    }
}
