/*
 * Checks the recommended goods and stores screens and the store search. Each test signs in, sets
 * the reply for an API path, opens a screen, waits for text from that reply and taps it. The
 * intent the tap starts must carry an id taken from the reply, so the fixture ids and the asserted
 * extras have to match. The search test joins two screens by hand: it feeds the search screen's
 * result intent back into the store list as an activity result.
 */
package com.meltenex.qhzgyz.ui.home.hom.rem;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.home.hom.store.StoreActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recommended goods and stores, and the store search. */
public class RemScreensTest extends ScreenTest {

    /**
     * Every test here needs a signed-in user before its screen opens.
     */
    @Before
    public void user() {
        signIn();
    }

    @Test
    public void recommendedGoodsOpenTheGood() throws Exception {
        answerOk("api/proprietor/goods_recommend/list",
                "{\"list\":[{\"id\":\"1\",\"goods_id\":\"66\",\"goods_name\":\"有机大米\",\"member_price\":\"39.9\",\"unit_name\":\"袋\"}]}");
        Activity screen = open(RemGoodActivity.class);
        untilShown(screen, "有机大米");

        tap(screen, "有机大米");
        // The extra takes the row's goods_id, 66, not its id, 1.
        assertEquals("66", next(screen).getStringExtra("g_id"));
    }

    @Test
    public void recommendedStoresOpenTheStore() throws Exception {
        answerOk("api/proprietor/mer_recommend/list", "{\"list\":[{\"merchant_id\":\"15\",\"merchant_name\":\"街角面包房\"}]}");
        Activity screen = open(RemStoreActivity.class);
        untilShown(screen, "街角面包房");

        tap(screen, "街角面包房");
        Intent next = next(screen);
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("15", next.getStringExtra("s_id"));
    }

    @Test
    public void storeSearchReloadsTheStoresByName() throws Exception {
        answerOk("api/proprietor/mer_recommend/list", "{\"list\":[{\"merchant_id\":\"15\",\"merchant_name\":\"街角面包房\"}]}");
        Activity search = open(RemStoreSearchActivity.class);
        EditText keyword = search.findViewById(R.id.good_search_keyword);
        keyword.setText("面包");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Pressing search on the keyboard finishes the screen with the typed word as store_name in
        // the result intent.
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("面包", result.getStringExtra("store_name"));

        Activity stores = open(RemStoreActivity.class);
        untilShown(stores, "街角面包房");
        tap(stores, "请输入搜索内容");
        // Tapping the hint text asks the search screen for a result, and the test answers with the
        // earlier result instead of running that screen.
        Intent asked = shadowOf(stores).getNextStartedActivityForResult().intent;
        shadowOf(stores).receiveResult(asked, Activity.RESULT_OK, result);
        // The list has already been requested once without a name, so the wait lasts until the
        // request seen on that path carries merchant_name.
        until(() -> sent("/api/proprietor/mer_recommend/list") != null
                && "面包".equals(param(sent("/api/proprietor/mer_recommend/list"), "merchant_name")));
    }
}
