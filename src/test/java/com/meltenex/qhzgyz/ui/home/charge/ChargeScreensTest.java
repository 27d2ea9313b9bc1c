/*
 * Tests the charging screens, each test starting signed in with pay apps installed. A test opens
 * one screen, waits for its requests and shown text, then opens whichever activity that screen
 * started (next) and carries on. The station pick is handed back to the client list by hand with
 * receiveResult. Several flows end with a tip that closes by itself before the screen finishes, so
 * their waits run the main looper on through tipsClosed.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Car charging: stations and their clients, a charge started, waited for, watched and ended, the
 * records; network cards bound, recharged, reported lost and their records.
 */
public class ChargeScreensTest extends ScreenTest {

    /**
     * JUnit runs this before every test, so every flow here starts from the same signed-in state.
     */
    @Before
    public void signedInWithPayApps() {
        signIn();
        installPayApps();
    }

    /** Runs the main looper on past the tips that close by themselves. */
    private void tipsClosed() {
        // The paused main looper's clock is moved on by two seconds, so delayed posts due by then
        // run. Calling it inside an until loop moves time on with each poll.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void stationIsChosenAndItsDetailsAndOneOfItsClientsOpened() throws Exception {
        // The stored community_id "1" is what the client list's first request carries as its
        // query.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "community_id", "1");
        answerOk("api/proprietor/charging/client_list", "{\"community_name\":\"阳光小区\",\"list\":[{\"coding\":\"C-100\",\"name\":\"1号桩\"}]}");
        answerOk("api/proprietor/charging/station_list", "[{\"id\":\"2\",\"community_name\":\"东湖充电站\"}]");

        ChargeClientListActivity clients = open(ChargeClientListActivity.class, new Intent().putExtra("charge_type", "car"));
        untilShown(clients, "C-100");
        assertEquals("community_id=1", sent("/api/proprietor/charging/client_list").query);

        // The picker intent is kept so the station screen's result can be delivered back to the
        // client list, because the test, not the framework, links the two screens.
        clients.findViewById(R.id.common_title).performClick();
        Intent pick = next(clients);
        ChargeStationActivity stations = open(ChargeStationActivity.class, pick);
        untilShown(stations, "东湖充电站");
        tapRow((RecyclerView) stations.findViewById(R.id.rv_charge_station), 0, 0);
        // Returning station "2" makes the client list ask again with community_id=2, which the
        // next wait checks.
        shadowOf(clients).receiveResult(pick, Activity.RESULT_OK, shadowOf(stations).getResultIntent());
        until(() -> "community_id=2".equals(sent("/api/proprietor/charging/client_list").query));
        untilShown(clients, "C-100");

        tapRow((RecyclerView) clients.findViewById(R.id.rv_common_state_layout_rv), 0, 0);
        // A client row tap passes its coding on as intent_code for the start-charge screen.
        assertEquals("C-100", next(clients).getStringExtra("intent_code"));

        answerOk("api/proprietor/charging/station_info", "{\"community_name\":\"东湖充电站\",\"community_address\":\"湖滨路8号\"}");
        tap(clients, "充电桩详情");
        ChargeStationInfoActivity info = open(ChargeStationInfoActivity.class, next(clients));
        // The info request uses the station chosen in the picker (id 2), not the stored community.
        assertEquals("id=2", untilSent("/api/proprietor/charging/station_info").query);
        untilShown(info, "湖滨路8号");
        untilShown(info, "C-100");
    }

