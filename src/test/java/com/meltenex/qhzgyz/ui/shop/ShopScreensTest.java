/*
 * Checks the shop's goods, cart, coupon choice and order submission against canned replies. The
 * goods screen pages to its comments and takes a coupon from a dialog. The cart hands its selected
 * cart ids to the submit screen, and the coupon chooser returns its pick as an activity result.
 * The submit screen asks confirm_order again with the chosen coupon, then sends the order with the
 * default address. A last case recreates the submit screen with its remark dialog open and expects
 * the dialog gone.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods info with comments and a coupon, the cart, choosing a coupon and submitting an order.
 * A tall screen keeps the lists below the forms laid out.
 */
@Config(qualifiers = "h2000dp")
public class ShopScreensTest extends ScreenTest {

    @Test
    public void goodsInfoShowsItsCommentsAndACouponIsTaken() throws Exception {
        signIn();
        answerOk("api/proprietor/goodsinfo/info",
                "{\"goods_name\":\"Green tea\",\"member_price\":\"12\",\"img_photos\":[],\"coupon_info\":\"Take a coupon\",\"is_post\":\"1\"}");
        answerOk("api/proprietor/goodscomment/list", "[{\"user_nick_name\":\"Ann\",\"content\":\"Fresh leaves\",\"star\":\"5\"}]");
        answerOk("api/proprietor/couponuser/list_by_goods", "[{\"id\":\"C7\",\"coupon_type\":\"1\",\"is_pull\":false}]");
        answerOk("api/proprietor/couponuser/add", "{}");
        ShopGoodInfoActivity info = open(ShopGoodInfoActivity.class, new Intent().putExtra("g_id", "G1"));
        // The comments sit on the pager's second page, index 1. They are requested with
        // goods_id=G1, taken from the g_id extra.
        untilShown(info, "Green tea");
        ((ViewPager) info.findViewById(R.id.viewpager_shop_good_info)).setCurrentItem(1);
        untilShown(info, "Fresh leaves");
        assertEquals("goods_id=G1", sent("/api/proprietor/goodscomment/list").query);

        info.findViewById(R.id.tv_shop_good_info_get_coupon).performClick();
        // The poll waits for a pull button inside the latest dialog, not just for any dialog,
        // since the dialog's rows may be built after it shows.
        until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_good_coupon_item_pull) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_good_coupon_item_pull).performClick();
        // The coupon row's id C7 is sent as coupon_id in the add form.
        assertEquals("C7", untilSent("/api/proprietor/couponuser/add").form.get("coupon_id"));
    }

    @Test
    public void theSelectedCartGoodsGoToTheOrder() throws Exception {
        signIn();
        answerOk("api/proprietor/shoppingcart/list",
                "{\"list\":[{\"merchant_name\":\"Tea house\",\"total\":\"24\",\"goods_detail\":[{\"shop_cart_id\":\"5\",\"goods_name\":\"Green tea\",\"quantity\":\"2\"}]}]}");
        ShopCarActivity car = open(ShopCarActivity.class);
        untilShown(car, "Green tea");
        click(car, R.id.tv_shop_car_select_all);
        car.findViewById(R.id.tv_shop_car_submit).performClick();
        Intent submit = next(car);
        // Selecting all must pass the only goods row's shop_cart_id 5 to ShopSubmitActivity.
        assertEquals(ShopSubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("5", submit.getStringExtra("shop_cart_id"));
    }

    @Test
    public void aCouponIsChosenForTheOrder() throws Exception {
        signIn();
        answerOk("api/proprietor/couponuser/list_shopping_cart",
                "[{\"coupon_id\":\"K1\",\"coupon_blances\":\"5\",\"coupon_used_condition\":\"Over 20\"}]");
        ShopCouponSelectActivity select = open(ShopCouponSelectActivity.class,
                new Intent().putExtra("shop_cart_id", "5").putExtra("intent_group_position", 0));
        untilShown(select, "Over 20");
        assertEquals("shop_cart_id=5", sent("/api/proprietor/couponuser/list_shopping_cart").query);
        // Tapping the only row must return that coupon's coupon_id K1 as the result.
        tapRow(select.findViewById(R.id.rv_common_state_layout_rv), 0, 0);
        assertEquals("K1", shadowOf(select).getResultIntent().getStringExtra("coupon_id"));
    }

    @Test
    public void anOrderIsSubmittedWithItsCouponAndTheDefaultAddress() throws Exception {
        signIn();
        answerOk("api/proprietor/orderaddress/list",
                "[{\"id\":\"A1\",\"name\":\"Li\",\"telephone\":\"13800000000\",\"area\":\"Gate 2 \",\"detail_address\":\"Room 101\",\"is_default\":\"1\"}]");
        answerOk("api/proprietor/shoppingcart/confirm_order",
                "{\"pay_amount\":\"19\",\"list\":[{\"merchant_id\":\"M1\",\"merchant_name\":\"Tea house\",\"goods_detail\":[{\"cart_id\":\"5\",\"goods_name\":\"Green tea\"}]}]}");
        answerOk("api/proprietor/order/add", "{}");
        ShopSubmitActivity submit = open(ShopSubmitActivity.class,
                new Intent().putExtra("shop_cart_id", "5").putExtra("is_shop", "1"));
        // Both the default address (is_default 1) and the goods from confirm_order must show
        // before the discount row is tapped.
        untilShown(submit, "Room 101");
        untilShown(submit, "Green tea");
        submit.findViewById(R.id.shop_confirm_order_foot_discount_money).performClick();
        // The discount row opens the coupon chooser with the same cart id 5.
        assertEquals("5", next(submit).getStringExtra("shop_cart_id"));

        // This second confirm_order reply is set before the result comes back, because the screen
        // is expected to ask again with the coupon. Its pay_amount 14 replaces 19.
        answerOk("api/proprietor/shoppingcart/confirm_order",
                "{\"pay_amount\":\"14\",\"list\":[{\"merchant_id\":\"M1\",\"coupon_id\":\"K1\",\"goods_detail\":[{\"cart_id\":\"5\",\"goods_name\":\"Green tea\"}]}]}");
        // receiveResult hands back a result as if ShopCouponSelectActivity had finished with
        // coupon K1 for group 0.
        shadowOf(submit).receiveResult(new Intent(submit, ShopCouponSelectActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("coupon_id", "K1").putExtra("intent_group_position", 0));
        // The shown ¥14 proves the second reply was used, so the form then checked belongs to the
        // request sent with the coupon.
        untilShown(submit, "¥14");
        assertTrue(((String) sent("/api/proprietor/shoppingcart/confirm_order").form.get("coupon_pickup_info")).contains("K1"));

        submit.findViewById(R.id.tv_shop_submit_pay).performClick();
        // The order goes out with the default address's name Li as user_name and with coupon K1
        // inside order_detail.
        Map<String, String> order = untilSent("/api/proprietor/order/add").form;
        assertEquals("Li", order.get("user_name"));
        assertTrue(order.get("order_detail"), order.get("order_detail").contains("K1"));
    }

    @Test
    public void theRemarkDialogClosesWhenTheScreenTurns() throws Exception {
        signIn();
        answerOk("api/proprietor/shoppingcart/confirm_order",
                "{\"pay_amount\":\"19\",\"list\":[{\"merchant_id\":\"M1\",\"goods_detail\":[{\"cart_id\":\"5\",\"goods_name\":\"Green tea\"}]}]}");
        // The activity is built through a controller rather than open so that the test can call
        // recreate on it.
        ActivityController<ShopSubmitActivity> screen = Robolectric.buildActivity(ShopSubmitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopSubmitActivity.class).putExtra("shop_cart_id", "5").putExtra("is_shop", "1")).setup();
        untilShown(screen.get(), "Green tea");
        screen.get().findViewById(R.id.shop_confirm_order_foot_remark).performClick();
        idle();
        // recreate rebuilds the activity as a configuration change would. After it, screen.get()
        // is the new instance, whose fragment manager must hold no circleDialog.
        screen.recreate();
        idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("circleDialog"));
    }
}
