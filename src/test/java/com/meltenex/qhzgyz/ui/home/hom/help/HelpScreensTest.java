/*
 * Checks the poverty-help screens end to end against primed replies. The menu and news screens are
 * checked by the query parameters they send and the screen they open. The two application forms
 * are checked by what they show from their user_info and info replies and by the fields they send
 * on submit. The donation flow is followed from the typed amount through the payment dialog to the
 * started activity that receives the order string from the payment reply.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Poverty help: the management menu, news, help with love, love for help, donations and goods. */
public class HelpScreensTest extends ScreenTest {

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void managementMenuOpensOnlineDonations() throws Exception {
        answerOk("api/proprietor/index/subordinate_menu", "[{\"id\":\"66\",\"title\":\"线上捐助\"}]");
        Activity screen = open(HelpManageActivity.class);
        untilShown(screen, "线上捐助");
        // The menu request must carry parent_id "13". That value comes from the screen itself, not
        // from the reply.
        assertEquals("13", param(sent("/api/proprietor/index/subordinate_menu"), "parent_id"));

        tap(screen, "线上捐助");
        assertEquals(OnlineDonationActivity.class.getName(),
                next(screen).getComponent().getClassName());
    }

    @Test
    public void helpNewsShowsACategoryAndItsArticles() throws Exception {
        answerOk("api/proprietor/poor_news/category", "[{\"id\":\"4\",\"govern_name\":\"帮扶动态\"}]");
        answerOk("api/proprietor/poor_news/list", "{\"list\":[{\"id\":\"1\",\"govern_title\":\"送温暖进社区\"}]}");
        Activity screen = open(HelpDynamicActivity.class, new Intent().putExtra("type", "dynamics"));
        untilShown(screen, "送温暖进社区");
        // The article list is queried with the id "4" taken from the category reply. The category
        // path has to be primed before the screen opens, or the list request has no category to
        // use.
        assertEquals("4", param(sent("/api/proprietor/poor_news/list"), "category_id"));
    }

    @Test
    public void helpWithLoveSendsTheSavedForm() throws Exception {
        answerOk("api/proprietor/helping/user_info", "{\"name\":\"李四\",\"gender\":\"1\"}");
        answerOk("api/proprietor/helping/info", "{\"is_submit\":\"1\",\"is_edit\":\"1\",\"id_number\":\"11010519491231002X\","
                + "\"company\":\"街道办\",\"affiliation\":\"区属\",\"address\":\"一路1号\",\"telephone\":\"13800000000\","
                + "\"political_status\":\"2\",\"start_time\":\"2026-01-01\",\"end_time\":\"2026-12-31\"}");
        answerOk("api/proprietor/helping/save", "{}");
        Activity screen = open(HelpWithLoveActivity.class);
        // The screen shows "党员" for political_status "2" and the name from user_info. Waiting for
        // both ensures the info and user_info replies have been applied before submitting.
        untilShown(screen, "党员");
        untilShown(screen, "李四");

        click(screen, R.id.help_with_love_submit);
        Map<String, String> form = untilSent("/api/proprietor/helping/save").form;
        // The saved form merges the name from user_info with fields from the info reply. For
        // example, political_status "2" and company "街道办" are resent unchanged.
        assertEquals("李四", form.get("name"));
        assertEquals("2", form.get("political_status"));
        assertEquals("街道办", form.get("company"));
    }

    @Test
    public void loveForHelpShowsTheStateOfTheRequest() throws Exception {
        answerOk("api/proprietor/poor_family/user_info", "{\"name\":\"王五\",\"gender\":\"2\"}");
        answerOk("api/proprietor/poor_family/info", "{\"is_submit\":\"1\",\"is_edit\":\"0\",\"status_text\":\"审核中\"}");
        Activity screen = open(LoveForHelpActivity.class);
        untilShown(screen, "审核中");
        // With is_submit "1" and is_edit "0", the status text is shown and the submit button is
        // hidden, so the request cannot be sent again.
        assertEquals(View.GONE, screen.findViewById(R.id.love_for_help_submit).getVisibility());
    }

