/*
 * Checks the integral mall screens: the goods list and search, a single good, confirming an
 * exchange, the exchange orders and the points records. Tests set canned replies per API path and
 * check both the text built from them and the parameters sent back. One test makes a later page
 * fail and checks that the next pull asks for the same page again instead of skipping it.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The integral mall: goods, search, a good's info, confirming an exchange, exchange orders and
 * integral records.
 */
public class IntegralScreensTest extends ScreenTest {

    @Test
    public void theMallShowsThePointsAndOpensAGood() throws Exception {
        signIn();
        answerOk("api/proprietor/integral/detail", "{\"code_num\":\"320\"}");
        answerOk("api/proprietor/goodsinfo/integral_goods_list",
                "{\"list\":[{\"id\":\"G1\",\"goods_name\":\"Rice 5kg\",\"integral_price\":\"200\",\"fact_sales_volume\":\"7\"}]}");
        IntegralMallActivity mall = open(IntegralMallActivity.class);
        // The sales line is built from fact_sales_volume, 7, while the points total, 320, comes
        // from a separate detail request.
        untilShown(mall, "已兑换7");
        untilShown(mall, "320");
        // Tapping row 0 opens the good, passing its id, G1, as g_id.
        tapRow(mall.findViewById(R.id.rv_integral_mall), 0, 0);
        assertEquals("G1", next(mall).getStringExtra("g_id"));
    }

    @Test
    public void aFailedPageOfGoodsIsAskedForAgain() throws Exception {
        signIn();
        String path = "api/proprietor/goodsinfo/integral_goods_list";
        answerOk(path, "{\"list\":[{\"id\":\"G1\",\"goods_name\":\"Rice 5kg\"}]}");
        IntegralMallActivity mall = open(IntegralMallActivity.class);
        untilShown(mall, "Rice 5kg");
        // From here on every list request gets code 500, so the page 2 load below fails.
        answer(path, "{\"code\":500,\"msg\":\"busy\"}");
        pullUp(mall.findViewById(R.id.srl_integral_mall));
        until(() -> "2".equals(param(sent("/" + path), "page")));
        String loading = mall.getString(R.string.widget_loadmore_loading);
        // Waiting until the loading text is gone makes sure the failed load has finished before
        // the next pull.
        until(() -> !shown(mall).contains(loading));
        pullUp(mall.findViewById(R.id.srl_integral_mall));
        // There are three requests: page 1 on opening, the failed page 2, and the retry.
        until(() -> backend.requests().stream().filter(r -> r.path.equals("/" + path)).count() == 3);
        // The retry asks for page 2 again, so a failed load must not advance the page count.
        assertEquals("2", param(sent("/" + path), "page"));
    }

    @Test
    public void theSearchSendsTheKeyword() throws Exception {
        signIn();
        answerOk("api/proprietor/goodsinfo/integral_goods_list", "{\"list\":[{\"id\":\"G1\",\"goods_name\":\"Rice 5kg\"}]}");
        IntegralMallSearchActivity search = open(IntegralMallSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_integral_mall_search);
        keyword.setText("Rice");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        untilShown(search, "Rice 5kg");
        // The screen may list once on opening, so wait for the search's own request.
        until(() -> sent("/api/proprietor/goodsinfo/integral_goods_list").query.contains("goods_name=Rice"));
    }

    @Test
    public void aGoodsInfoIsShown() throws Exception {
        signIn();
        answerOk("api/proprietor/goodsinfo/integral_goods_info",
                "{\"goods_name\":\"Rice 5kg\",\"integral_price\":\"200\",\"goods_inventory\":\"15\",\"goods_unit_count\":\"1\",\"unit_name\":\"袋\"}");
        IntegralMallInfoActivity info = open(IntegralMallInfoActivity.class, new Intent().putExtra("g_id", "G1"));
        untilShown(info, "Rice 5kg");
        // goods_unit_count 1 and unit_name are shown joined as a single amount.
        assertTrue(shown(info).contains("1袋"));
        assertEquals("id=G1", sent("/api/proprietor/goodsinfo/integral_goods_info").query);
    }

    @Test
    public void anExchangeIsConfirmedToTheDefaultAddress() throws Exception {
        signIn();
        answerOk("api/proprietor/goodsinfo/integral_goods_info", "{\"goods_name\":\"Rice 5kg\",\"integral_price\":\"200\"}");
        // Of the two addresses only the second has is_default 1, and its phone must show, so it is
        // the address used for the order.
        answerOk("api/proprietor/orderaddress/list",
                "[{\"id\":\"A1\",\"name\":\"Li\",\"area\":\"Sun \",\"detail_address\":\"B1\",\"is_default\":\"2\"},"
                        + "{\"id\":\"A2\",\"name\":\"Lin\",\"telephone\":\"13800000000\",\"area\":\"Sun \",\"detail_address\":\"B2\",\"is_default\":\"1\"}]");
        answerOk("api/proprietor/order/add_integral_order", "{}");
        IntegralMallConfirmActivity confirm = open(IntegralMallConfirmActivity.class, new Intent().putExtra("g_id", "G1"));
        untilShown(confirm, "Rice 5kg");
        untilShown(confirm, "13800000000");
        confirm.findViewById(R.id.rtv_integral_mall_confirm_submit).performClick();
        Map<String, String> form = untilSent("/api/proprietor/order/add_integral_order").form;
        // building_address is area plus detail_address with nothing added, so the trailing space
        // in area yields Sun B2.
        assertEquals("Sun B2", form.get("building_address"));
        assertEquals("G1", form.get("goods_id"));
    }

    @Test
    public void exchangeOrdersAreListed() throws Exception {
        signIn();
        answerOk("api/proprietor/order/integral_order_list",
                "{\"list\":[{\"goods_name\":\"Rice 5kg\",\"quantity\":\"2\",\"total_integral\":\"400\"}]}");
        IntegralOrderActivity orders = open(IntegralOrderActivity.class);
        // quantity 2 is shown with an X prefix and a space.
        untilShown(orders, "X 2");
    }

    @Test
    public void integralRecordsAreListedUnderThePoints() throws Exception {
        signIn();
        answerOk("api/proprietor/integral/detail", "{\"code_num\":\"320\"}");
        answerOk("api/proprietor/integral/list",
                "{\"list\":[{\"id\":\"1\",\"modle_name\":\"签到\",\"code_num\":\"+5\",\"created_at\":\"2024-06-01\"}]}");
        IntegralRecordActivity records = open(IntegralRecordActivity.class);
        untilShown(records, "2024-06-01");
        // Both the record row and the points total from the detail request must show.
        untilShown(records, "320");
    }
}
