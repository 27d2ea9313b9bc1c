/*
 * Drives the home screens end to end: each test signs in, sets answers for the server paths the
 * screen calls, opens an activity and acts on its views. It then checks the text shown, the
 * request sent, or the intent of the activity started next. Two tests move the home menu grid, one
 * by a smooth scroll and one by a slow drag, and check where its first child settles. The helpers
 * at the end find the home activity's fragments by type.
 */
package com.meltenex.qhzgyz.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.home.fee.CardRechargeActivity;
import com.meltenex.qhzgyz.ui.home.furniture.FurnitureActivity;
import com.meltenex.qhzgyz.ui.home.hom.HomeFragment;
import com.meltenex.qhzgyz.ui.home.hom.SmartTravelActivity;
import com.meltenex.qhzgyz.ui.home.me.MeFragment;
import com.meltenex.qhzgyz.ui.nc.CommitteeIndustryActivity;
import com.meltenex.qhzgyz.ui.qr.QrCaptureActivity;
import com.meltenex.qhzgyz.ui.shop.ShopGoodInfoActivity;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home shell: its bottom tabs, the home page's sections and menu, the scan result and the
 * new-version check.
 */
public class HomeScreensTest extends ScreenTest {

    @Test
    public void homeTabsSwitchBetweenHomeAndMe() throws Exception {
        signIn();
        HomeActivity home = open(HomeActivity.class);
        assertTrue(visible(home, HomeFragment.class));

        ViewGroup tabs = home.findViewById(R.id.bbl_home_tab);
        // The child at index 3 of the bottom tab bar is the one expected to show MeFragment and
        // hide HomeFragment.
        tabs.getChildAt(3).performClick();
        idle();

        assertTrue(visible(home, MeFragment.class));
        assertFalse(visible(home, HomeFragment.class));
        // Showing the Me tab is expected to request the user's message path.
        untilSent("/api/proprietor/user/message");
    }

