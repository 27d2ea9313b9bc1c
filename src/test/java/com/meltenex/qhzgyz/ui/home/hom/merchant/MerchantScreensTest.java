/*
 * Checks the merchant back-office screens against primed replies. Most screens are opened with a
 * merchant_id extra. The tests assert that this id, together with ids taken from the replies,
 * reaches the request parameters or form fields. The pickers for bank account and express company
 * are checked by the result intent they finish with. The screens that use them are fed such a
 * result through receiveResult, so each picker and its caller are tested apart. Where one screen
 * leads to another, the intent captured by next(...) is used to open the following screen.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ui.merchant.MerchantActivity;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant back office: store application, info, income, cash out, sales scope, delivery. */
public class MerchantScreensTest extends ScreenTest {

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void incomeShowsTheTotalAndOpensTheDetails() throws Exception {
        answerOk("api/proprietor/merchant_amount/info_app", "{\"total_money\":\"1288.50\",\"detail\":[{\"modify_time\":\"12-01\",\"total\":12.5}]}");
        Activity screen = open(MerchantIncomeActivity.class, new Intent().putExtra("merchant_id", "7"));
        untilShown(screen, "1288.50");
        // The merchant_id "7" from the opening intent is sent as a query parameter. The total is
        // shown exactly as the reply gives it, "1288.50".
        assertEquals("7", param(sent("/api/proprietor/merchant_amount/info_app"), "merchant_id"));

        // The details link forwards the same merchant_id to the income list.
        tap(screen, "收入明细");
        Intent next = next(screen);
        assertEquals(MerchantIncomeListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("merchant_id"));
    }

    @Test
    public void incomeListLabelsIncome() throws Exception {
        answerOk("api/proprietor/merchant_amount/list", "{\"list\":[{\"amount_part\":\"1\",\"change_money\":\"30.00\",\"type_name\":\"订单收入\"}]}");
        Activity screen = open(MerchantIncomeListActivity.class, new Intent().putExtra("merchant_id", "7"));
        untilShown(screen, "¥30.00");
        // A row with amount_part "1" shows its change_money with a "¥" prefix. It is labelled "收入"
        // followed by a line break in the shown text.
        assertTrue(shown(screen).contains("收入\n"));
    }

    @Test
    public void withdrawalAccountIsPickedFromTheList() throws Exception {
        answerOk("api/proprietor/bankcard/list", "{\"list\":[{\"id\":\"3\",\"bank\":\"工商银行\",\"number\":\"6222000011112222\"}]}");
        MerchantWithdrawalModelActivity screen = open(MerchantWithdrawalModelActivity.class, new Intent().putExtra("merchant_id", "7"));
        untilShown(screen, "工商银行");

        tap(screen, "工商银行");
        // Tapping an account sets a result and finishes the picker. The card's id comes back as
        // the "bank_id" extra.
        Intent picked = shadowOf(screen).getResultIntent();
        assertTrue(screen.isFinishing());
        assertEquals("3", picked.getStringExtra("bank_id"));
    }

    @Test
    public void cashOutSendsTheAmountToTheChosenAccount() throws Exception {
        answerOk("api/proprietor/merchant_withdraw/info", "{\"total_money\":\"300\",\"usable_money\":\"120\",\"unused_money\":\"180\"}");
        answerOk("api/proprietor/merchant_withdraw/add", "{}");
        MerchantCashOutActivity screen = open(MerchantCashOutActivity.class, new Intent().putExtra("merchant_id", "7"));
        // usable_money "120" is shown as "120.0", so the screen parses it as a number before
        // display.
        untilShown(screen, "120.0");

        click(screen, R.id.ll_merchant_cash_out_bank);
        Intent pick = next(screen);
        // Feeds the account picker's result straight back instead of running the picker. The
        // "bank_id" "3" given here must reappear as bank_card_id in the cash-out form.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("bank_id", "3").putExtra("bank_name", "工商银行").putExtra("bank_code", "6222"));
        type(screen, R.id.et_merchant_cash_out_money, "50");
        click(screen, R.id.rtv_merchant_cash_out_submit);
        Map<String, String> form = untilSent("/api/proprietor/merchant_withdraw/add").form;
        // The typed "50" is sent as "50.0", again parsed as a number.
        assertEquals("50.0", form.get("change_money"));
        assertEquals("3", form.get("bank_card_id"));
        assertEquals("7", form.get("merchant_id"));
    }

