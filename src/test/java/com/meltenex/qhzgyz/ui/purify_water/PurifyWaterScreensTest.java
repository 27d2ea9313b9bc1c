/*
 * Drives the purified-water screens against canned API replies. The buy screen loads a machine by
 * the coding extra, takes a quantity, opens a pay dialog and sends the order with a password. It
 * then hands the returned order number to the waiting screen, and the record list shows the
 * machine's record. A second case checks which pay ways the dialog lists when the pay_mode reply
 * has no pay_mode array.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.content.Intent;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.utils.str.EncryptorUtils;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Purified water: buying water at a machine with the balance, waiting for the machine, the records.
 */
public class PurifyWaterScreensTest extends ScreenTest {

    @Test
    public void waterIsBoughtWithTheBalanceTheMachineStartsAndTheRecordIsListed() throws Exception {
        signIn();
        // All six replies are set before any screen opens, because the single flow below goes
        // through buying, waiting and the record list without stopping to add more.
        answerOk("api/proprietor/water_machines/device/client_info",
                "{\"name\":\"1号净水机\",\"coding\":\"WM12345\",\"address\":\"东门\",\"balance\":\"50\",\"is_pay_pwd\":\"2\"}");
        answerOk("api/proprietor/user/check_use_give", "{\"is_give_display\":1}");
        answerOk("api/proprietor/water_machines/device/pay_mode", "{\"pay_amount\":\"2.00\",\"pay_mode\":[\"3\"]}");
        answerOk("api/proprietor/water_machines/device/pay_water", "{\"order_no\":\"W1\"}");
        answerOk("api/proprietor/water_machines/device/get_status", "{\"status\":\"1\"}");
        answerOk("api/proprietor/water_machines/record/list",
                "{\"list\":[{\"id\":\"9\",\"device_coding\":\"WM12345\",\"amount\":\"2.00\",\"water_quantity\":\"5L\"}]}");

        PurifyWaterInfoActivity buy = open(PurifyWaterInfoActivity.class, new Intent().putExtra("coding", "WM12345"));
        untilShown(buy, "1号净水机");
        type(buy, R.id.et_purify_water_info_quantity, "5");
        buy.findViewById(R.id.bt_purify_water_info_submit).performClick();
        // The pay dialog does not appear at once after the submit click, so the test polls for the
        // payInfoFragment tag before choosing a way.
        until(() -> buy.getSupportFragmentManager().findFragmentByTag("payInfoFragment") != null);
        // Choosing the dialog_pay_way_me row leads to a password prompt, and idle() lets that
        // prompt show before typePassword runs.
        pay(buy, "payInfoFragment", R.id.dialog_pay_way_me);
        idle();
        typePassword("123456");
        Backend.Received sent = untilSent("/api/proprietor/water_machines/device/pay_water");
        // The three fields are joined so that one assertion shows all of them on failure. The
        // typed quantity 5 goes out as gun_number, and pay_type is 3, the only way in the pay_mode
        // reply. paypwd is the password as EncryptorUtils.zgPwd turns it, not the raw digits.
        assertEquals("5 3 " + EncryptorUtils.zgPwd("123456"),
                sent.form.get("gun_number") + " " + sent.form.get("pay_type") + " " + sent.form.get("paypwd"));

        // Each poll moves the main looper's clock on by two seconds so that timed work posted by
        // the buy screen runs. The loop ends once the screen is finishing.
        until(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            return buy.isFinishing();
        });
        // The started intent carries W1 from the pay_water reply. The test opens the waiting
        // screen itself with that intent.
        Intent waiting = next(buy);
        assertEquals("W1", waiting.getStringExtra("order_no"));
        PurifyWaterWaitActivity wait = open(PurifyWaterWaitActivity.class, waiting);
        untilShown(wait, "设备启动成功");

        untilShown(open(PurifyWaterRecordActivity.class), "WM12345");
    }

    @Test
    public void anOrderWithNoPayModeOffersEveryWay() throws Exception {
        signIn();
        // This client_info reply lacks balance and is_pay_pwd, and pay_mode has only pay_amount,
        // so the dialog has no list of allowed ways to go by.
        answerOk("api/proprietor/water_machines/device/client_info", "{\"name\":\"1号净水机\",\"coding\":\"WM12345\"}");
        answerOk("api/proprietor/user/check_use_give", "{\"is_give_display\":1}");
        answerOk("api/proprietor/water_machines/device/pay_mode", "{\"pay_amount\":\"2.00\"}");
        PurifyWaterInfoActivity buy = open(PurifyWaterInfoActivity.class, new Intent().putExtra("coding", "WM12345"));
        untilShown(buy, "1号净水机");
        type(buy, R.id.et_purify_water_info_quantity, "5");
        buy.findViewById(R.id.bt_purify_water_info_submit).performClick();
        until(() -> buy.getSupportFragmentManager().findFragmentByTag("payInfoFragment") != null);
        idle();
        String ways = dialogs();
        // The last two ways must sit on adjacent lines of the dialog text, which checks their
        // order as well as their presence.
        assertTrue(ways, ways.contains("余额支付") && ways.contains("微信支付\n支付宝支付"));
    }
}
