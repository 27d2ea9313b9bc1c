/*
 * Checks the me tab inside the home screen and the screens it reaches, with one test per screen;
 * each test signs in when its screen needs a user. A test sets canned replies per API path, opens
 * the screen, waits for text from the reply, and then asserts the shown text, the started intent
 * or the request that was sent. Some cases depend on the is_area_token flag in the default shared
 * preferences, which the sign-in and settings tests write before acting. Popups are read as the
 * application's latest popup window.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.home.HomeActivity;
import com.meltenex.qhzgyz.ui.home.me.act.MyActActivity;
import com.meltenex.qhzgyz.ui.home.me.coupon.MyCouponActivity;
import com.meltenex.qhzgyz.ui.home.me.coupon.VoucherCenterActivity;
import com.meltenex.qhzgyz.ui.home.me.feedback.IdeaHistoryActivity;
import com.meltenex.qhzgyz.ui.home.me.feedback.IdeaHistoryInfoActivity;
import com.meltenex.qhzgyz.ui.home.me.feedback.MyIdeaActivity;
import com.meltenex.qhzgyz.ui.shop_order.ShopOrderActivity;
import com.meltenex.qhzgyz.ui.user.ChangeNameActivity;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" tab and the screens it opens: settings, system settings and about, store settling,
 * balance recharge and flow, online problems, ideas and their history, activities, coupons, the
 * voucher centre and the car lease coupon.
 */
public class MeScreensTest extends ScreenTest {

