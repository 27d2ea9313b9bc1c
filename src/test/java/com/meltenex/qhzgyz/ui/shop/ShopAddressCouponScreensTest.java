/*
 * Checks the shop's address and coupon screens against canned replies. Opened for an order, the
 * address list returns the tapped address as its activity result. Otherwise it sets a default by
 * id. The edit screen sends a new address built from a building picked on another screen. The
 * coupon screens open a QR screen for a user coupon, list goods for a coupon, and show the message
 * of a failed QR fetch.
 */
package com.meltenex.qhzgyz.ui.shop;

import android.app.Activity;
import android.content.Intent;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.home.me.auth.BuildSelectActivity;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Addresses and editing one, my coupons, a coupon's goods and its QR code.
 */
public class ShopAddressCouponScreensTest extends ScreenTest {

    @Test
    public void anAddressIsPickedForAnOrder() throws Exception {
        signIn();
        // area ends with a space, so joining it with detail_address reads "Sun B2". That is both
        // the shown text and the address_user_detail in the result.
        answerOk("api/proprietor/orderaddress/list",
                "[{\"id\":\"A2\",\"name\":\"Lin\",\"telephone\":\"13800000000\",\"area\":\"Sun \",\"detail_address\":\"B2\"}]");
        ShopAddressActivity addresses = open(ShopAddressActivity.class, new Intent().putExtra("intent_type", "shop_submit"));
        untilShown(addresses, "Sun B2");
        // With intent_type shop_submit, tapping the first row sets the result intent that is read
        // below.
        tapRow(addresses.findViewById(R.id.rv_common_state_layout_rv), 0, 0);
        Intent picked = shadowOf(addresses).getResultIntent();
        assertEquals("A2", picked.getStringExtra("address_id"));
        assertEquals("Sun B2", picked.getStringExtra("address_user_detail"));
    }

    @Test
    public void anAddressIsMadeDefault() throws Exception {
        signIn();
        answerOk("api/proprietor/orderaddress/list", "[{\"id\":\"A2\",\"name\":\"Lin\",\"is_default\":\"2\"}]");
        answerOk("api/proprietor/orderaddress/update_default", "{}");
        ShopAddressActivity addresses = open(ShopAddressActivity.class);
        untilShown(addresses, "Lin");
        inList(addresses, R.id.shop_address_item_default).performClick();
        // The request sends only the row's id, as the query id=A2.
        assertEquals("id=A2", untilSent("/api/proprietor/orderaddress/update_default").query);
    }

    @Test
    public void aNewAddressTakesTheBuildingPicked() throws Exception {
        signIn();
        // The stored area_token JSON supplies community_id 9, which the edit screen is expected to
        // forward to BuildSelectActivity.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "area_token", "{\"community_id\":\"9\",\"property_id\":\"2\"}");
        answerOk("api/proprietor/orderaddress/add", "{}");
        ShopAddressEditActivity edit = open(ShopAddressEditActivity.class);
        edit.findViewById(R.id.ll_shop_address_edit_area).performClick();
        Intent pick = next(edit);
        assertEquals(BuildSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("9", pick.getStringExtra("community_id"));
        // The building pick is delivered straight through onActivityResult with code 8888. The
        // screen is expected to send building_name 3-1-201 as detail_address.
        edit.onActivityResult(8888, Activity.RESULT_OK,
                new Intent().putExtra("building_id", "31").putExtra("building_name", "3-1-201"));
        type(edit, R.id.et_shop_address_edit_name, "Lin");
        type(edit, R.id.et_shop_address_edit_phone, "13800000000");
        idle();
        edit.findViewById(R.id.rtv_shop_address_edit_submit).performClick();
        Map<String, String> form = untilSent("/api/proprietor/orderaddress/add").form;
        assertEquals("3-1-201", form.get("detail_address"));
        assertEquals("13800000000", form.get("telephone"));
    }

    @Test
    public void myCouponsOpenTheirQrCode() throws Exception {
        signIn();
        answerOk("api/proprietor/couponuser/user_list",
                "{\"list\":[{\"id\":\"U1\",\"coupon_id\":\"C5\",\"coupon_name\":\"Tea 5\",\"coupon_status\":\"1\"}]}");
        ShopMeCouponActivity coupons = open(ShopMeCouponActivity.class);
        untilShown(coupons, "Tea 5");
        // The QR button passes the user coupon's id U1, not its coupon_id C5, to the next screen.
        inList(coupons, R.id.shop_me_coupon_item_coupon_qr).performClick();
        assertEquals("U1", next(coupons).getStringExtra("coupon_id"));
    }

    @Test
    public void aCouponsGoodsAreListed() throws Exception {
        signIn();
        answerOk("api/proprietor/goodsinfo/list_by_coupon",
                "{\"list\":[{\"id\":\"G7\",\"goods_name\":\"Green tea\",\"member_price\":\"9.90\"}]}");
        ShopCouponGoodActivity goods = open(ShopCouponGoodActivity.class, new Intent().putExtra("coupon_id", "C5"));
        // member_price 9.90 is expected to be shown with a ¥ prefix.
        untilShown(goods, "¥9.90");
        assertTrue(sent("/api/proprietor/goodsinfo/list_by_coupon").query.contains("coupon_id=C5"));
    }

    @Test
    public void aCouponsQrCodeIsFetched() throws Exception {
        signIn();
        // answer rather than answerOk gives a reply with code 400, and the QR screen is expected
        // to show its msg instead of a code.
        answer("api/proprietor/couponuser/info", "{\"code\":400,\"msg\":\"券已失效\"}");
        ShopCouponQrActivity qr = open(ShopCouponQrActivity.class, new Intent().putExtra("coupon_id", "U1"));
        untilShown(qr, "券已失效");
        // Even the failing fetch must send the coupon_id extra as id=U1.
        assertEquals("id=U1", sent("/api/proprietor/couponuser/info").query);
    }
}
