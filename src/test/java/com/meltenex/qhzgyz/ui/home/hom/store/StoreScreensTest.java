/*
 * Checks the mall centre, the category tree, a category's goods, the goods search and a store
 * page, each driven by canned replies per API path. Tests assert both what a screen shows and what
 * it sends, usually by reading a parameter or form field of the last request on a path. The mall
 * centre test also waits for a dialog and for a setting request whose effect lands later. The
 * store test ends with a cart request.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The mall centre, goods categories, a category's goods, the goods search and a store. */
public class StoreScreensTest extends ScreenTest {

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void mallCentreShowsGoodsAndClaimsTheGift() throws Exception {
        answerOk("api/proprietor/goodsinfo/list_all", "{\"list\":[{\"id\":\"1\",\"goods_id\":\"66\",\"goods_name\":\"有机大米\",\"member_price\":\"39.9\"}]}");
        answerOk("api/proprietor/community_gift/status", "{}");
        answerOk("api/proprietor/community_gift/sign", "{}");
        answerOk("api/proprietor/shop/setting", "{\"integral_shop_display\":1}");
        Activity screen = open(MallCenterActivity.class);
        untilShown(screen, "有机大米");
        // The gift status reply leads to a dialog offering the community gift, and the wait holds
        // until that dialog's text appears.
        until(() -> dialogs().contains("您有一份社区礼包可以领取"));
        untilSent("/api/proprietor/shop/setting");
        // Seeing the setting request sent is not enough. The sleep gives its reply time to arrive,
        // and idle lets the main thread apply it before the visibility check.
        Thread.sleep(500);
        idle();
        assertEquals("the points mall entry", View.VISIBLE, screen.findViewById(R.id.iv_mall_integral).getVisibility());

        // Accepting the gift dialog must send a POST to the sign path.
        confirmMessage();
        assertEquals("POST", untilSent("/api/proprietor/community_gift/sign").method);
    }

    @Test
    public void categoryOpensItsGoods() throws Exception {
        answerOk("api/proprietor/goodscategory/list", "{\"list\":[{\"id\":\"1\",\"category_name\":\"食品\","
                + "\"children\":[{\"id\":\"11\",\"category_name\":\"粮油\",\"children\":[{\"id\":\"111\",\"category_name\":\"大米\"}]}]}]}");
        Activity screen = open(CategoryActivity.class);
        // The tree has three levels and only the leaf, 111, is tapped; its id goes on as
        // category_id.
        untilShown(screen, "大米");

        tap(screen, "大米");
        Intent next = next(screen);
        assertEquals(GoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("111", next.getStringExtra("category_id"));
    }

    @Test
    public void categoryGoodsAreListed() throws Exception {
        answerOk("api/proprietor/goodsinfo/list", "{\"list\":[{\"id\":\"5\",\"goods_name\":\"东北大米\",\"member_price\":\"49\"}]}");
        Activity screen = open(GoodActivity.class, new Intent().putExtra("c_name", "大米").putExtra("category_id", "111"));
        untilShown(screen, "东北大米");
        // The category_id from the intent reaches the goods list request unchanged.
        assertEquals("111", param(sent("/api/proprietor/goodsinfo/list"), "category_id"));
    }

    @Test
    public void searchOpensTheGoodsOfTheKeyword() {
        Activity screen = open(GoodSearchActivity.class);
        EditText keyword = screen.findViewById(R.id.good_search_keyword);
        keyword.setText("大米");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = next(screen);
        assertEquals(GoodActivity.class.getName(), next.getComponent().getClassName());
        // No request is involved: the keyword goes straight into good_name for the goods screen.
        assertEquals("大米", next.getStringExtra("good_name"));
    }

    @Test
    public void storeShowsItsGoodsAndPutsOneInTheCart() throws Exception {
        answerOk("api/proprietor/merchant/info", "{\"merchant_name\":\"街角面包房\",\"introduction\":\"现烤面包\"}");
        answerOk("api/proprietor/goodsinfo/list", "{\"list\":[{\"id\":\"7\",\"goods_name\":\"全麦面包\",\"member_price\":\"12\",\"is_cart\":1}],"
                + "\"shop_cart_data\":{\"data\":{\"delivery_price\":\"3\",\"total_price\":\"0\",\"count\":\"0\"}}}");
        answerOk("api/proprietor/settlement/save_shop_cart", "{}");
        Activity screen = open(StoreActivity.class, new Intent().putExtra("s_id", "15"));
        untilShown(screen, "现烤面包");
        untilShown(screen, "全麦面包");
        // The store id passed as s_id, 15, is sent as merchant_id when the store's goods are
        // requested.
        assertEquals("15", param(sent("/api/proprietor/goodsinfo/list"), "merchant_id"));

        // Tapping plus on the only good saves it to the cart with quantity 1.
        tap(screen, "+");
        Map<String, String> form = untilSent("/api/proprietor/settlement/save_shop_cart").form;
        assertEquals("7", form.get("goods_id"));
        assertEquals("1", form.get("quantity"));
    }
}
