/*
 * Tests the community screens, each test starting signed in. Each test scripts the server replies,
 * opens one screen with its id extra, and checks the id reaches the matching request or the next
 * screen's intent. Paging retry, vote choice, comment entry through an input dialog, the
 * questionnaire page and the community switch are each covered separately.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community activities, votes, questionnaires, house inspection and the community index. */
public class CommunityScreensTest extends ScreenTest {

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void activityListOpensAVoteForAVoteItem() throws Exception {
        // An item of type "2" opens the vote screen rather than the activity detail.
        answerOk("api/proprietor/activity/list",
                "{\"list\":[{\"id\":\"9\",\"type\":\"2\",\"title\":\"停车位投票\",\"begin_time\":\"2026-12-01\",\"activity_status_name\":\"进行中\"}]}");
        CommunityActivity screen = open(CommunityActivity.class);
        untilShown(screen, "停车位投票");

        tap(screen, "停车位投票");
        Intent next = next(screen);
        assertEquals(CommunityVoteActivity.class.getName(), next.getComponent().getClassName());
        // The row's id "9" goes on as the c_id extra.
        assertEquals("9", next.getStringExtra("c_id"));
    }

    @Test
    public void detailShowsTheActivityAndSignsUp() throws Exception {
        answerOk("api/proprietor/activity/community_details",
                "{\"title\":\"植树活动\",\"status\":\"1\",\"is_sing_up\":\"2\",\"enrolled_count\":\"3\",\"number_max\":\"20\"}");
        answerOk("api/proprietor/activity/activity_singup", "{}");
        Activity screen = open(CommunityActDetailActivity.class,
                new Intent().putExtra("c_id", "7"));
        untilShown(screen, "植树活动");
        // Enrolled and maximum counts are shown together as "3/20".
        assertTrue(shown(screen).contains("3/20"));

        click(screen, R.id.tv_act_detail_sign_up);
        // The sign-up request sends the c_id extra as id.
        assertEquals("7", untilSent("/api/proprietor/activity/activity_singup").form.get("id"));
    }

    @Test
    public void detailOpensItsCommentsWhereACommentIsAdded() throws Exception {
        answerOk("api/proprietor/activity/community_details", "{\"title\":\"植树活动\",\"begin_time\":\"2026-12-01\"}");
        answerOk("api/proprietor/activity/comments_list",
                "{\"list\":[{\"user_nick_name\":\"张三\",\"comment\":\"很有意义\",\"create_time\":\"12-01\"}]}");
        answerOk("api/proprietor/activity/activities_comments", "{}");
        Activity detail = open(CommunityActDetailActivity.class, new Intent().putExtra("c_id", "5"));
        untilShown(detail, "植树活动");
        click(detail, R.id.tv_act_detail_comment);
        Activity screen = open(ActCommentActivity.class, next(detail));
        untilShown(screen, "很有意义");
        // The comments header shows the detail's begin time, then its title.
        assertTrue(shown(screen).contains("2026-12-01\n植树活动"));
        // The c_id "5" given to the detail reaches the comment list as activities_id.
        assertTrue(sent("/api/proprietor/activity/comments_list").query.contains("activities_id=5"));

        click(screen, R.id.add_act_comment);
        // The add button opens an input dialog outside the activity's view tree, so it is reached
        // as the latest dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_input_text_msg_input)).setText("我也参加");
        // The send button is clicked through the dialog's decor view, since the activity cannot
        // find it.
        click(input.getWindow().getDecorView(), R.id.dialog_input_text_msg_send);
        assertEquals("我也参加", untilSent("/api/proprietor/activity/activities_comments").form.get("comment"));
    }

    @Test
    public void voteSendsTheChosenOption() throws Exception {
        answerOk("api/proprietor/activity/vote_details",
                "{\"data\":{\"theme\":\"选物业\",\"status\":\"1\",\"is_vote\":\"2\",\"select_type\":\"1\"},"
                        + "\"list\":[{\"id\":\"31\",\"is_vote\":\"1\",\"item_count\":\"4\",\"property_val\":[\"甲物业\"]},"
                        + "{\"id\":\"32\",\"is_vote\":\"2\",\"item_count\":\"1\",\"property_val\":[\"乙物业\"]}]}");
        answerOk("api/proprietor/activity/vote", "{}");
        Activity screen = open(CommunityVoteActivity.class, new Intent().putExtra("c_id", "9"));
        untilShown(screen, "选物业");

        click(screen, R.id.tv_community_vote_submit);
        assertEquals("31", untilSent("/api/proprietor/activity/vote").form.get("item_id"));
    }

