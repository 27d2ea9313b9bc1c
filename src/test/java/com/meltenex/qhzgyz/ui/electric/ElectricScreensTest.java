/*
 * Tests the electricity screens against scripted server replies. In the first test, the meter
 * list's first row opens its bill screen, a typed amount is paid by Alipay, and the bill screen's
 * record link lists the meter's payments. In the second test, the list's next page fails once and
 * is pulled for again. Each step waits for shown text or a sent request before acting, so the next
 * screen's intent and data are already there.
 */
package com.meltenex.qhzgyz.ui.electric;

import android.support.v7.widget.RecyclerView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Electricity: the user's meters, paying a meter's bill by Alipay, and the meter's paid bills; a
 * page of meters that failed to load is asked for again.
 */
public class ElectricScreensTest extends ScreenTest {

    @Test
    public void meterIsPaidByAlipayAndItsRecordsListed() throws Exception {
        signIn();
        installPayApps();
        // The meter's id "7" comes back later as electric_id in both the pay form and the record
        // list query, which ties the whole flow to this row.
        answerOk("api/proprietor/electric_bills/electric_list",
                "{\"list\":[{\"id\":\"7\",\"bind_user_name\":\"王五\",\"electric_num\":\"E-001\",\"building_address\":\"1栋101\"}]}");
        answerOk("api/proprietor/electric_bills/pay_info", "{\"building_address\":\"1栋101\",\"status\":\"1\",\"electric_num\":\"E-001\"}");
        answerOk("api/proprietor/electric_bills/pay", "\"ali-order\"");
        answerOk("api/proprietor/electric_bills/list", "{\"list\":[{\"id\":\"3\",\"pay_time\":\"2026-11-02\",\"receipts\":\"30.00\",\"pay_type\":\"支付宝\"}]}");

        ElectricActivity meters = open(ElectricActivity.class);
        // Waiting for the row text makes sure the list reply is bound before row 0 is tapped;
        // tapping earlier would find no row.
        untilShown(meters, "表号 : E-001");
        tapRow((RecyclerView) meters.findViewById(R.id.rv_common_refresh), 0, 0);
        ElectricInfoActivity bill = open(ElectricInfoActivity.class, next(meters));
        untilShown(bill, "缴费金额");

        type(bill, R.id.et_electric_info_input_money, "5");
        click(bill, R.id.bt_electric_info_pay);
        pay(bill, "payBalanceFragment", R.id.dialog_pay_way_ali);
        Backend.Received sent = untilSent("/api/proprietor/electric_bills/pay");
        // The typed "5" reaches the server formatted to two decimals as "5.00".
        assertEquals("5.00", sent.form.get("receipts"));
        assertEquals("7", sent.form.get("electric_id"));
        // The pay reply's bare string is handed on unchanged as the orderInfo extra of the Alipay
        // screen.
        until(() -> started(bill, AliPayActivity.class, "orderInfo", "ali-order"));

        bill.findViewById(R.id.tv_electric_info_record).performClick();
        ElectricRecordActivity records = open(ElectricRecordActivity.class, next(bill));
        untilShown(records, "30.00");
        assertTrue(untilSent("/api/proprietor/electric_bills/list").query.contains("electric_id=7"));
    }

    @Test
    public void aPageOfMetersThatFailedIsAskedForAgain() throws Exception {
        signIn();
        String meters = "api/proprietor/electric_bills/electric_list";
        answerOk(meters, "{\"list\":[{\"id\":\"7\",\"electric_num\":\"E-001\"}]}");
        ElectricActivity screen = open(ElectricActivity.class);
        untilShown(screen, "表号 : E-001");

        // The page after the first now gets an error reply (code 500) rather than a list.
        answer(meters, "{\"code\":500,\"msg\":\"busy\"}");
        pullUp(screen.findViewById(R.id.srl_common_refresh));
        String loading = screen.getString(R.string.widget_loadmore_loading);
        // The loading text vanishing is the sign that the failed request has ended; pulling again
        // before that could overlap two loads.
        until(() -> !shown(screen).contains(loading));
        answerOk(meters, "{\"list\":[{\"id\":\"8\",\"electric_num\":\"E-002\"}]}");
        pullUp(screen.findViewById(R.id.srl_common_refresh));
        untilShown(screen, "表号 : E-002");
        // The retry still asks for page 2, so the failed page was not counted as loaded; counting
        // it would have sent 3 and skipped the second meter.
        assertEquals("2", param(sent("/" + meters), "page"));
    }
}
