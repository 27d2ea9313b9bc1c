/*
 * Checks the shop order screens against canned replies: the order list and cancelling, an order's
 * info and its refund choice, the logistics page and calling the merchant, commenting on goods,
 * applying for a refund, and the refund list, paging and info. The shared INFO reply feeds the
 * info, comment and refund-apply screens, which read the order number, amount and goods from it.
 * Failing and empty replies are covered too: a null info body, and a refund page that fails and
 * must be asked for again.
 */
package com.meltenex.qhzgyz.ui.shop_order;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shop orders: the list, an order's info, its logistics, commenting on it, applying for a refund,
 * and the refund list and info. A tall screen keeps the lists below the forms laid out.
 */
@Config(qualifiers = "h2000dp")
public class ShopOrderScreensTest extends ScreenTest {
    /**
     * INFO is one order reply reused by three cases. order_number NO-1 and pay_amount 19 end up in
     * the refund form, and NO-1 and goods_id G1 end up in the comment detail.
     */
    private static final String INFO = "{\"order_number\":\"NO-1\",\"pay_amount\":\"19\",\"button\":[\"2\",\"3\"],"
            + "\"order_details\":[{\"goods_id\":\"G1\",\"goods_name\":\"Green tea\"}]}";

    @Test
    public void ordersAreListedAndOneIsCancelled() throws Exception {
        signIn();
        answerOk("api/proprietor/order/list", "{\"list\":[{\"id\":\"O1\",\"merchant_name\":\"Tea house\",\"status\":\"1\","
                + "\"button\":[\"1\"],\"order_detail\":[{\"goods_name\":\"Green tea\"}]}]}");
        answerOk("api/proprietor/order/cancel_order", "{}");
        ShopOrderActivity orders = open(ShopOrderActivity.class);
        untilShown(orders, "Green tea");
        // Some list request must carry status=0, and the null check skips requests made without a
        // query.
        assertTrue(backend.requests().stream().anyMatch(r -> r.query != null && r.query.contains("status=0")));
        // The first order row's cancel button asks for confirmation, and only after confirmMessage
        // is cancel_order sent with the order's id.
        inList(orders, R.id.shop_order_foot_cancel).performClick();
        confirmMessage();
        assertEquals("id=O1", untilSent("/api/proprietor/order/cancel_order").query);
    }