    @Test
    public void keeperTabOpensTheCommitteeMenu() throws Exception {
        signIn();
        HomeActivity home = open(HomeActivity.class);
        ViewGroup tabs = home.findViewById(R.id.bbl_home_tab);
        // Index 2 of the tab bar leads to the 居委会 entry tapped next.
        tabs.getChildAt(2).performClick();
        idle();

        tap(home, "居委会");
        assertEquals(CommitteeIndustryActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void homePageShowsItsSections() throws Exception {
        signIn();
        // Stored before the activity opens, as the community name the home page is expected to
        // show.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "community_name", "Sunny Garden");
        answerOk("api/proprietor/index/get_newmenu", "[{\"id\":\"1\",\"title\":\"Repairs\"}]");
        answerOk("api/proprietor/index/advert_list", "[{\"id\":\"2\",\"img_url\":\"\"}]");
        answerOk("api/proprietor/mer_recommend/list", "{\"list\":[{\"merchant_id\":\"4\",\"merchant_name\":\"Corner Shop\"}]}");
        answerOk("api/proprietor/goods_recommend/list", "{\"list\":[{\"id\":\"5\",\"goods_name\":\"Rice 5kg\",\"member_price\":\"30\"}]}");
        answerOk("api/proprietor/index/meraps", "{\"notice\":[{\"id\":\"6\",\"title\":\"Lift check\"}],"
                + "\"sky\":{\"city\":\"Xining\",\"date\":\"12-13\",\"weather\":\"Sunny\",\"templow\":\"-8\",\"temphigh\":\"3\"},"
                + "\"record\":{\"count\":\"3\",\"phonelist\":[]}}");
        HomeActivity home = open(HomeActivity.class);

        untilShown(home, "Rice 5kg");
        untilShown(home, "Lift check");
        String page = shown(home);
        assertTrue(page, page.contains("Sunny Garden") && page.contains("Corner Shop") && page.contains("Repairs"));
        // The weather line joins date, two spaces, city, a space, weather, two spaces, then low, a
        // dash and high with ℃, so a low of -8 and a high of 3 read -8-3℃.
        assertTrue(page, page.contains("12-13  Xining Sunny  -8-3℃"));
        // The advert list request is expected to carry url_place=1 as its whole query.
        assertEquals("url_place=1", sent("/api/proprietor/index/advert_list").query);
    }

    @Test
    public void callDialogListsThePhoneNumbers() throws Exception {
        signInBound();
        answerOk("api/proprietor/index/meraps", "{\"notice\":[{\"id\":\"6\",\"title\":\"Lift check\"}],"
                + "\"record\":{\"count\":\"0\",\"phonelist\":[{\"phone\":\"0971-8123456\"},{\"phone\":\"13800000005\"}]}}");
        HomeActivity home = open(HomeActivity.class);
        untilShown(home, "Lift check");
        click(home, R.id.iv_home_call);

        String rows = dialogs();
        // Each number in phonelist is expected as a row ending in a newline, in the order of the
        // answer.
        assertTrue(rows, rows.contains("0971-8123456\n13800000005\n"));
    }

    @Test
    public void menuOpensSmartTravelWithItsPage() throws Exception {
        signInBound();
        // The entry's url is expected to reach SmartTravelActivity and be loaded in its WebView.
        answerOk("api/proprietor/index/get_newmenu", "[{\"id\":\"9\",\"title\":\"Smart travel\",\"url\":\"http://travel.example/bus\"}]");
        HomeActivity home = open(HomeActivity.class);
        untilShown(home, "Smart travel");
        tap(home, "Smart travel");

        Intent travel = next(home);
        assertEquals(SmartTravelActivity.class.getName(), travel.getComponent().getClassName());
        SmartTravelActivity page = open(SmartTravelActivity.class, travel);
        assertTrue(shown(page).contains("Smart travel"));
        assertEquals("http://travel.example/bus", shadowOf((WebView) page.findViewById(R.id.wv_smart_travl)).getLastLoadedUrl());
    }

    @Test
    public void menuOpensFurniture() throws Exception {
        signInBound();
        answerOk("api/proprietor/index/get_newmenu", "[{\"id\":\"31\",\"title\":\"Home devices\"}]");
        HomeActivity home = open(HomeActivity.class);
        untilShown(home, "Home devices");
        tap(home, "Home devices");

        Intent intent = next(home);
        assertEquals(FurnitureActivity.class.getName(), intent.getComponent().getClassName());
        // FurnitureActivity, opened with the intent the menu started, is expected to show 智能家居.
        assertTrue(shown(open(FurnitureActivity.class, intent)).contains("智能家居"));
    }

    @Test
    public void menuSmoothScrollsToTheStartOfItsEntrysPage() throws Exception {
        RecyclerView grid = menuOfTenEntries();
        // Position 8 lies past the first visible page, so the grid has to scroll; three idle
        // seconds let the smooth scroll run and settle.
        grid.smoothScrollToPosition(8);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        View first = grid.getChildAt(0);
        // Item 8 as the first child with its left at 0 means the grid stopped exactly at the start
        // of that item's page, with no cell of the page before still attached.
        assertEquals(8, grid.getChildAdapterPosition(first));
        assertEquals(0, first.getLeft());
    }

    @Test
    public void menuDraggedSlowlyAThirdOfAPageSettlesBackOnItsPage() throws Exception {
        RecyclerView grid = menuOfTenEntries();
        // The drag starts at nine tenths of the width and moves left in 10 steps of a twenty-fifth
        // of the width. That is two fifths of the width in all, less than half of a page as wide
        // as the grid.
        float x = grid.getWidth() * 0.9f, y = grid.getHeight() / 2f, step = grid.getWidth() / 25f;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) { // moves for 0.5 s, then holds still for 0.5 s: no fling
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x - step * Math.min(i, 10), y, 0));
        }
        // With no fling, the drag is settled by the nearest page once scrolling stops, which here
        // is page 0.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x - step * 10, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        View first = grid.getChildAt(0);
        // Item 0 as the first child at left 0 means the grid went back to its first page.
        assertEquals(0, grid.getChildAdapterPosition(first));
        assertEquals(0, first.getLeft());
    }

    private RecyclerView menuOfTenEntries() throws Exception {
        signIn();
        StringBuilder menu = new StringBuilder("[{\"id\":\"0\",\"title\":\"Entry 0\"}");
        // Builds a JSON array of ten entries with ids 0 to 9 and titles Entry 0 to Entry 9.
        for (int i = 1; i < 10; i++) menu.append(",{\"id\":\"").append(i).append("\",\"title\":\"Entry ").append(i).append("\"}");
        answerOk("api/proprietor/index/get_newmenu", menu + "]");
        HomeActivity home = open(HomeActivity.class);
        untilShown(home, "Entry 0");
        // Returned only once Entry 0 is shown, so the grid is laid out before a test moves it.
        return home.findViewById(R.id.rv_home_tab);
    }

    @Test
    public void scannedGoodsCodeOpensTheGoods() {
        signIn();
        QrCaptureActivity scanner = open(QrCaptureActivity.class);
        // A goods share link carrying id=77 is expected to finish the scanner with a result
        // intent.
        scanner.onResultCallback("http://shop.example/share/goodsinfo.html?id=77");
        assertTrue(scanner.isFinishing());
        Intent scanned = shadowOf(scanner).getResultIntent();

        HomeActivity home = open(HomeActivity.class);
        // The scanner's result code and intent are passed to HomeFragment under request code 888.
        // It is expected to open ShopGoodInfoActivity with the id as g_id.
        fragment(home, HomeFragment.class).onActivityResult(888, shadowOf(scanner).getResultCode(), scanned);

        Intent goods = next(home);
        assertEquals(ShopGoodInfoActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("77", goods.getStringExtra("g_id"));
    }

    @Test
    public void scannedCardCodeOpensTheCardRecharge() throws Exception {
        signIn();
        answerOk("api/proprietor/card_recharge/water/info", "{\"id\":\"21\",\"device_num\":\"D-77\"}");
        HomeActivity home = open(HomeActivity.class);
        // A link with type water_dispenser and coding W0042 is expected to open
        // CardRechargeActivity, which then sends W0042 as the id parameter of the water card info
        // request.
        fragment(home, HomeFragment.class).onActivityResult(888, Activity.RESULT_OK,
                new Intent().putExtra("qr_code", "http://shop.example/share/openapp.html?type=water_dispenser&coding=W0042"));

        Intent scanned = next(home);
        assertEquals(CardRechargeActivity.class.getName(), scanned.getComponent().getClassName());
        CardRechargeActivity card = open(CardRechargeActivity.class, scanned);
        assertEquals("W0042", param(untilSent("/api/proprietor/card_recharge/water/info"), "id"));
        untilShown(card, "饮水机卡");
    }

    @Test
    public void newVersionIsOffered() throws Exception {
        signIn();
        // Storage permissions are granted before the activity opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Answered as a whole body with code and data, with a version_code of 99 and is_force set.
        answer("api/proprietor/version/get_version", "{\"code\":\"200\",\"data\":{\"version\":\"9.9.9\","
                + "\"version_code\":99,\"explain\":\"Faster doors\",\"url\":\"http://apk.example/a.apk\",\"is_force\":\"1\"}}");
        open(HomeActivity.class);

        untilSent("/api/proprietor/version/get_version");
        // The offer is expected as a dialog holding both the explain text and the version name.
        until(() -> dialogs().contains("Faster doors"));
        assertTrue(dialogs().contains("9.9.9"));
    }

    /** Signed in with a bound community (the menu opens most entries only then). */
    private void signInBound() {
        signIn();
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "is_area_token", true);
    }

    /**
     * Returns the first fragment of the given type among those the activity's support fragment
     * manager holds. A missing one fails the test with an AssertionError naming the type.
     */
    private static <F extends Fragment> F fragment(HomeActivity home, Class<F> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reports the visibility of the first fragment of the type, and false when the manager holds
     * none.
     */
    private static boolean visible(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.isVisible();
            }
        }
        return false;
    }
}
