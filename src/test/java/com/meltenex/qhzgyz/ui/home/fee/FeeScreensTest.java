/*
 * Tests the fee screens, each test starting signed in with pay apps installed. Each flow reads an
 * amount from the server, sends a pay request whose form the test checks value by value, and waits
 * for the Alipay screen to start with a key extra. The history screen is then opened from the
 * title's right button. The card test also edits the money field's text directly to check which
 * value is sent.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.ui.home.hom.property.PropertyListActivity;
import com.meltenex.qhzgyz.ui.pay.AliPayActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Fees: property, parking and other fees paid by Alipay and their history; a card recharged, its
 * amount typed over.
 */
public class FeeScreensTest extends ScreenTest {

    /**
     * This runs before every test, so all four payments start from the same signed-in state.
     */
    @Before
    public void signedInWithPayApps() {
        signIn();
        installPayApps();
    }

    @Test
    public void propertyFeeIsPaidAndItsHistoryListed() throws Exception {
        answerOk("api/proprietor/charge/building_details", "{\"community_name\":\"阳光小区\",\"status\":\"2\",\"pay_amount\":\"1200.00\"}");
        answerOk("api/proprietor/user/check_use_give", "{\"is_give_display\":1}");
        answerOk("api/proprietor/charge/building_pay", "{\"order_no\":\"P1\",\"pay_params\":\"ali-order\",\"pay_status\":0}");
        answerOk("api/proprietor/charge/list", "{\"list\":[{\"project_name\":\"2025年物业费\",\"receipts\":\"1100.00\"}]}");

        // This reply is set before the screen opens but is asked for only after the season option
        // is chosen.
        answerOk("api/proprietor/charge/building_amount", "{\"pay_amount\":\"300.00\"}");

        PropertyFeeActivity fee = open(PropertyFeeActivity.class);
        untilShown(fee, "1200.00");
        // The yearly option's line is shown by default, before any choice.
        assertTrue(shown(fee).contains("按年交\n"));
        click(fee, R.id.rb_property_fee_type_season);
        // Choosing the season option asks for the amount with charge_type 2, and its 300.00 then
        // replaces the yearly 1200.00.
        assertEquals("2", param(untilSent("/api/proprietor/charge/building_amount"), "charge_type"));
        untilShown(fee, "300.00");
        click(fee, R.id.bt_property_fee_ok);
        pay(fee, "payBalanceFragment", R.id.dialog_pay_way_ali);
        Backend.Received sent = untilSent("/api/proprietor/charge/building_pay");
        // Trace: charge_type 2 from the season choice, num 1, pay_type 1 for Alipay.
        assertEquals("2 1 1", sent.form.get("charge_type") + " " + sent.form.get("num") + " " + sent.form.get("pay_type"));
        // The Alipay screen gets the order_no "P1" as property_order_no, not the pay_params
        // string.
        until(() -> started(fee, AliPayActivity.class, "property_order_no", "P1"));

        fee.findViewById(R.id.common_right).performClick();
        untilShown(open(PropertyListActivity.class, next(fee)), "2025年物业费");
    }

    @Test
    public void parkingFeeOfAChosenSpaceIsCalculatedAndPaid() throws Exception {
        answerOk("api/proprietor/charge/parking_details", "{\"community_name\":\"阳光小区\",\"status\":\"2\","
                + "\"children\":[{\"id\":\"5\",\"parking_id\":\"B-012\",\"status\":\"2\"}]}");
        answerOk("api/proprietor/charge/parking_amount", "{\"license_plate\":\"粤B12345\",\"pay_amount\":\"300.00\"}");
        answerOk("api/proprietor/charge/parking_pay", "\"ali-order\"");

        ParkingFeeActivity fee = open(ParkingFeeActivity.class);
        untilShown(fee, "阳光小区");
        tap(fee, "车位编号");
        // The picker holds the single space, id 5, and confirming it asks for that space's amount
        // with num=1.
        confirmPicker();
        untilShown(fee, "粤B12345");
        assertEquals("num=1&id=5", sent("/api/proprietor/charge/parking_amount").query);

        click(fee, R.id.bt_parking_fee_ok);
        pay(fee, "payBalanceFragment", R.id.dialog_pay_way_ali);
        Backend.Received sent = untilSent("/api/proprietor/charge/parking_pay");
        // The pay form repeats num 1 and id 5 from the amount request, with pay_type 1.
        assertEquals("1 5 1", sent.form.get("num") + " " + sent.form.get("id") + " " + sent.form.get("pay_type"));
        until(() -> started(fee, AliPayActivity.class, "orderInfo", "ali-order"));
    }