    @Test
    public void cashOutHistoryShowsTheRefusalRemark() throws Exception {
        answerOk("api/proprietor/merchant_withdraw/list", "{\"list\":[{\"amount\":\"50\",\"bank_name\":\"工商银行\","
                + "\"status\":\"3\",\"status_name\":\"已驳回\",\"remarks\":\"账户有误\"}]}");
        Activity screen = open(MerchantWithdrawalHistoryActivity.class, new Intent().putExtra("merchant_id", "7"));
        untilShown(screen, "50元");
        // The amount is shown with a "元" suffix. For this status "3" row, the remarks text is
        // shown as well.
        assertTrue(shown(screen).contains("账户有误"));
    }

    @Test
    public void merchantInfoIsEditedAndSaved() throws Exception {
        answerOk("api/proprietor/merchant/info", "{\"merchant_name\":\"老王超市\",\"address\":\"一号楼\",\"telephone\":\"13800000000\","
                + "\"contacter_name\":\"王\",\"introduction\":\"百货\",\"delivery_price\":\"5\",\"is_service\":\"1\"}");
        answerOk("api/proprietor/merchant/edit", "{}");
        Activity screen = open(MerchantInfoActivity.class, new Intent().putExtra("merchant_id", "7"));
        untilShown(screen, "老王超市");

        type(screen, R.id.et_merchant_info_name, "老王便利店");
        click(screen, R.id.merchant_info_submit);
        untilSent("/api/proprietor/merchant/edit");
        // The edited name replaces the loaded one, and merchant_id "7" from the intent is sent
        // under the parameter name "id".
        assertEquals("老王便利店", param(sent("/api/proprietor/merchant/edit"), "merchant_name"));
        assertEquals("7", param(sent("/api/proprietor/merchant/edit"), "id"));
    }

    @Test
    public void salesScopeListOpensTheScopeInfo() throws Exception {
        answerOk("api/proprietor/merchant_scope/list", "{\"list\":[{\"property_id\":\"4\",\"company_name\":\"阳光物业\",\"audit_status_name\":\"已通过\"}]}");
        answerOk("api/proprietor/merchant/info", "{\"id\":\"7\",\"merchant_name\":\"老王超市\"}");
        Activity menu = open(MerchantActivity.class);
        untilShown(menu, "老王超市");
        click(menu, R.id.tv_merchant_sales_scope);
        // The scope screen is opened with the intent the menu started after loading merchant info.
        // That way it receives whatever merchant data the menu passes on.
        Activity screen = open(MerchantSalesScopeActivity.class, next(menu));
        untilShown(screen, "阳光物业");

        tap(screen, "阳光物业");
        Intent next = next(screen);
        assertEquals(MerchantSalesScopeInfoActivity.class.getName(), next.getComponent().getClassName());
        // Scope rows identify themselves by property_id, not by an id of their own.
        assertEquals("4", next.getStringExtra("property_id"));
    }

    @Test
    public void salesScopeInfoDeletesTheScope() throws Exception {
        answerOk("api/proprietor/merchant_scope/info", "{\"id\":\"11\",\"audit_status_name\":\"已通过\",\"sell_community_ids_name\":\"阳光小区\"}");
        answerOk("api/proprietor/merchant_scope/delete", "{}");
        Activity screen = open(MerchantSalesScopeInfoActivity.class,
                new Intent().putExtra("merchant_id", "7").putExtra("property_id", "4"));
        untilShown(screen, "阳光小区");
        // The info request is keyed by property_id from the intent. The reply's id "11" is the
        // value the delete request sends back.
        assertEquals("4", param(sent("/api/proprietor/merchant_scope/info"), "property_id"));

        click(screen, R.id.merchant_sale_scope_info_del);
        assertEquals("11", param(untilSent("/api/proprietor/merchant_scope/delete"), "id"));
    }

