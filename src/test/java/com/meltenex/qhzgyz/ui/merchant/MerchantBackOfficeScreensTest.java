/*
 * Robolectric tests for the merchant's back-office screens. They cover the goods list and search,
 * spec prices, goods models and categories, goods picking for coupons, orders with delivery and
 * refunds, coupon listing, editing and adding, and coupon scanning. Every test starts signed in
 * through the @Before hook, registers answers for the endpoints involved, and drives the screen.
 * Where one screen hands over to another, the test takes the started intent with next, or the
 * result intent through shadowOf. It replays that intent into the next screen, so data moves
 * between screens as it would in the app. Checks are made on the query or form parameters the
 * backend received.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's own store: goods, specs and models, orders and refunds, coupons, coupon scanning. */
public class MerchantBackOfficeScreensTest extends ScreenTest {

    /**
     * One good, id 9, with status 1. It serves as the answer for both the merchant goods list and
     * spec_list.
     */
    private static final String GOOD = "{\"list\":[{\"id\":\"9\",\"goods_name\":\"大米\",\"goods_code\":\"G9\",\"status\":\"1\"}]}";

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void goodsListShowsEachShelfTab() throws Exception {
        answerOk("api/proprietor/goodsinfo/merchant_list", GOOD);
        Activity screen = open(MerchantGoodActivity.class);
        untilShown(screen, "大米");
        // The first shelf tab asks with status=1.
        assertEquals("1", param(sent("/api/proprietor/goodsinfo/merchant_list"), "status"));

        tap(screen, "已下架");
        // Switching to the "已下架" tab reloads the list. The wait ends once a request carrying
        // status=2 is seen.
        until(() -> "2".equals(param(sent("/api/proprietor/goodsinfo/merchant_list"), "status")));
    }

    @Test
    public void goodsSearchSendsTheKeyword() throws Exception {
        answerOk("api/proprietor/goodsinfo/merchant_list", GOOD);
        Activity screen = open(MerchantGoodActivity.class);
        EditText search = screen.findViewById(R.id.et_m_good_search);
        search.setText("米");
        // The IME search action does not filter in place. It starts MGoodSearchActivity, and the
        // keyword travels on that intent.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = next(screen);
        assertEquals(MGoodSearchActivity.class.getName(), next.getComponent().getClassName());

        // Opening the search screen with the captured intent is what makes it send the keyword as
        // search_value.
        Activity results = open(MGoodSearchActivity.class, next);
        untilShown(results, "大米");
        assertEquals("米", param(sent("/api/proprietor/goodsinfo/merchant_list"), "search_value"));
    }

    @Test
    public void goodOnTheShelfIsTakenOff() throws Exception {
        answerOk("api/proprietor/goodsinfo/merchant_list", GOOD);
        answerOk("api/proprietor/goodsinfo/update_status", "{}");
        Activity screen = open(MerchantGoodActivity.class);
        untilShown(screen, "下架");

        tap(screen, "下架");
        Backend.Received update = untilSent("/api/proprietor/goodsinfo/update_status");
        assertEquals("9", param(update, "id"));
        // A good shown with status 1 is taken off the shelf by sending its id with status 2.
        assertEquals("2", param(update, "status"));
    }

    @Test
    public void specPricesAreSavedForTheChosenGood() throws Exception {
        answerOk("api/proprietor/goodsinfo/spec_list", GOOD);
        Activity list = open(MEditSpecSelectGoodActivity.class);
        untilShown(list, "大米");
        // Tapping the row's edit-spec view starts the spec editor with the row's id as the good_id
        // extra.
        tapRow((RecyclerView) list.findViewById(R.id.rv_nc_notice), 0, R.id.rtv_m_good_item_edit_spec);
        Intent next = next(list);
        assertEquals("9", next.getStringExtra("good_id"));

        // These answers are registered only now, because the spec editor asks for them when it is
        // opened with the intent below.
        answerOk("api/proprietor/spec_goods_price/info", "{\"type_name\":\"颜色\",\"spec\":[{\"name\":\"颜色\",\"spec_id\":\"1\","
                + "\"spec_item\":[{\"item\":\"红\",\"spec_item_id\":\"11\"}]}],\"spec_goods_price\":[{\"key\":\"11\",\"key_name\":\"颜色 : 红\","
                + "\"store_count\":\"5\",\"market_price\":\"20\",\"member_price\":\"18\"}]}");
        answerOk("api/proprietor/spec_goods_price/save", "{}");
        Activity edit = open(MGoodSpecEditActivity.class, next);
        untilShown(edit, "颜色 : 红");
        tap(edit, "确定");
        Map<String, String> form = untilSent("/api/proprietor/spec_goods_price/save").form;
        assertEquals("9", form.get("goods_id"));
        // goods_id comes from the intent. The data JSON is built from the loaded spec_goods_price
        // rows, here the row whose key is 11.
        assertTrue(form.get("data").contains("\"key\":\"11\""));
    }

