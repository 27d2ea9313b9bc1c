/*
 * Drives the WeChat result activities directly, without WeChat. Each test writes values under the
 * wchat_* keys in the default SharedPreferences, starts the callback activity and passes its
 * onResp a response with a chosen errCode. It then checks the toast text and the intent the
 * callback starts next, read through next() from ScreenTest.
 */
package com.meltenex.qhzgyz.wxapi;

import android.content.Intent;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What the app does when WeChat reports back: the result of a payment and of a share.
 */
public class WeChatCallbacksTest extends ScreenTest {

    @Test
    public void paidShopOrderGoesToTheOrders() {
        // This pay type selects the order list as where a successful payment leads.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "wchat_pay_type", "shop_order");
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        callback.onResp(resp);

        assertEquals("支付成功", toast());
        Intent orders = next(callback);
        assertEquals(ShopOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The default of -1 makes a missing status extra fail the check instead of passing as 0.
        assertEquals(0, orders.getIntExtra("status", -1));
        assertTrue(callback.isFinishing());
    }

    @Test
    public void sharedGoodsReturnsToTheGoods() {
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "wchat_share_type", "good_info");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "wchat_share_type_intent", "77");
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // With -2 the callback shows the cancel toast, and it still goes back to the goods page.
        resp.errCode = -2;
        callback.onResp(resp);

        assertEquals("分享取消", toast());
        Intent goods = next(callback);
        assertEquals(ShopGoodInfoActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id stored under wchat_share_type_intent is passed on unchanged as the g_id
        // extra.
        assertEquals("77", goods.getStringExtra("g_id"));
    }

    private static String toast() {
        // The app's toast has its own layout, so the text is read from that layout's text view
        // rather than from the toast's default message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.dialog_toast_round_rect_text))
                .getText().toString();
    }
}