    @Test
    public void salesScopeInfoUpdatesTheScope() throws Exception {
        answerOk("api/proprietor/merchant_scope/info", "{\"id\":\"11\",\"audit_status_name\":\"已通过\",\"sell_community_ids_name\":\"阳光小区\"}");
        answerOk("api/proprietor/community/list", "{\"list\":[{\"id\":\"21\",\"community_name\":\"阳光小区\"}]}");
        answerOk("api/proprietor/merchant_scope/edit", "{}");
        Activity info = open(MerchantSalesScopeInfoActivity.class,
                new Intent().putExtra("merchant_id", "7").putExtra("property_id", "4"));
        untilShown(info, "阳光小区");
        click(info, R.id.merchant_sale_scope_info_update);
        // The update button starts the add screen with an intent that makes it edit the existing
        // scope. That is why the submit below goes to the edit path with id "11" rather than to
        // the add path.
        Activity screen = open(MerchantSalesScopeAddActivity.class, next(info));
        untilShown(screen, "阳光小区");

        // Selects the first community row, "阳光小区" with id "21", by tapping its item layout inside
        // the list.
        tapRow((RecyclerView) screen.findViewById(R.id.rv_sale_scope_add), 0, R.id.ll_merchant_community_item);
        click(screen, R.id.sale_scope_add_submit);
        Backend.Received edit = untilSent("/api/proprietor/merchant_scope/edit");
        // The edit sends the scope id from the info reply together with the chosen community id.
        assertEquals("11 21", param(edit, "id") + " " + param(edit, "sell_community_ids"));
    }

    @Test
    public void salesScopeAddSendsTheChosenCommunities() throws Exception {
        answerOk("api/proprietor/community/list", "{\"list\":[{\"id\":\"21\",\"community_name\":\"阳光小区\"}]}");
        answerOk("api/proprietor/merchant_scope/add", "{}");
        Activity screen = open(MerchantSalesScopeAddActivity.class,
                new Intent().putExtra("merchant_id", "7").putExtra("status", "add"));
        untilShown(screen, "阳光小区");

        tapRow((RecyclerView) screen.findViewById(R.id.rv_sale_scope_add), 0, R.id.ll_merchant_community_item);
        click(screen, R.id.sale_scope_add_submit);
        Map<String, String> form = untilSent("/api/proprietor/merchant_scope/add").form;
        assertEquals("7", form.get("merchant_id"));
        assertEquals("21", form.get("sell_community_ids"));
    }

    @Test
    public void expressCompanyIsPicked() throws Exception {
        answerOk("api/proprietor/merchantorder/express_list", "{\"list\":[{\"code\":\"SF\",\"name\":\"顺丰速运\"}]}");
        MerchantExpressActivity screen = open(MerchantExpressActivity.class);
        untilShown(screen, "顺丰速运");

        tap(screen, "顺丰速运");
        // The picked company's code comes back as the "express_code" extra.
        assertEquals("SF", shadowOf(screen).getResultIntent().getStringExtra("express_code"));
    }

    @Test
    public void orderIsDeliveredWithTheChosenExpress() throws Exception {
        answerOk("api/proprietor/merchantorder/update_shipping", "{}");
        Activity screen = open(MerchantDeliverActivity.class, new Intent().putExtra("order_no", "NO1001"));
        click(screen, R.id.ll_merchant_deliver_name);
        // Stands in for the express picker returning "SF". The delivery then sends it as
        // shipper_code and the typed tracking number as logistic_code.
        shadowOf(screen).receiveResult(next(screen), Activity.RESULT_OK,
                new Intent().putExtra("express_code", "SF").putExtra("express_name", "顺丰速运"));
        type(screen, R.id.et_merchant_deliver_number, "SF123");
        click(screen, R.id.rtv_merchant_deliver_submit);
        assertEquals("SF", param(untilSent("/api/proprietor/merchantorder/update_shipping"), "shipper_code"));
        assertEquals("SF123", param(sent("/api/proprietor/merchantorder/update_shipping"), "logistic_code"));
    }
    @Test
    public void refusedStoreApplicationIsEditedAndSentAgain() throws Exception {
        answerOk("api/proprietor/merchant/info", "{\"merchant_name\":\"老王超市\",\"image_url\":\"http://img/1.png\",\"merchant_type\":\"2\","
                + "\"merchant_type_name\":\"实体型商户\",\"contacter_name\":\"王\",\"telephone\":\"13800000000\",\"in_time\":\"2026-01-01 10:00:00\","
                + "\"is_service\":\"1\",\"address\":\"一号楼\",\"business_licence_number\":\"91110000\",\"business_licence_address\":\"北京\","
                + "\"business_licence_start\":\"2026-01-01\",\"business_licence_end\":\"2036-01-01\",\"licence_image\":\"http://img/2.png\","
                + "\"id_card\":\"11010519491231002X\",\"card_image_front\":\"http://img/3.png\",\"card_image_reverse\":\"http://img/4.png\","
                + "\"introduction\":\"百货\"}");
        answerOk("api/proprietor/merchant/add", "{}");
        // intent_type "audit_no" makes the add screen load the existing store info and fill the
        // form from it. Waiting for the type name confirms the form is filled.
        Activity screen = open(MerchantAddActivity.class, new Intent().putExtra("intent_type", "audit_no"));
        untilShown(screen, "实体型商户");

        type(screen, R.id.et_merchant_add_name, "老王便利店");
        click(screen, R.id.merchant_add_submit);
        Map<String, String> form = untilSent("/api/proprietor/merchant/add").form;
        assertEquals("老王便利店", form.get("merchant_name"));
        // Unchanged fields are resent from the loaded info next to the edited name. Examples are
        // merchant_type "2" and the licence image URL.
        assertEquals("2", form.get("merchant_type"));
        assertEquals("http://img/2.png", form.get("licence_image"));
    }