    @Test
    public void goodModelIsOpenedGivenAValueAndSaved() throws Exception {
        answerOk("api/proprietor/goods_type/list", "{\"list\":[{\"id\":\"4\",\"name\":\"服装\"}]}");
        Activity list = open(MGoodModelActivity.class);
        untilShown(list, "服装");
        tapRow((RecyclerView) list.findViewById(R.id.rv_common_refresh), 0, R.id.m_good_model_item_edit);
        Intent next = next(list);
        assertEquals("4", next.getStringExtra("model_id"));

        answerOk("api/proprietor/goods_type/info", "{\"id\":\"4\",\"name\":\"服装\",\"spec\":[{\"spec_id\":\"6\",\"name\":\"颜色\","
                + "\"spec_item\":[{\"spec_item_id\":\"7\",\"item\":\"红色\"}]}]}");
        answerOk("api/proprietor/goods_type/edit", "{}");
        Activity edit = open(MGoodModelEditActivity.class, next);
        // The wait ends once the name field has been filled from goods_type/info, so the later
        // edit is not overwritten by a late answer.
        until(() -> "服装".equals(((EditText) edit.findViewById(R.id.et_m_good_model_edit_name)).getText().toString()));
        untilShown(edit, "红色");
        assertTrue(shown(edit).contains("颜色"));
        // "添加规格项" opens an input dialog. The new item typed there is expected to join the loaded
        // spec.
        tap(edit, "添加规格项");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_circle_input)).setText("蓝色");
        tapInDialog("确定");
        untilShown(edit, "蓝色");
        type(edit, R.id.et_m_good_model_edit_name, "童装");
        tap(edit, "提交");
        String model = untilSent("/api/proprietor/goods_type/edit").form.get("goods_type");
        // The submitted goods_type JSON must keep id 4 while carrying the new name and the added
        // item. So an edit updates the model and does not create a new one.
        assertTrue(model, model.contains("\"name\":\"童装\"") && model.contains("\"id\":\"4\"") && model.contains("\"item\":\"蓝色\""));
    }

    @Test
    public void goodCategoryIsPickedFromTheThirdLevel() throws Exception {
        answerOk("api/proprietor/goodscategory/list", "{\"list\":[{\"id\":\"1\",\"category_name\":\"食品\",\"children\":"
                + "[{\"id\":\"2\",\"category_name\":\"粮油\",\"children\":[{\"id\":\"3\",\"category_name\":\"大米\"}]}]}]}");
        Activity screen = open(MGoodCategoryActivity.class);
        untilShown(screen, "大米");

        // The category tree has three levels. Tapping the leaf returns its own id 3 and name, not
        // those of a parent.
        tap(screen, "大米");
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("3", picked.getStringExtra("category_id"));
        assertEquals("大米", picked.getStringExtra("category_name"));
    }

    @Test
    public void couponGoodsArePicked() throws Exception {
        answerOk("api/proprietor/goodsinfo/spec_list", GOOD);
        Activity screen = open(McGoodSelectActivity.class);
        untilShown(screen, "大米");

        tapRow((RecyclerView) screen.findViewById(R.id.rv_common_refresh_rv), 0, R.id.mc_good_select_item_ll);
        click(screen, R.id.mc_good_select_submit);
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("9", picked.getStringExtra("good_id"));
        // good_id joins the picked ids and good_name counts them. One pick gives "1件商品".
        assertEquals("1件商品", picked.getStringExtra("good_name"));
    }

    @Test
    public void goodsPickedBeforeStayPickedThoughTheirPageIsNotLoaded() throws Exception {
        answerOk("api/proprietor/goodsinfo/spec_list", GOOD);
        // The ids 9 and 12 arrive already picked through the good_id extra, though only 9 is in
        // the loaded page. Both ids survive submit, giving "2件商品".
        Activity screen = open(McGoodSelectActivity.class, new Intent().putExtra("good_id", "9,12"));
        untilShown(screen, "大米");
        click(screen, R.id.mc_good_select_submit);
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("9,12", picked.getStringExtra("good_id"));
        assertEquals("2件商品", picked.getStringExtra("good_name"));
    }

    @Test
    public void orderListOpensTheOrder() throws Exception {
        answerOk("api/proprietor/merchantorder/list", "{\"list\":[{\"order_number\":\"NO1001\",\"status\":\"1\",\"button\":[\"2\"],"
                + "\"order_detail\":[{\"goods_name\":\"大米\",\"price\":\"50\",\"quantity\":\"1\"}]}]}");
        Activity screen = open(MOrderActivity.class);
        untilShown(screen, "订单号  NO1001");
        // The order list's first tab is expected to ask with status=1.
        assertTrue(backend.requests().stream().anyMatch(r -> "1".equals(param(r, "status"))));

        // Tapping a goods line inside the order opens the order's info, keyed by the order number.
        tap(screen, "大米");
        Intent next = next(screen);
        assertEquals(MOrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NO1001", next.getStringExtra("order_number"));
    }

    @Test
    public void orderInfoTakesTheOrder() throws Exception {
        // button "1" is what puts the take-order control on the info screen. Taking the order
        // needs the confirm dialog and then sends status 2.
        answerOk("api/proprietor/merchantorder/info", "{\"order_number\":\"NO1001\",\"username\":\"张三\",\"button\":\"1\",\"order_details\":[]}");
        answerOk("api/proprietor/merchantorder/update_status", "{}");
        Activity screen = open(MOrderInfoActivity.class, new Intent().putExtra("order_number", "NO1001"));
        untilShown(screen, "张三");

        click(screen, R.id.bt_m_order_info_order_take);
        tapInDialog("确定");
        Backend.Received update = untilSent("/api/proprietor/merchantorder/update_status");
        assertEquals("NO1001", param(update, "order_number"));
        assertEquals("2", param(update, "status"));
    }

    @Test
    public void orderPaidByWechatReadsWechat() throws Exception {
        // Only the display is checked. pay_status 2 must read as paid, and pay_type 2 must show
        // the payment-type label asserted below.
        answerOk("api/proprietor/merchantorder/info", "{\"order_number\":\"NO1001\",\"pay_status\":\"2\",\"pay_type\":\"2\",\"order_details\":[]}");
        Activity screen = open(MOrderInfoActivity.class, new Intent().putExtra("order_number", "NO1001"));
        untilShown(screen, "已支付");
        assertTrue(shown(screen).contains("微信"));
    }

    @Test
    public void orderIsDeliveredByTheChosenLogisticsCompany() throws Exception {
        answerOk("api/proprietor/merchantorder/express_list", "{\"list\":[{\"code\":\"SF\",\"name\":\"顺丰速运\"}]}");
        Activity companies = open(MLogisticCompanyActivity.class);
        untilShown(companies, "顺丰速运");
        tap(companies, "顺丰速运");
        // The company screen finishes with a result intent. That intent is kept and fed to the
        // delivery screen as the answer to its own picker request.
        Intent chosen = shadowOf(companies).getResultIntent();

        answerOk("api/proprietor/merchantorder/update_shipping", "{}");
        Activity screen = open(MDeliverGoodActivity.class, new Intent().putExtra("order_number", "NO1001"));
        // Choosing self-delivery hides the express block. The test switches back to courier
        // delivery before picking a company.
        click(screen, R.id.rb_m_deliver_good_self_send_y);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_m_deliver_good_express).getVisibility());
        click(screen, R.id.rb_m_deliver_good_self_send_n);
        click(screen, R.id.ll_m_deliver_good_name);
        // receiveResult answers the intent started by the company row, so the chosen company's
        // code and name reach the delivery screen.
        shadowOf(screen).receiveResult(next(screen), Activity.RESULT_OK, chosen);
        assertTrue(shown(screen).contains("顺丰速运"));
        type(screen, R.id.et_m_deliver_good_number, "SF123");
        click(screen, R.id.bt_m_deliver_good_submit);
        Backend.Received deliver = untilSent("/api/proprietor/merchantorder/update_shipping");
        assertEquals("SF", param(deliver, "shipper_code"));
        assertEquals("SF123", param(deliver, "logistic_code"));
        // The code comes from the chosen company and the tracking number is the typed one.
        // is_self_send=2 records the courier choice made on the "n" radio button.
        assertEquals("2", param(deliver, "is_self_send"));
    }

    @Test
    public void refundIsAgreed() throws Exception {
        answerOk("api/proprietor/order_refundment/list", "{\"list\":[{\"order_number\":\"NO1001\",\"refund_reason\":\"不想要了\","
                + "\"refund_money\":\"50\",\"button\":\"1\"}]}");
        answerOk("api/proprietor/order_refundment/audit", "{}");
        Activity screen = open(MOrderRefundActivity.class);
        untilShown(screen, "不想要了");

        // Agreeing is tapped on the row's own button and must be confirmed. The audit then sends
        // the order number with status 4.
        tapRow((RecyclerView) screen.findViewById(R.id.rv_common_refresh_state_rv), 0, R.id.bt_m_order_refund_item_agree);
        tapInDialog("确定");
        Backend.Received audit = untilSent("/api/proprietor/order_refundment/audit");
        assertEquals("NO1001", param(audit, "order_number"));
        assertEquals("4", param(audit, "status"));
    }

    @Test
    public void couponListOpensTheCoupon() throws Exception {
        answerOk("api/proprietor/coupon/list", "{\"list\":[{\"id\":\"6\",\"coupon_name\":\"满100减10\",\"coupon_type\":\"1\"}]}");
        Activity screen = open(MCouponActivity.class);
        untilShown(screen, "满100减10");

        tap(screen, "满100减10");
        Intent next = next(screen);
        assertEquals(MCouponInfoActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a coupon opens its info with the coupon id as extra.
        assertEquals("6", next.getStringExtra("coupon_id"));
    }

    @Test
    public void couponInfoSavesItsDates() throws Exception {
        answerOk("api/proprietor/coupon/info", "{\"coupon_name\":\"满100减10\",\"coupon_type\":\"1\",\"coupon_blances\":\"10\","
                + "\"coupon_begin_time\":\"2026-12-01\",\"coupon_end_time\":\"2026-12-31\"}");
        answerOk("api/proprietor/coupon/edit", "{}");
        Activity screen = open(MCouponInfoActivity.class, new Intent().putExtra("coupon_id", "6"));
        untilShown(screen, "满100减10");

        // The fields are editable only after "编辑" is tapped. Saving unchanged sends back the id
        // and the end date loaded from info.
        tap(screen, "编辑");
        click(screen, R.id.bt_m_coupon_info_update);
        Backend.Received edit = untilSent("/api/proprietor/coupon/edit");
        assertEquals("6", param(edit, "id"));
        assertEquals("2026-12-31", param(edit, "coupon_end_time"));
    }

    @Test
    public void reductionCouponIsAdded() throws Exception {
        answerOk("api/proprietor/coupon/add", "{}");
        Activity screen = open(MCouponReduceAddActivity.class, new Intent().putExtra("coupon_type", "1"));
        type(screen, R.id.et_m_coupon_reduce_add_coupon_name, "满100减10");
        type(screen, R.id.et_m_coupon_reduce_add_coupon_full_condition, "100");
        type(screen, R.id.et_m_coupon_reduce_add_coupon_deduction_amount, "10");
        type(screen, R.id.et_m_coupon_reduce_add_coupon_information, "全场通用");
        type(screen, R.id.et_m_coupon_reduce_add_coupon_number, "50");
        // Each of the four rows opens a picker that is confirmed as it stands. idle() lets that
        // dialog close before the next row is tapped.
        for (int row : new int[]{R.id.ll_m_coupon_reduce_add_start_time, R.id.ll_m_coupon_reduce_add_end_time,
                R.id.ll_m_coupon_reduce_add_receive_time, R.id.ll_m_coupon_reduce_add_coupon_scope}) {
            click(screen, row);
            confirmPicker();
            idle();
        }
        click(screen, R.id.bt_m_coupon_reduce_add);
        Map<String, String> form = untilSent("/api/proprietor/coupon/add").form;
        assertEquals("1", form.get("coupon_type"));
        assertEquals("10", form.get("coupon_blances"));
        assertEquals("100", form.get("coupon_used_condition"));
        // coupon_type comes from the intent extra. coupon_blances is the deduction amount typed.
        // Confirming the scope picker without moving it is expected to give 2.
        assertEquals("2", form.get("coupon_scope"));
    }

    @Test
    public void scannedCouponOpensTheScanSuccess() throws Exception {
        answerOk("api/proprietor/merchant/info", "{\"id\":\"7\",\"merchant_name\":\"老王超市\"}");
        answerOk("api/proprietor/couponuser/use_coupon", "\"满100减10 核销成功\"");
        // Camera and storage permissions are granted in advance so the scan button can start the
        // scanner without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = open(MerchantActivity.class);
        untilShown(screen, "老王超市");

        click(screen, R.id.common_right);
        // The scanner's result is injected as a qr_code extra. The id and user_id in its query are
        // expected as form fields of use_coupon.
        shadowOf(screen).receiveResult(next(screen), Activity.RESULT_OK,
                new Intent().putExtra("qr_code", "coupon?id=5&user_id=9"));
        Map<String, String> form = untilSent("/api/proprietor/couponuser/use_coupon").form;
        assertEquals("5", form.get("id"));
        assertEquals("9", form.get("user_id"));
        // The success screen starts only after use_coupon answers, so the wait comes before it is
        // opened with that intent.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity success = open(MerchantScanSuccessActivity.class, next(screen));
        assertTrue(shown(success).contains("满100减10 核销成功"));
    }
}