    @Test
    public void otherFeeOfAChosenItemIsPaidAndItsHistoryListed() throws Exception {
        answerOk("api/proprietor/charge/other/item_list", "[{\"id\":\"4\",\"name\":\"装修押金\"}]");
        answerOk("api/proprietor/charge/other/pay_amount", "\"150.0\"");
        answerOk("api/proprietor/charge/other/pay", "\"ali-order\"");
        answerOk("api/proprietor/charge/other/list", "{\"list\":[{\"id\":\"1\",\"name\":\"装修押金\",\"amount\":\"150.00\"}]}");

        OtherFeeActivity fee = open(OtherFeeActivity.class);
        // The item list must have been asked for and the looper idled before the type dialog
        // opens, or the dialog would have no row to tap.
        untilSent("/api/proprietor/charge/other/item_list");
        idle();
        click(fee, R.id.ll_other_fee_type);
        // Row 0 of the dialog is item id 4, which the pay form sends as item_id.
        tapDialogRow(fee, "organizeBottomDialog", R.id.common_dialog_rv_list, 0);
        type(fee, R.id.et_other_fee_amount, "50");
        type(fee, R.id.et_other_fee_deposit_amount, "100");
        fee.findViewById(R.id.rtv_other_fee_submit).performClick();
        until(() -> fee.getSupportFragmentManager().findFragmentByTag("payBalanceFragment") != null);
        pay(fee, "payBalanceFragment", R.id.dialog_pay_way_ali);
        Backend.Received sent = untilSent("/api/proprietor/charge/other/pay");
        // The typed amount and deposit go out as 50.0 and 100.0 in separate fields, beside item_id
        // 4.
        assertEquals("50.0 4 100.0", sent.form.get("amount") + " " + sent.form.get("item_id") + " " + sent.form.get("deposit_amount"));
        until(() -> started(fee, AliPayActivity.class, "type", "other_fee"));

        fee.findViewById(R.id.common_right).performClick();
        untilShown(open(OtherFeeHistoryActivity.class, next(fee)), "150.00");
    }

    @Test
    public void waterCardIsRechargedAndItsHistoryListed() throws Exception {
        answerOk("api/proprietor/card_recharge/water/info", "{\"id\":\"21\",\"device_num\":\"D-77\"}");
        answerOk("api/proprietor/card_recharge/pay", "\"ali-order\"");
        answerOk("api/proprietor/card_recharge/list", "{\"list\":[{\"id\":\"2\",\"card_no\":\"C-900\",\"amount\":\"20.00\",\"status\":\"2\"}]}");

        // The type water_dispenser is sent as type 2, and c_id "21" is sent as relation_id.
        CardRechargeActivity card = open(CardRechargeActivity.class,
                new Intent().putExtra("type", "water_dispenser").putExtra("c_id", "21"));
        untilShown(card, "D-77");
        type(card, R.id.et_card_recharge_card_number, "C-900");
        type(card, R.id.et_card_recharge_money, "2.5");
        // The money field's text is edited in place: "2.5", then "1.5" appended, then the whole
        // text replaced by "20"; the form then sends 20.0, so only the final text counts.
        Editable money = ((EditText) card.findViewById(R.id.et_card_recharge_money)).getText();
        money.append("1.5");
        money.replace(0, money.length(), "20");
        click(card, R.id.rtv_card_recharge_submit);
        pay(card, "payBalanceFragment", R.id.dialog_pay_way_ali);
        Backend.Received sent = untilSent("/api/proprietor/card_recharge/pay");
        assertEquals("2 C-900 20.0 21", sent.form.get("type") + " " + sent.form.get("card_no") + " "
                + sent.form.get("amount") + " " + sent.form.get("relation_id"));
        // The card type also reaches the Alipay screen as card_recharge_type "2".
        until(() -> started(card, AliPayActivity.class, "card_recharge_type", "2"));

        card.findViewById(R.id.common_right).performClick();
        CardRechargeHistoryActivity history = open(CardRechargeHistoryActivity.class, next(card));
        untilShown(history, "C-900");
    }
}
