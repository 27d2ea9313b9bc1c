/*
 * Checks the property-fee screens against primed replies. The list is checked for the id it passes
 * on and for how it pages after a failed load. The detail screen is checked for what it shows on
 * success and on an error reply. Paying by balance is checked for the bill id, pay type and the
 * form the password is sent in. The result and pushed-notice screens are checked for what they
 * show.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Property fees: the payment list, a payment's details, paying, the result and pushed notices. */
public class PropertyScreensTest extends ScreenTest {

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void paymentListOpensThePayment() throws Exception {
        answerOk("api/proprietor/charge/list", "{\"list\":[{\"id\":\"21\",\"project_name\":\"物业费\",\"receipts\":\"360.00\"}]}");
        // The "type" extra "property" selects the charge list path.
        Activity screen = open(PropertyListActivity.class, new Intent().putExtra("type", "property"));
        untilShown(screen, "360.00");

        tap(screen, "360.00");
        Intent next = next(screen);
        assertEquals(PropertyInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("p_id"));
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        answerOk("api/proprietor/charge/list", "{\"list\":[{\"id\":\"21\",\"receipts\":\"360.00\"}]}");
        Activity screen = open(PropertyListActivity.class, new Intent().putExtra("type", "property"));
        untilShown(screen, "360.00");

        // From here on the list path replies with an error, so every further page load fails.
        answer("api/proprietor/charge/list", "{\"code\":400,\"msg\":\"网络繁忙\"}");
        View list = screen.findViewById(R.id.srl_common_refresh);
        // Each pull is repeated inside until because one pull may not start a load. The count
        // includes the first page load, so the first wait ends at the second request and the
        // second wait at the third.
        until(() -> { pullUp(list); return backend.requests().size() >= 2; });
        until(() -> { pullUp(list); return backend.requests().size() >= 3; });
        // The failed page is asked for again as page "2" rather than advancing past it.
        assertEquals("2", param(sent("/api/proprietor/charge/list"), "page"));
    }

    @Test
    public void paymentInfoShowsTheReceipt() throws Exception {
        answerOk("api/proprietor/charge/details", "{\"order_no\":\"P2026001\",\"type\":\"1\",\"receipts\":\"360.00\"}");
        Activity screen = open(PropertyInfoActivity.class, new Intent().putExtra("p_id", "21"));
        untilShown(screen, "P2026001");
        assertEquals("21", param(sent("/api/proprietor/charge/details"), "id"));
    }

    @Test
    public void paymentInfoShowsWhyItFailed() throws Exception {
        answer("api/proprietor/charge/details", "{\"code\":400,\"msg\":\"缴费记录不存在\"}");
        // On a code 400 reply the screen shows the reply's msg text.
        untilShown(open(PropertyInfoActivity.class, new Intent().putExtra("p_id", "21")), "缴费记录不存在");
    }

    @Test
    public void payWithBalanceSendsTheBillAndPassword() throws Exception {
        answerOk("api/proprietor/charge/building_details", "{\"id\":\"44\",\"receivable\":120,\"community_name\":\"荷花苑\"}");
        answerOk("api/proprietor/balance/info", "{\"balance\":500,\"paypwd\":\"1\",\"integral\":\"0\"}");
        answerOk("api/proprietor/charge/pay", "\"\"");
        Activity screen = open(PropertyPayActivity.class, new Intent().putExtra("type", "property"));
        untilShown(screen, "荷花苑");
        // The balance 500 is shown as "500.00". Waiting for it, and for the community name,
        // ensures both replies have been applied before paying.
        untilShown(screen, "500.00");

        tap(screen, "余额支付");
        click(screen, R.id.bt_property_pay_ok);
        // Choosing the balance option and confirming asks for a password, which typePassword
        // enters.
        typePassword("123456");
        Map<String, String> form = untilSent("/api/proprietor/charge/pay").form;
        assertEquals("44", form.get("id"));
        assertEquals("3", form.get("pay_type"));
        // Balance payment sends pay_type "3" with the bill id "44" from building_details. The
        // password is sent non-empty and not as the typed text.
        assertTrue(!form.get("paypwd").isEmpty() && !"123456".equals(form.get("paypwd")));
    }

    @Test
    public void payResultShowsTheLeaseCoupon() throws Exception {
        answerOk("api/proprietor/charge/lease_coupon", "{\"status\":\"2\",\"month\":\"3个月\",\"key_words\":\"租车券\"}");
        Activity screen = open(PropertyPayResultActivity.class, new Intent().putExtra("property_order_no", "N9"));
        untilShown(screen, "租车券");
        // The "property_order_no" extra is sent as order_no to look up the coupon.
        assertEquals("N9", param(sent("/api/proprietor/charge/lease_coupon"), "order_no"));
    }

    @Test
    public void pushedNoticeShowsItsText() {
        Activity screen = open(PropertyPushActivity.class,
                new Intent().putExtra("title", "缴费提醒").putExtra("content", "请于月底前缴纳物业费"));
        // No request is primed: the notice text comes straight from the intent extras, so it is
        // shown as soon as the screen opens.
        assertTrue(shown(screen).contains("请于月底前缴纳物业费"));
    }
}