    @Test
    public void voteWithOptionsNotYetChosenTakesTheTappedOne() throws Exception {
        // No option carries is_vote here, so the tapped option "32" is the one sent.
        answerOk("api/proprietor/activity/vote_details",
                "{\"data\":{\"theme\":\"选物业\",\"status\":\"1\",\"select_type\":\"1\"},"
                        + "\"list\":[{\"id\":\"31\",\"property_val\":[\"甲物业\"]},{\"id\":\"32\",\"property_val\":[\"乙物业\"]}]}");
        answerOk("api/proprietor/activity/vote", "{}");
        Activity screen = open(CommunityVoteActivity.class, new Intent().putExtra("c_id", "9"));
        untilShown(screen, "乙物业");

        tap(screen, "乙物业");
        click(screen, R.id.tv_community_vote_submit);
        assertEquals("32", untilSent("/api/proprietor/activity/vote").form.get("item_id"));
    }

    @Test
    public void commentsAskAgainForAPageThatFailedToLoad() throws Exception {
        String comments = "api/proprietor/activity/comments_list";
        answerOk(comments, "{\"list\":[{\"comment\":\"第一页\"}]}");
        Activity screen = open(ActCommentActivity.class, new Intent().putExtra("a_id", "5"));
        untilShown(screen, "第一页");

        ViewGroup layout = screen.findViewById(R.id.srl_act_comment);
        // The load-more footer is taken as the last child of the refresh layout; its hiding marks
        // the end of each load.
        View footer = layout.getChildAt(layout.getChildCount() - 1);
        // The second page first gets an error reply.
        answer(comments, "{\"code\":500,\"msg\":\"error\"}");
        pullUp(layout);
        until(() -> footer.getVisibility() != View.VISIBLE);
        answerOk(comments, "{\"list\":[{\"comment\":\"第二页\"}]}");
        pullUp(layout);
        until(() -> footer.getVisibility() != View.VISIBLE);
        // The retry asks for page 2 again, and both pages end up shown together.
        assertEquals("2", param(sent("/" + comments), "page"));
        assertTrue(shown(screen).contains("第一页") && shown(screen).contains("第二页"));
    }

    @Test
    public void answeredQuestionnaireShowsTheResultPage() throws Exception {
        // The stored user_id is set before the screen opens, beside the questionnaire reply with
        // is_submit "2".
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "user_id", "u1");
        answerOk("api/proprietor/activity_web/satisfied_result", "{\"is_submit\":\"2\",\"data\":{\"title\":\"满意度\"}}");
        Activity screen = open(QuestionnaireActivity.class, new Intent().putExtra("c_id", "4"));
        WebView web = screen.findViewById(R.id.web_questionnaire);
        until(() -> shadowOf(web).getLastLoadedUrl() != null);
        // With is_submit "2" the web view loads the result page for id 4 from c_id.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("wenjuanjieguo?id=4"));
    }

    @Test
    public void checkRoomSendsTheForm() throws Exception {
        answerOk("api/proprietor/acceptance/info",
                "[{\"id\":\"12\",\"title\":\"卫生间\",\"status\":\"1\",\"acceptance_type\":\"1\",\"mark\":\"照片\"}]");
        answerOk("api/proprietor/acceptance/add", "{}");
        Activity screen = open(CheckRoomActivity.class);
        untilShown(screen, "卫生间");

        // Choosing the "no" option sends status 2, and the item's id 12 goes out inside the JSON
        // data field.
        click(screen, R.id.rb_check_room_no);
        click(screen, R.id.check_room_sumit);
        Map<String, String> form = untilSent("/api/proprietor/acceptance/add").form;
        assertEquals("2", form.get("status"));
        assertTrue(form.get("data").contains("\"id\":\"12\""));
    }

    @Test
    public void checkRoomRecordsListTheRectifications() throws Exception {
        answerOk("api/proprietor/acceptance/repair_list",
                "[{\"rectify_content\":\"更换水管\",\"acceptance_name\":\"卫生间\"}]");
        Activity screen = open(CheckRoomRecordActivity.class);
        untilShown(screen, "更换水管");
    }

    @Test
    public void communityIndexSwitchesTheCommunity() throws Exception {
        // The build entry carries community_id "88", which the tap stores, and the community name
        // comes from its parent.
        answerOk("api/proprietor/index/community_list",
                "[{\"community_name\":\"荷花苑\",\"company_code\":\"C1\",\"build_arr\":[{\"build_name\":\"3栋\",\"community_id\":\"88\",\"property_id\":\"6\"}]}]");
        Activity screen = open(CommunityIndexActivity.class);
        untilShown(screen, "3栋");

        tap(screen, "3栋");
        // The chosen building's community_id replaces the stored one; the name returns in the
        // result intent and the screen finishes.
        assertEquals("88", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "community_id", ""));
        assertEquals("荷花苑", shadowOf(screen).getResultIntent().getStringExtra("community_name"));
        assertTrue(screen.isFinishing());
    }
}