    @Test
    public void chargeIsPaidWithTheBalanceWaitedForAndShownCharging() throws Exception {
        // This client has one gun, a balance of 100 and is_pay_pwd "2"; the gun row must be shown
        // before it can be chosen.
        answerOk("api/proprietor/charging/client_info", "{\"coding\":\"C-100\",\"name\":\"1号桩\",\"balance\":100,\"is_pay_pwd\":\"2\","
                + "\"choice_gun\":[{\"gun_number\":\"1\",\"name\":\"A枪\",\"job_status\":\"0\"}]}");
        answerOk("api/proprietor/user/check_use_give", "{\"is_give_display\":1}");
        // The full envelope is given with answer because pay_mode sits beside data at the top
        // level, outside what answerOk would wrap.
        answer("api/proprietor/charging/pay_amount_calculation", "{\"code\":200,\"msg\":\"ok\",\"data\":20,\"pay_mode\":[\"3\"]}");
        answerOk("api/proprietor/charging/pay_charging", "{\"order_no\":\"CO-1\"}");
        answerOk("api/proprietor/charging/get_charging_status", "{\"status\":\"1\",\"client_type\":\"1\",\"id\":\"M-1\"}");
        answerOk("api/proprietor/charging_monitor/info", "{\"job_status\":\"2\",\"community_name\":\"阳光小区\"}");

        ChargeBeginActivity begin = open(ChargeBeginActivity.class,
                new Intent().putExtra("intent_code", "C-100").putExtra("charge_type", "car"));
        untilShown(begin, "A枪");
        // The tap goes to the gun item's inner layout, so the click listener on that view gets it
        // rather than the row root.
        tapRow((RecyclerView) begin.findViewById(R.id.rv_charge_begin_gun), 0, R.id.ll_charge_gun_item);
        type(begin, R.id.et_charge_begin_type_input, "20");
        begin.findViewById(R.id.rtv_charge_begin_submit).performClick();
        until(() -> begin.getSupportFragmentManager().findFragmentByTag("payInfoFragment") != null);
        pay(begin, "payInfoFragment", R.id.dialog_pay_way_me);
        idle();
        typePassword("123456");
        Backend.Received sent = untilSent("/api/proprietor/charging/pay_charging");
        // Trace: coding C-100, gun 1, strategy 2 with its parameter 20 from the typed amount, pay
        // type 3 from the balance option, and paypwd is zgPwd of "123456", so the plain password
        // never goes out.
        assertEquals("C-100 1 2 20 3 " + EncryptorUtils.zgPwd("123456"), sent.form.get("coding") + " " + sent.form.get("gun_number")
                + " " + sent.form.get("charging_strategy") + " " + sent.form.get("charging_strategy_params")
                + " " + sent.form.get("pay_type") + " " + sent.form.get("paypwd"));

        // The start screen only finishes after its success tip has closed, so each poll moves the
        // clock on first.
        until(() -> {
            tipsClosed();
            return begin.isFinishing();
        });
        ChargeWaitActivity wait = open(ChargeWaitActivity.class, next(begin));
        // The wait screen reads the charging status reply (status "1", id "M-1") and finishes
        // itself on the way to the monitor.
        until(wait::isFinishing);
        ChargeMonitorInfoActivity monitor = open(ChargeMonitorInfoActivity.class, next(wait));
        untilShown(monitor, "充电进行中");
        // The monitor asks for the id from the status reply, not for the client's coding.
        assertEquals("id=M-1", sent("/api/proprietor/charging_monitor/info").query);
    }

    @Test
    public void runningChargeIsWatchedAndEnded() throws Exception {
        // This list reply is a bare array, not wrapped in a list field.
        answerOk("api/proprietor/charging_monitor/list", "[{\"id\":\"M-1\",\"client_type\":\"1\",\"community_name\":\"阳光小区\",\"charging_coding\":\"C-100\"}]");
        answerOk("api/proprietor/charging_monitor/info", "{\"job_status\":\"2\",\"community_name\":\"阳光小区\",\"electricity\":\"3.5\"}");
        answer("api/proprietor/charging_monitor/stop_charging", "{\"code\":200,\"msg\":\"已结束充电\",\"data\":{}}");

        ChargeMonitorActivity list = open(ChargeMonitorActivity.class, new Intent().putExtra("charge_type", "car"));
        untilShown(list, "充电桩编码:   C-100");
        tapRow((RecyclerView) list.findViewById(R.id.rv_charge_monitor), 0, 0);
        ChargeMonitorInfoActivity monitor = open(ChargeMonitorInfoActivity.class, next(list));
        untilShown(monitor, "充电进行中");

        monitor.findViewById(R.id.rtv_charge_monitor_info_end).performClick();
        // Ending a charge asks for confirmation first; no stop request goes out without it.
        confirmMessage();
        // The stop request carries the monitored charge's id from the list row.
        assertEquals("M-1", untilSent("/api/proprietor/charging_monitor/stop_charging").form.get("id"));
        until(() -> {
            tipsClosed();
            return monitor.isFinishing();
        });
        assertEquals(ChargeEndActivity.class.getName(), next(monitor).getComponent().getClassName());
    }

    @Test
    public void chargeRecordsAreListedAndOneShown() throws Exception {
        answerOk("api/proprietor/charging_record/list", "{\"list\":[{\"id\":\"R-1\",\"community_name\":\"阳光小区\",\"charging_coding\":\"C-100\",\"amount\":\"12.50\"}]}");
        answerOk("api/proprietor/charging_record/info", "{\"community_name\":\"阳光小区\",\"charging_coding\":\"C-100\",\"electricity\":\"8.2\"}");

        ChargeRecordActivity records = open(ChargeRecordActivity.class);
        untilShown(records, "12.50");
        tapRow((RecyclerView) records.findViewById(R.id.rv_common_refresh), 0, 0);
        untilShown(open(ChargeRecordInfoActivity.class, next(records)), "8.2");
        // The record row's id goes to the info request as its query.
        assertEquals("id=R-1", sent("/api/proprietor/charging_record/info").query);
    }

