/*
 * Walks the parking renewal screen from start to finish. It loads the owner's spaces and lease
 * months, picks one of each, lets the price be computed, then pays by Alipay. Each pick goes
 * through a picker confirmed without changes, so the single space and the single month in the
 * reply are the ones chosen.
 */
package com.meltenex.qhzgyz.ui.home.parking_relet;

import android.content.Intent;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Renewing a parking space: pick the space and the months, the price is asked for, then paid.
 */
public class ParkingReletScreenTest extends ScreenTest {

    @Test
    public void spaceIsRenewedForTheChosenMonthsByAlipay() throws Exception {
        signIn();
        installPayApps();
        answerOk("api/proprietor/charge/provisional_info", "{\"nick_name\":\"王五\",\"lease_month\":[\"3\"],"
                + "\"parking_list\":[{\"id\":\"11\",\"parking_id\":\"B-012\",\"end_time\":\"2026-12-31\"}]}");
        answerOk("api/proprietor/charge/provisional_amount", "{\"pay_amount\":\"450.00\",\"lease_amount\":\"450.00\"}");
        answerOk("api/proprietor/charge/provisional_pay", "\"ali-order\"");

        ParkingReletActivity relet = open(ParkingReletActivity.class);
        untilShown(relet, "王五");
        relet.findViewById(R.id.ll_parking_relet_parking_number).performClick();
        confirmPicker();
        idle();
        relet.findViewById(R.id.ll_parking_relet_lease_month).performClick();
        confirmPicker();
        untilShown(relet, "450.00");
        // The amount request pairs month 3 with the space's id, 11, not with its parking_id.
        assertEquals("num=3&id=11", untilSent("/api/proprietor/charge/provisional_amount").query);

        click(relet, R.id.rtv_parking_relet_submit);
        pay(relet, "payBalanceFragment", R.id.dialog_pay_way_ali);
        Backend.Received sent = untilSent("/api/proprietor/charge/provisional_pay");
        // pay_type 1 is what choosing the Alipay option sends.
        assertEquals("3 11 1", sent.form.get("num") + " " + sent.form.get("id") + " " + sent.form.get("pay_type"));
        // The Alipay screen starts only after the pay reply arrives, so the test waits for it.
        until(() -> {
            Intent started = next(relet);
            return started != null && AliPayActivity.class.getName().equals(started.getComponent().getClassName());
        });
    }
}
