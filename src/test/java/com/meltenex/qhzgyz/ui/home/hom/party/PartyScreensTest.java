/*
 * Checks the party-building screens against primed replies. The news list is checked for the
 * category it queries, and the activity, vote and fee lists for the extras they pass when a row is
 * tapped. The detail screens are checked for what they send: joining an activity, submitting vote
 * answers, and paying the fee through the balance fragment's Alipay choice. Each test opens one
 * screen and waits for replied text before acting.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Party building: news, activities, votes and the party-fee payment. */
public class PartyScreensTest extends ScreenTest {

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void newsListShowsTheCategoryArticles() throws Exception {
        answerOk("api/proprietor/party_category/education", "[{\"id\":\"12\",\"govern_name\":\"两学一做\"}]");
        answerOk("api/proprietor/party_news/education_list", "{\"list\":[{\"id\":\"1\",\"govern_title\":\"学习党章\"}]}");
        Activity screen = open(PartyNewsListActivity.class, new Intent().putExtra("type", "education"));
        untilShown(screen, "学习党章");
        // The "type" extra "education" selects the education category and list paths. The list is
        // queried with category_id "12" from the category reply.
        assertEquals("12", param(sent("/api/proprietor/party_news/education_list"), "category_id"));
    }

    @Test
    public void partyHomeListsActivitiesAndOpensOne() throws Exception {
        answerOk("api/proprietor/govern_activity/list", "{\"list\":[{\"id\":\"3\",\"title\":\"主题党日\",\"status_text\":\"报名中\"}]}");
        Activity screen = open(PartyNewsActivity.class);
        untilShown(screen, "主题党日");

        tap(screen, "主题党日");
        Intent next = next(screen);
        assertEquals(PartActInfoActivity.class.getName(), next.getComponent().getClassName());
        // Activity rows pass their id as the "a_id" extra.
        assertEquals("3", next.getStringExtra("a_id"));
    }

    @Test
    public void activityInfoJoinsTheActivity() throws Exception {
        answerOk("api/proprietor/govern_activity/info", "{\"title\":\"主题党日\",\"is_join\":\"0\",\"is_sign\":\"0\"}");
        answerOk("api/proprietor/govern_activity/join", "{}");
        Activity screen = open(PartActInfoActivity.class, new Intent().putExtra("a_id", "3"));
        // With is_join "0" the screen offers "参加活动", and tapping it sends the activity id in the
        // form.
        untilShown(screen, "参加活动");

        tap(screen, "参加活动");
        assertEquals("3", untilSent("/api/proprietor/govern_activity/join").form.get("id"));
    }

    @Test
    public void voteListOpensTheVote() throws Exception {
        answerOk("api/proprietor/govern_vote/list", "{\"list\":[{\"id\":\"6\",\"theme\":\"支部书记选举\",\"join_preson_num\":\"12\"}]}");
        Activity screen = open(PartyVoteActivity.class);
        untilShown(screen, "支部书记选举");

        tap(screen, "支部书记选举");
        Intent next = next(screen);
        assertEquals(PartyVoteInfoActivity.class.getName(), next.getComponent().getClassName());
        // Vote rows pass their id as the "v_id" extra.
        assertEquals("6", next.getStringExtra("v_id"));
    }

    @Test
    public void openVoteSendsTheAnswers() throws Exception {
        // is_end "0" and is_vote "0" leave the vote open. It holds one question of type "1" with
        // no preset answers.
        answerOk("api/proprietor/govern_vote/info", "{\"theme\":\"支部书记选举\",\"is_end\":\"0\",\"is_vote\":\"0\","
                + "\"list\":[{\"title\":\"您支持的人选\",\"type\":\"1\",\"answer\":[]}]}");
        answerOk("api/proprietor/govern_vote/add", "{}");
        Activity screen = open(PartyVoteInfoActivity.class, new Intent().putExtra("v_id", "6"));
        untilShown(screen, "您支持的人选");

        click(screen, R.id.bt_party_vote_info_sumbit);
        Map<String, String> form = untilSent("/api/proprietor/govern_vote/add").form;
        assertEquals("6", param(sent("/api/proprietor/govern_vote/add"), "id"));
        // The vote id is checked among the parameters, and the answers travel in one vote_param
        // field whose text includes the question title.
        assertTrue(form.get("vote_param").contains("您支持的人选"));
    }

    @Test
    public void partyFeeListOpensThePayment() throws Exception {
        answerOk("api/proprietor/party_dues/list", "[{\"id\":\"2\",\"party_dues_name\":\"2026年党费\",\"dues_desc\":\"按月缴纳\"}]");
        Activity screen = open(PartyPayListActivity.class);
        untilShown(screen, "2026年党费");

        tap(screen, "2026年党费");
        Intent next = next(screen);
        assertEquals("2", next.getStringExtra("p_id"));
        // The fee row passes its id as "p_id" and its dues_desc as "desc".
        assertEquals("按月缴纳", next.getStringExtra("desc"));
    }

    @Test
    public void partyFeeIsPaidWithAlipay() throws Exception {
        installPayApps();
        answerOk("api/proprietor/public/is_party_user", "{\"govern_user_name\":\"刘七\",\"deptment_name\":\"第一支部\"}");
        answerOk("api/proprietor/party_dues/pay", "\"alipay-order\"");
        AppCompatActivity screen = open(PartyPayInfoActivity.class,
                new Intent().putExtra("p_id", "2").putExtra("party_dues", "2026年党费"));
        // The member's branch name comes from the is_party_user reply, so it appearing means that
        // reply has been applied.
        untilShown(screen, "第一支部");

        type(screen, R.id.et_party_pay_info_money, "50");
        click(screen, R.id.party_pay_info_submit);
        pay(screen, "payBalanceFragment", R.id.dialog_pay_way_ali);
        Map<String, String> form = untilSent("/api/proprietor/party_dues/pay").form;
        // The typed "50" is sent as "50.00" with two decimals. The fee id from the "p_id" extra
        // becomes party_dues_id.
        assertEquals("50.00", form.get("price"));
        assertEquals("2", form.get("party_dues_id"));
    }
}