    @Test
    public void netCardIsBoundAndThenShown() throws Exception {
        // A null card makes the card screen show its empty layout, which is the way into binding.
        answerOk("api/proprietor/charging_card/card", "null");
        answer("api/proprietor/charging_card/binding", "{\"code\":200,\"msg\":\"绑定成功\",\"data\":null}");

        NetCardActivity card = open(NetCardActivity.class, new Intent().putExtra("use_type", "1"));
        until(() -> card.findViewById(R.id.ll_net_card_empty).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.ll_net_card_empty).performClick();
        NetCardBindActivity bind = open(NetCardBindActivity.class, next(card));
        // The field named for a phone is the one sent as card_num, as the assertion below shows.
        type(bind, R.id.et_net_card_bind_phone, "NC-8");
        type(bind, R.id.et_net_card_bind_code, "1234");
        bind.findViewById(R.id.rtv_net_card_bind_submit).performClick();
        Backend.Received sent = untilSent("/api/proprietor/charging_card/binding");
        assertEquals("NC-8 1234", sent.form.get("card_num") + " " + sent.form.get("pin"));

        // The card reply is swapped before the bind screen finishes, so the card screen opened
        // next loads the bound card instead of the empty one.
        answerOk("api/proprietor/charging_card/card", "{\"id\":\"8\",\"card_num\":\"NC-8\",\"balance\":\"0\",\"status\":\"1\"}");
        until(() -> {
            tipsClosed();
            return bind.isFinishing();
        });
        untilShown(open(NetCardActivity.class, next(bind)), "NC-8");
    }

    @Test
    public void netCardIsRechargedByAlipayAndItsRecordsListed() throws Exception {
        answerOk("api/proprietor/user/check_use_give", "{\"is_give_display\":1}");
        answerOk("api/proprietor/charging_card/recharge", "{\"balance\":\"5.00\",\"pay_price\":\"50\",\"account_balance\":\"0\"}");
        answerOk("api/proprietor/charging_card/pay", "\"ali-order\"");
        answerOk("api/proprietor/charging_card/balance_list", "{\"list\":[{\"balance_type\":\"充值\",\"balance\":\"+50.00\"}]}");

        NetCardRechargeActivity recharge = open(NetCardRechargeActivity.class, new Intent().putExtra("card_id", "8"));
        untilShown(recharge, "5.00");
        // Tapping the amount hint opens a number pad in a popup window, not a dialog, so its view
        // comes from the latest popup.
        tap(recharge, "请输入充值金额");
        View keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapRow((RecyclerView) keys.findViewById(R.id.rv_custom_number_dialog), 4, R.id.custom_number_input_dialog_item_tv);
        // Key at row 4, then zero, then OK sends a price of 50.0, as the recharge request below
        // shows.
        keys.findViewById(R.id.tv_custom_number_dialog_zero).performClick();
        keys.findViewById(R.id.tv_custom_number_dialog_ok).performClick();
        // sent() is checked for null first because no recharge request may have gone out yet.
        until(() -> sent("/api/proprietor/charging_card/recharge") != null
                && sent("/api/proprietor/charging_card/recharge").query.contains("price=50.0"));
        idle();

        click(recharge, R.id.rtv_net_card_recharge_submit);
        pay(recharge, "payInfoFragment", R.id.dialog_pay_way_ali);
        Backend.Received sent = untilSent("/api/proprietor/charging_card/pay");
        // Trace: card_id 8 from the extra, use_type 1, price 50.0 from the keypad, pay_type 1 for
        // Alipay.
        assertEquals("8 1 50.0 1", sent.form.get("card_id") + " " + sent.form.get("use_type") + " "
                + sent.form.get("price") + " " + sent.form.get("pay_type"));
        until(() -> started(recharge, AliPayActivity.class, "net_card_id", "8"));

        NetCardRechargeRecordActivity records = open(NetCardRechargeRecordActivity.class,
                new Intent().putExtra("card_id", "8").putExtra("use_type", "1"));
        untilShown(records, "+50.00");
    }

    @Test
    public void netCardIsReportedLostWithAnSmsCode() throws Exception {
        answer("api/proprietor/charging_card/get_sms_code", "{\"code\":200,\"msg\":\"验证码已发送\",\"data\":null}");
        answer("api/proprietor/charging_card/report_loss", "{\"code\":200,\"msg\":\"挂失成功\",\"data\":null}");

        NetCardSwitchActivity lost = open(NetCardSwitchActivity.class,
                new Intent().putExtra("sms_type", "1").putExtra("card_id", "8").putExtra("use_type", "1"));
        tap(lost, "发送验证码");
        // The code request carries card_id and sms_type from the extras, in that order.
        assertEquals("card_id=8&sms_type=1", untilSent("/api/proprietor/charging_card/get_sms_code").query);
        type(lost, R.id.et_cet_card_switch_code, "123456");
        lost.findViewById(R.id.rtv_cet_card_switch_submit).performClick();
        // The typed code goes out as pin beside the card_id.
        assertEquals("card_id=8&pin=123456", untilSent("/api/proprietor/charging_card/report_loss").query);
        until(() -> {
            tipsClosed();
            return lost.isFinishing();
        });
        assertEquals(NetCardActivity.class.getName(), next(lost).getComponent().getClassName());
    }
}