    @Test
    public void shelvedGoodIsEditedAndSaved() throws Exception {
        answerOk("api/proprietor/goodsinfo/info", "{\"id\":\"9\",\"goods_name\":\"大米\",\"goods_brand\":\"五常\",\"market_price\":\"60\","
                + "\"member_price\":\"50\",\"goods_inventory\":\"10\",\"category_id\":\"2\",\"category_name\":\"粮油\",\"unit_id\":\"1\","
                + "\"unit_name\":\"袋\",\"is_post\":\"1\",\"is_integral\":\"2\",\"is_integral_goods\":\"2\",\"image_url\":\"http://img/1.png\","
                + "\"img_photos\":[\"http://img/2.png\"],\"goods_introduce\":\"<p>新米</p>\"}");
        answerOk("api/proprietor/goodsinfo/edit", "{}");
        Activity screen = open(GoodsOnShelvesActivity.class, new Intent().putExtra("merchant_id", "7").putExtra("good_id", "9"));
        // good_id "9" loads the existing good. The category name appears once the form is filled
        // from the reply.
        untilShown(screen, "粮油");

        type(screen, R.id.et_good_inventory, "25");
        click(screen, R.id.add_good);
        Map<String, String> form = untilSent("/api/proprietor/goodsinfo/edit").form;
        assertEquals("9", form.get("id"));
        assertEquals("25", form.get("goods_inventory"));
        // The untouched market_price "60" is sent formatted with two decimals as "60.00". The
        // typed inventory "25" is sent as typed. The good's id goes in the form so the edit path
        // updates it.
        assertEquals("60.00", form.get("market_price"));
    }
    @Test
    public void returnIsAgreedWithItsIdAndOrderNumber() throws Exception {
        answerOk("api/proprietor/order_refundment/list", "{\"list\":[{\"id\":\"31\",\"order_number\":\"NO1001\","
                + "\"refund_reason\":\"不想要了\",\"status\":\"1\"}]}");
        answerOk("api/proprietor/order_refundment/audit", "{}");
        Activity screen = open(MerchantReturnActivity.class, new Intent().putExtra("merchant_id", "7"));
        untilShown(screen, "不想要了");

        tapRow((RecyclerView) screen.findViewById(R.id.rv_merchant_order), 0, R.id.merchant_return_item_agree);
        // Agreeing first asks for confirmation; tapping "确定" is what sends the audit.
        tapInDialog("确定");
        Backend.Received audit = untilSent("/api/proprietor/order_refundment/audit");
        assertEquals("31", param(audit, "id"));
        assertEquals("NO1001", param(audit, "order_number"));
        // Agreeing sends status "4" together with the row's id and order number.
        assertEquals("4", param(audit, "status"));
    }
    @Test
    public void orderInfoRefusesTheRefundByItsRefundId() throws Exception {
        answerOk("api/proprietor/merchantorder/info", "{\"order_number\":\"NO1001\",\"user_name\":\"张三\",\"status\":\"2\","
                + "\"refund_id\":\"31\",\"refund_status\":\"1\",\"refund_reason\":\"不想要了\"}");
        answerOk("api/proprietor/order_refundment/audit", "{}");
        Activity screen = open(MerchantOrderInfoActivity.class, new Intent().putExtra("order_number", "NO1001"));
        untilShown(screen, "不想要了");

        // The order info screen refuses the refund by the refund_id "31" from its reply, since the
        // order itself carries no refund row id.
        click(screen, R.id.merchant_order_info_refuse);
        tapInDialog("确定");
        Backend.Received audit = untilSent("/api/proprietor/order_refundment/audit");
        assertEquals("31", param(audit, "id"));
        assertEquals("NO1001", param(audit, "order_number"));
        // Refusing sends status "3", where agreeing sends "4".
        assertEquals("3", param(audit, "status"));
    }
}