    @Test
    public void loveForHelpSendsTheChangedChoices() throws Exception {
        answerOk("api/proprietor/poor_family/user_info", "{\"name\":\"王五\",\"gender\":\"2\"}");
        answerOk("api/proprietor/poor_family/info", "{\"is_submit\":\"1\",\"is_edit\":\"1\",\"ethnic_group\":\"1\","
                + "\"political_status\":\"1\",\"education_degree\":\"1\",\"health\":\"1\",\"distinguish\":\"1\",\"attribute\":\"1\","
                + "\"is_soldier\":\"1\",\"is_martyr_family\":\"2\",\"is_only_child\":\"2\",\"is_double_child\":\"2\",\"is_insurance\":\"2\","
                + "\"work_time\":\"3个月\",\"id_card_no\":\"11010519491231002X\",\"student\":\"无\",\"labor_skills\":\"木工\",\"work\":\"务农\","
                + "\"town\":\"城关镇\",\"natural_village\":\"东村\",\"telephone\":\"13800000000\",\"bank\":\"农行\","
                + "\"bank_account\":\"6228\",\"image\":\"http://img.test/id.jpg\"}");
        answerOk("api/proprietor/poor_family/save", "{}");
        Activity screen = open(LoveForHelpActivity.class);
        // "汉族" is shown for ethnic_group "1". Waiting for it means the form has been filled from
        // the reply before any choice is changed.
        untilShown(screen, "汉族");

        click(screen, R.id.rb_love_for_help_no_soldier);
        click(screen, R.id.rb_love_for_help_is_insurance);
        click(screen, R.id.love_for_help_submit);
        Map<String, String> form = untilSent("/api/proprietor/poor_family/save").form;
        // The reply starts with is_soldier "1" and is_insurance "2". Clicking the opposite radio
        // buttons must send "2" and "1", so the form reflects the clicks, not the loaded values.
        assertEquals("2 1", form.get("is_soldier") + " " + form.get("is_insurance"));
    }

    @Test
    public void donationListOpensTheProject() throws Exception {
        answerOk("api/proprietor/donation/list", "{\"list\":[{\"id\":\"5\",\"donation_name\":\"助学捐款\",\"total_price\":\"800\"}]}");
        Activity screen = open(OnlineDonationActivity.class);
        untilShown(screen, "助学捐款");

        tap(screen, "助学捐款");
        Intent next = next(screen);
        assertEquals(OnlineDonationInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("d_id"));
    }

    @Test
    public void donationPaysTheAmountWithAlipay() throws Exception {
        // Prepared before the screen opens; the Alipay choice picked through pay below depends on
        // it.
        installPayApps();
        answerOk("api/proprietor/donation/info", "{\"donation_content\":\"为山区孩子捐书\"}");
        answerOk("api/proprietor/donation/user_info", "{\"user_name\":\"赵六\",\"user_phone\":\"13900000000\",\"address\":\"二路2号\"}");
        answerOk("api/proprietor/payment/app", "\"alipay-order\"");
        AppCompatActivity screen = open(OnlineDonationInfoActivity.class, new Intent().putExtra("d_id", "5"));
        untilShown(screen, "赵六");

        type(screen, R.id.online_donation_info_money, "10");
        click(screen, R.id.online_donation_info_money_submit);
        pay(screen, "payBalanceFragment", R.id.dialog_pay_way_ali);
        Map<String, String> form = untilSent("/api/proprietor/payment/app").form;
        // The typed "10" is sent as price "10.0", so the amount is parsed as a number before
        // sending. The project id from the "d_id" extra becomes donation_id.
        assertEquals("10.0", form.get("price"));
        assertEquals("5", form.get("donation_id"));
        // The payment reply arrives asynchronously, so the test waits until some activity has been
        // started. Only then does it check that the started intent carries the order string the
        // payment path returned.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("alipay-order", next(screen).getStringExtra("orderInfo"));
    }

    @Test
    public void helpGoodsOpenTheGood() throws Exception {
        answerOk("api/proprietor/poor_goods/list", "{\"list\":[{\"id\":\"71\",\"goods_name\":\"土蜂蜜\",\"member_price\":\"58\",\"unit_name\":\"瓶\"}]}");
        Activity screen = open(HelpGoodActivity.class);
        untilShown(screen, "土蜂蜜");

        tap(screen, "土蜂蜜");
        // Goods rows pass their id as the "g_id" extra.
        assertEquals("71", next(screen).getStringExtra("g_id"));
    }
}