    @Test
    public void mePageShowsTheUserAndSignInState() throws Exception {
        signIn();
        answerOk("api/proprietor/user/message",
                "{\"nick_name\":\"Lin\",\"balance\":\"12.50\",\"sign\":\"2\",\"community_name\":\"Sun\",\"building_address\":\"B2\"}");
        HomeActivity home = open(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.bbl_home_tab)).getChildAt(3).performClick();
        untilShown(home, "Lin");
        // The community name and the building address are shown joined with nothing between them,
        // so Sun and B2 become SunB2.
        assertTrue(shown(home).contains("SunB2"));
        assertTrue(shown(home).contains("已签到"));
    }

    @Test
    public void meEntriesShowTheirWordsAndOpenTheOrders() throws Exception {
        signIn();
        answerOk("api/proprietor/user/message", "{\"nick_name\":\"Lin\",\"balance\":\"12.50\"}");
        HomeActivity home = open(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.bbl_home_tab)).getChildAt(3).performClick();
        untilShown(home, "Lin");
        // The entry labels and the balance must appear in this order, one per line, with the
        // reply's balance, 12.50, under its label.
        assertTrue(shown(home).contains("我的订单\n余额\n12.50\n待评价\n"));
        tap(home, "待付款");
        Intent orders = next(home);
        assertEquals(ShopOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The unpaid entry opens the orders screen with status 1; 0 is only the default returned
        // when the extra is missing.
        assertEquals(1, orders.getIntExtra("status", 0));
    }

    @Test
    public void signInPopShowsThePointsAndSigns() throws Exception {
        signIn();
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "is_area_token", true);
        answerOk("api/proprietor/user/message", "{\"nick_name\":\"Lin\",\"sign\":\"1\",\"code_num\":\"5\"}");
        answerOk("api/proprietor/integral/sign", "{}");
        HomeActivity home = open(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.bbl_home_tab)).getChildAt(3).performClick();
        untilShown(home, "Lin");
        click(home, R.id.tv_me_sign);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's entire shown text is its title followed by the points line built from
        // code_num, 5.
        assertEquals("签到\n5积分\n", shown(pop));
        click(pop, R.id.rtv_me_sign_pop_get);
        // Confirming in the popup must send the sign request.
        untilSent("/api/proprietor/integral/sign");
    }

    @Test
    public void settingsAskForAuthenticationBeforeRenaming() throws Exception {
        signIn();
        MeSettingActivity set = open(MeSettingActivity.class);
        set.findViewById(R.id.me_set_name).performClick();
        // Without is_area_token, the rename entry only shows a dialog asking for authentication
        // first.
        assertTrue(dialogs().contains("请先进行身份认证"));

        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "is_area_token", true);
        // idle runs pending main thread work after the flag is written and before the second
        // click.
        idle();
        set.findViewById(R.id.me_set_name).performClick();
        assertEquals(ChangeNameActivity.class.getName(), next(set).getComponent().getClassName());
    }

    @Test
    public void systemSettingsTellOfANewVersion() throws Exception {
        signIn();
        answerOk("api/proprietor/version/get_version", "{\"version\":\"99.0\",\"url\":\"http://x/app.apk\"}");
        SystemSetActivity set = open(SystemSetActivity.class);
        // Version 99.0 in the reply must count as newer than the app's version, so the new version
        // label shows.
        untilShown(set, "有新版本");
        set.findViewById(R.id.sym_set_about).performClick();
        assertEquals(AboutAsActivity.class.getName(), next(set).getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheVersion() {
        // No reply is needed: the about screen shows its title and V1.0 without any request.
        assertTrue(shown(open(AboutAsActivity.class)).contains("关于我们\nV1.0\n"));
    }

    @Test
    public void storeSettlingOpensTheStorePageWithTheToken() {
        signIn();
        StroreSettledActivity store = open(StroreSettledActivity.class);
        String url = shadowOf((android.webkit.WebView) store.findViewById(R.id.web_store)).getLastLoadedUrl();
        // The store page URL must carry the signed-in token, with its Bearer prefix, as the token
        // parameter.
        assertTrue(url, url.contains("token=Bearer test-token"));
    }

    @Test
    public void balanceRechargeShowsTheBalanceAndAsksThePrice() throws Exception {
        signIn();
        answerOk("api/proprietor/balance/info", "{\"balance\":8.5,\"recharge_str\":\"满100送10\"}");
        answerOk("api/proprietor/balance/compute_price", "\"45.00\"");
        BalanceRechargeActivity recharge = open(BalanceRechargeActivity.class);
        untilShown(recharge, "满100送10");
        type(recharge, R.id.et_balance_recharge, "50");
        recharge.findViewById(R.id.balance_recharge_submit).performClick();
        // The typed amount 50 is sent as the price 50.0, a decimal form of the input; the computed
        // reply 45.00 is not checked.
        assertEquals("50.0", untilSent("/api/proprietor/balance/compute_price").form.get("price"));
    }

    @Test
    public void balanceFlowListsGivenBalance() throws Exception {
        signIn();
        answerOk("api/proprietor/balance/give_balance_list",
                "{\"list\":[{\"id\":\"1\",\"balance\":\"5.00\",\"modify_time\":\"2024-03-01\"}]}");
        BalanceFlowActivity flow = open(BalanceFlowActivity.class,
                new Intent().putExtra("type", "gifts"));
        untilShown(flow, "2024-03-01");
        assertTrue(shown(flow).contains("赠送记录"));
    }

    @Test
    public void onlineProblemsListAndInfo() throws Exception {
        signIn();
        answerOk("api/proprietor/online_consult/list",
                "{\"list\":[{\"id\":\"4\",\"consult_issue\":\"How to pay?\"}]}");
        untilShown(open(OnlineProblemActivity.class), "How to pay?");

        answerOk("api/proprietor/online_consult/info", "{\"title\":\"Paying\",\"create_time\":\"2024-01-02\"}");
        OnlineProblemInfoActivity info = open(OnlineProblemInfoActivity.class,
                new Intent().putExtra("p_id", "4").putExtra("type", "problem"));
        untilShown(info, "Paying");
        // The p_id extra, 4, becomes the only query parameter, id=4.
        assertEquals("id=4", sent("/api/proprietor/online_consult/info").query);
    }

    @Test
    public void anIdeaIsSentAsAComplaint() throws Exception {
        signIn();
        answerOk("api/proprietor/prietidea/add", "{}");
        MyIdeaActivity idea = open(MyIdeaActivity.class);
        idea.findViewById(R.id.rb_my_idea_complaint).performClick();
        type(idea, R.id.et_my_idea_content, "Noise at night");
        idea.findViewById(R.id.my_idea_submit).performClick();
        // Choosing the complaint button sends idea_type 1.
        assertEquals("1", untilSent("/api/proprietor/prietidea/add").form.get("idea_type"));
    }

    @Test
    public void ideaHistoryListsIdeasAndOpensOne() throws Exception {
        signIn();
        answerOk("api/proprietor/prietidea/list",
                "{\"list\":[{\"id\":\"1\",\"idea_content\":\"More lights\",\"idea_reply\":\"Done\"}]}");
        IdeaHistoryActivity history = open(IdeaHistoryActivity.class);
        untilShown(history, "More lights");

        IdeaHistoryInfoActivity info = open(IdeaHistoryInfoActivity.class,
                new Intent().putExtra("me_idea", "More lights").putExtra("idea_reply", "Done"));
        // The info screen shows the idea and its reply from the intent extras, one line apart,
        // without any request.
        assertTrue(shown(info).contains("More lights\nDone"));
    }

    @Test
    public void myActivitiesAreListed() throws Exception {
        signIn();
        answerOk("api/proprietor/life/activities",
                "{\"list\":[{\"id\":\"3\",\"title\":\"Spring fair\",\"type\":\"1\"}]}");
        untilShown(open(MyActActivity.class), "Spring fair");
    }

    @Test
    public void myCouponsAreListedByStatus() throws Exception {
        signIn();
        answerOk("api/proprietor/couponuser/user_list",
                "{\"list\":[{\"id\":\"1\",\"coupon_name\":\"Tea 5\",\"coupon_blances\":5,\"coupon_used_condition\":20}]}");
        MyCouponActivity coupons = open(MyCouponActivity.class);
        // The shown condition text is built from coupon_used_condition, 20, and a list request
        // asking for coupon_status 1 must have been sent.
        untilShown(coupons, "满20元可用");
        assertTrue(backend.requests().stream().anyMatch(r -> r.query.contains("coupon_status=1")));
    }

    @Test
    public void theVoucherCentreClaimsACoupon() throws Exception {
        signIn();
        answerOk("api/proprietor/couponuser/list",
                "{\"list\":[{\"id\":\"77\",\"coupon_name\":\"Rice 3\",\"coupon_blances\":\"3\"}]}");
        // The claim reply has code 400, so the claim fails and its msg must appear in a dialog.
        answer("api/proprietor/couponuser/add", "{\"code\":400,\"msg\":\"已领完\"}");
        VoucherCenterActivity centre = open(VoucherCenterActivity.class);
        untilShown(centre, "Rice 3");
        inList(centre, R.id.voucher_center_item_coupon_receive).performClick();
        // Even so, the request carries the coupon's id, 77, from the list row.
        assertEquals("77", untilSent("/api/proprietor/couponuser/add").form.get("coupon_id"));
        until(() -> dialogs().contains("已领完"));
    }

    @Test
    public void theCarLeaseCouponShowsItsTerms() throws Exception {
        signIn();
        answerOk("api/proprietor/carlease/coupon",
                "{\"is_disable\":\"1\",\"month\":\"3个月\",\"key_words\":\"Free month\"}");
        MeCarLeaseCouponActivity coupon = open(MeCarLeaseCouponActivity.class);
        untilShown(coupon, "Free month");
        // The month text from the reply is shown as given.
        assertTrue(shown(coupon).contains("3个月"));
    }
}