    @Test
    public void anOrdersInfoOffersARefundByMoney() throws Exception {
        signIn();
        answerOk("api/proprietor/order/info", INFO);
        ShopOrderInfoActivity info = open(ShopOrderInfoActivity.class, new Intent().putExtra("order_id", "O1"));
        untilShown(info, "NO-1");
        assertEquals("id=O1", sent("/api/proprietor/order/info").query);
        click(info, R.id.shop_order_info_refund);
        // The money choice must start ShopRefundApplyActivity with refund_type refund_money and
        // the order_id extra this screen was opened with.
        ShadowDialog.getLatestDialog().findViewById(R.id.shop_order_refund_dialog_money).performClick();
        Intent apply = next(info);
        assertEquals(ShopRefundApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("refund_money", apply.getStringExtra("refund_type"));
        assertEquals("O1", apply.getStringExtra("order_id"));
    }

    @Test
    public void anOrderWithoutInfoShowsItsEmptyState() throws Exception {
        signIn();
        // The body here is null rather than an object, and the screen must still reach its
        // empty-state text.
        answerOk("api/proprietor/order/info", "null");
        ShopOrderInfoActivity info = open(ShopOrderInfoActivity.class, new Intent().putExtra("order_id", "O9"));
        untilShown(info, "暂无订单详情");
    }

    @Test
    public void anOrdersLogisticsAreShown() throws Exception {
        signIn();
        answerOk("api/proprietor/logistics/list", "{\"order_number\":\"NO-1\",\"mobile\":\"0571-1\","
                + "\"list\":[{\"message_content\":\"Left the depot\",\"send_time\":\"10:00\"}]}");
        ShopOrderLogisticActivity logistic = open(ShopOrderLogisticActivity.class, new Intent().putExtra("order_number", "NO-1"));
        untilShown(logistic, "Left the depot");
        // The order number follows a label and two spaces, exactly as the string match requires.
        assertTrue(shown(logistic).contains("订单编号  NO-1"));
        assertEquals("order_number=NO-1", sent("/api/proprietor/logistics/list").query);

        // The merchant is called once the phone permission alone is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(logistic, R.id.tv_shop_order_logistic_phone);
        // Confirming starts an ACTION_CALL intent whose data is the reply's mobile made into a
        // tel: URI.
        confirmMessage();
        Intent call = next(logistic);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-1", call.getDataString());
    }

    @Test
    public void anOrdersGoodsAreCommented() throws Exception {
        signIn();
        answerOk("api/proprietor/order/info", INFO);
        answerOk("api/proprietor/goodscomment/add", "{}");
        ShopOrderCommentActivity comment = open(ShopOrderCommentActivity.class, new Intent().putExtra("order_id", "O1"));
        untilShown(comment, "Green tea");
        ((EditText) inList(comment, R.id.et_order_evaluate_item_content)).setText("Fresh leaves");
        comment.findViewById(R.id.bt_shop_order_comment_submit).performClick();
        String detail = untilSent("/api/proprietor/goodscomment/add").form.get("comment_detail");
        assertTrue(detail, detail.contains("\"goods_id\":\"G1\"") && detail.contains("Fresh leaves") && detail.contains("NO-1"));
    }

    @Test
    public void aCommentTypedAndThenClearedIsNotSent() throws Exception {
        signIn();
        answerOk("api/proprietor/order/info", INFO);
        answerOk("api/proprietor/goodscomment/add", "{}");
        ShopOrderCommentActivity comment = open(ShopOrderCommentActivity.class, new Intent().putExtra("order_id", "O1"));
        untilShown(comment, "Green tea");
        EditText box = (EditText) inList(comment, R.id.et_order_evaluate_item_content);
        box.setText("Too sweet");
        // The text is cleared after it was typed, so the comment sent must follow the box's latest
        // value and drop "Too sweet".
        box.setText("");
        comment.findViewById(R.id.bt_shop_order_comment_submit).performClick();
        String detail = untilSent("/api/proprietor/goodscomment/add").form.get("comment_detail");
        assertFalse(detail, detail.contains("Too sweet"));
    }

    @Test
    public void aRefundIsAppliedForWithAReason() throws Exception {
        signIn();
        answerOk("api/proprietor/order/info", INFO);
        answerOk("api/proprietor/order_refundment/reason_list", "[{\"id\":\"R3\",\"reason\":\"Wrong size\"}]");
        answerOk("api/proprietor/order_refundment/add", "{}");
        ShopRefundApplyActivity apply = open(ShopRefundApplyActivity.class,
                new Intent().putExtra("order_id", "O1").putExtra("refund_type", "refund_money"));
        untilShown(apply, "Green tea");
        // The reasons come from their own request, so the test waits for it before opening the
        // reason dialog.
        until(() -> sent("/api/proprietor/order_refundment/reason_list") != null);
        click(apply, R.id.ll_shop_refund_apply_reason);
        // The first reason row sets refund_reason_id R3. refund_money 19 comes from INFO's
        // pay_amount, since nothing is typed for it.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_rv_list), 0, 0);
        type(apply, R.id.et_shop_refund_apply_explain, "Too small");
        apply.findViewById(R.id.bt_shop_refund_apply_submit).performClick();
        Map<String, String> form = untilSent("/api/proprietor/order_refundment/add").form;
        assertEquals("R3", form.get("refund_reason_id"));
        assertEquals("19", form.get("refund_money"));
        assertEquals("NO-1", form.get("order_number"));
    }

    @Test
    public void refundsAreListedAndOpenTheirInfo() throws Exception {
        signIn();
        answerOk("api/proprietor/order_refundment/pro_list", "{\"list\":[{\"id\":\"F1\",\"merchant_name\":\"Tea house\","
                + "\"status_name\":\"Refunding\",\"order_details\":[{\"goods_name\":\"Green tea\"}]}]}");
        ShopRefundActivity refunds = open(ShopRefundActivity.class);
        untilShown(refunds, "Refunding");
        View foot = inList(refunds, R.id.shop_order_refund_foot_status_name);
        ((View) foot.getParent()).performClick();
        assertEquals("F1", next(refunds).getStringExtra("refund_id"));
    }

    @Test
    public void aRefundPageThatFailedIsAskedForAgain() throws Exception {
        signIn();
        String refunds = "{\"list\":[{\"id\":\"F1\",\"status_name\":\"Refunding\",\"order_details\":[]}]}";
        answerOk("api/proprietor/order_refundment/pro_list", refunds);
        ShopRefundActivity list = open(ShopRefundActivity.class);
        untilShown(list, "Refunding");
        // From here every pro_list request gets code 500, so the pull for page 2 fails.
        answer("api/proprietor/order_refundment/pro_list", "{\"code\":500,\"msg\":\"busy\"}");
        pullUp(list.findViewById(R.id.srl_common_refresh_state_rv));
        // The test waits until the failing page 2 request has been made before good replies are
        // restored.
        until(() -> refundPages().size() == 2);
        answerOk("api/proprietor/order_refundment/pro_list", refunds);
        // Pulls again until the failed page is answered and the list takes the next pull.
        until(() -> {
            pullUp(list.findViewById(R.id.srl_common_refresh_state_rv));
            return refundPages().size() >= 3;
        });
        // The expected pages are 1 on open, 2 that failed, then 2 again. A list that moved past
        // the failed page would send 3 instead.
        assertEquals("[1, 2, 2]", refundPages().subList(0, 3).toString());
    }

    private List<String> refundPages() {
        // Collects the page parameter of each pro_list request, in the order backend.requests()
        // lists them.
        return backend.requests().stream().filter(r -> r.path.equals("/api/proprietor/order_refundment/pro_list"))
                .map(r -> param(r, "page")).collect(Collectors.toList());
    }

    @Test
    public void aRefundsInfoIsShown() throws Exception {
        signIn();
        answerOk("api/proprietor/order_refundment/pro_info", "{\"order_number\":\"NO-1\",\"status_name\":\"Refunded\","
                + "\"refund_money\":\"19\",\"refund_reason\":\"Wrong size\",\"image\":[],\"order_details\":[]}");
        ShopRefundInfoActivity info = open(ShopRefundInfoActivity.class, new Intent().putExtra("refund_id", "F1"));
        untilShown(info, "Wrong size");
        // refund_money 19 is shown with a ¥ prefix, and the refund_id extra goes out as id=F1.
        assertTrue(shown(info).contains("¥19"));
        assertEquals("id=F1", sent("/api/proprietor/order_refundment/pro_info").query);
    }
}
