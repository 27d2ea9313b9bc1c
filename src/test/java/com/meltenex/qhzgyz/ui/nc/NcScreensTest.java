/*
 * Robolectric tests for the neighbourhood committee screens. Every test signs in through @Before,
 * then registers answers for the endpoints a screen calls, opens it, and checks what is shown, the
 * intent it starts next, or the parameters it sent. Several list endpoints reuse the one NOTICES
 * answer, since only a row's id and title are asserted. Screens that need context, such as a
 * question, report or project id, get it through intent extras. The tests check that those extras
 * reach the request under the names the backend uses.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.content.Intent;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.ui.share_web.ShareWebPageActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The neighbourhood committee screens: notices, questions and answers, reports, the committee's
 * sign-up, votes and members, convenient services and phone numbers, education and its search.
 */
public class NcScreensTest extends ScreenTest {

    /**
     * One row with id 5 and a title. Notices, report dynamics, service articles and education
     * lists all receive this as their answer.
     */
    private static final String NOTICES = "{\"list\":[{\"id\":\"5\",\"title\":\"Water off Friday\",\"author\":\"RC\"}]}";

    @Before
    public void signedIn() {
        signIn();
    }

    @Test
    public void noticesListedAndOpenAsWebPage() throws Exception {
        answerOk("api/proprietor/rocc_notice/list", NOTICES);
        NcNoticeActivity notices = open(NcNoticeActivity.class);
        untilShown(notices, "Water off Friday");
        // The first load asks for page 1 with 20 rows and an empty title filter.
        assertEquals("page=1&page_size=20&title=", sent("/api/proprietor/rocc_notice/list").query);

        tap(notices, "Water off Friday");
        Intent web = next(notices);
        assertEquals(ShareWebPageActivity.class.getName(), web.getComponent().getClassName());
        // A notice is not shown natively. Tapping it opens the shared web page, whose URL carries
        // the notice id.
        assertTrue(web.getStringExtra("web_url").contains("5"));
    }

    @Test
    public void questionsListedAndOpenTheirInfo() throws Exception {
        answerOk("api/proprietor/problem/list", "{\"list\":[{\"id\":\"8\",\"title\":\"Lift noisy?\",\"user_name\":\"Ann\"}]}");
        NcQaActivity list = open(NcQaActivity.class);
        untilShown(list, "Lift noisy?");

        tap(list, "Lift noisy?");
        Intent info = next(list);
        assertEquals(NcQaInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("8", info.getStringExtra("qa_id"));
    }

    @Test
    public void questionAsked() throws Exception {
        // answer is given the full reply with code 200 and a msg, so the success tip can be
        // checked against that msg.
        answer("api/proprietor/problem/add", "{\"code\":200,\"msg\":\"提问成功\",\"data\":null}");
        NcQaAddActivity ask = open(NcQaAddActivity.class);
        click(ask, R.id.bt_nc_qa_add_submit);
        // Submitting without a title only shows the "请输入标题" tip.
        assertEquals("请输入标题", tip());

        type(ask, R.id.et_nc_qa_add_title, "Parking");
        type(ask, R.id.et_nc_qa_add_desc, "Where do guests park?");
        click(ask, R.id.rb_nc_qa_add_urgent_true);
        click(ask, R.id.rb_nc_qa_add_anonymous_true);
        click(ask, R.id.bt_nc_qa_add_submit);
        Backend.Received sent = untilSent("/api/proprietor/problem/add");
        assertEquals("Parking", sent.form.get("title"));
        assertEquals("Where do guests park?", sent.form.get("content"));
        // Choosing urgent and anonymous is expected to send 2 for both status and is_am. The two
        // fields are joined into one check.
        assertEquals("2 2", sent.form.get("status") + " " + sent.form.get("is_am"));
        // The success tip shows the msg from the answer, not fixed text.
        until(() -> "提问成功".equals(tip()));
    }

    @Test
    public void questionInfoShowsCommentsAndSendsReply() throws Exception {
        answerOk("api/proprietor/problem/info", "{\"title\":\"Lift noisy?\",\"content\":\"Since Monday\",\"user_name\":\"Ann\"}");
        answerOk("api/proprietor/problem/comment_list", "[{\"id\":\"2\",\"user_name\":\"Bob\",\"reply_content\":\"Same here\"}]");
        answerOk("api/proprietor/problem/reply", "null");
        Intent intent = new Intent();
        intent.putExtra("qa_id", "8");
        NcQaInfoActivity info = open(NcQaInfoActivity.class, intent);
        untilShown(info, "Since Monday");
        // The info and its comments come from two endpoints, so each is awaited on its own.
        untilShown(info, "Same here");

        type(info, R.id.et_nc_qa_info_comment, "Fixed now");
        click(info, R.id.tv_nc_qa_info_send);
        Backend.Received sent = untilSent("/api/proprietor/problem/reply");
        // problem_id comes from the qa_id extra the screen was opened with.
        assertEquals("8", sent.form.get("problem_id"));
        assertEquals("Fixed now", sent.form.get("reply_content"));
    }

    @Test
    public void onlineReportSentForItsProject() throws Exception {
        answerOk("api/proprietor/report/add", "null");
        Intent intent = new Intent();
        intent.putExtra("project_id", "4");
        NcOnlineReportActivity report = open(NcOnlineReportActivity.class, intent);
        type(report, R.id.et_nc_online_report_desc, "Broken lamp");
        click(report, R.id.bt_nc_online_report_submit);

        Backend.Received sent = untilSent("/api/proprietor/report/add");
        assertEquals("Broken lamp", sent.form.get("content"));
        // The report form sends the project_id extra as item_id.
        assertEquals("4", sent.form.get("item_id"));
    }

    @Test
    public void myReportsListedAndOpenTheirInfo() throws Exception {
        answerOk("api/proprietor/report/my_list", "{\"list\":[{\"id\":\"6\",\"content\":\"Broken lamp\",\"is_report\":1,\"photo\":[]}]}");
        NcMeReportActivity mine = open(NcMeReportActivity.class);
        untilShown(mine, "Broken lamp");
        // is_report 1 is expected to render as "已回复".
        assertTrue(shown(mine).contains("已回复"));

        tap(mine, "Broken lamp");
        Intent info = next(mine);
        assertEquals(NcMeReportInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("6", info.getStringExtra("r_id"));
    }

    @Test
    public void myReportInfoShowsTheReply() throws Exception {
        answerOk("api/proprietor/report/my_info", "{\"id\":\"6\",\"content\":\"Broken lamp\",\"is_report\":1,"
                + "\"reply_content\":\"Replaced\",\"photo\":[],\"reply_photo\":[]}");
        Intent intent = new Intent();
        intent.putExtra("r_id", "6");
        NcMeReportInfoActivity info = open(NcMeReportInfoActivity.class, intent);

        // The reply text is shown once my_info answers, asked for with the r_id extra as id.
        untilShown(info, "Replaced");
        assertEquals("id=6", sent("/api/proprietor/report/my_info").query);
    }

    @Test
    public void reportProjectsOpenTheirDynamicsAndReportForm() throws Exception {
        answerOk("api/proprietor/report/item_list", "[{\"id\":\"4\",\"title\":\"Street lights\",\"slogan\":\"See it, say it\"}]");
        NcReportProjectActivity projects = open(NcReportProjectActivity.class);
        untilShown(projects, "Street lights");

        tap(projects, "Street lights");
        Intent dynamics = next(projects);
        assertEquals(NcReportDynamicActivity.class.getName(), dynamics.getComponent().getClassName());
        assertEquals("4", dynamics.getStringExtra("project_id"));
        // The same row also carries an "在线举报" control. It starts the report form with the same
        // project id, while tapping the title opened the dynamics.
        tap(projects, "在线举报");
        assertEquals("4", next(projects).getStringExtra("project_id"));
    }

    @Test
    public void reportDynamicsListedForTheirProject() throws Exception {
        answerOk("api/proprietor/report/dynamic_list", NOTICES);
        Intent intent = new Intent();
        intent.putExtra("project_id", "4");
        NcReportDynamicActivity dynamics = open(NcReportDynamicActivity.class, intent);

        untilShown(dynamics, "Water off Friday");
        // The project_id extra is sent as item_id.
        assertTrue(sent("/api/proprietor/report/dynamic_list").query.contains("item_id=4"));
    }

    @Test
    public void signUpShowsOpenSignUpAndSendsTheForm() throws Exception {
        answerOk("api/proprietor/commissioner/sign_info", "{\"info\":{\"sign_status\":\"1\",\"sign_title\":\"Election 2027\"},"
                + "\"proprietor\":{\"user_name\":\"Ann\",\"phone\":\"13800000001\",\"address\":\"B2-301\",\"photo\":\"http://img.example/a.png\"}}");
        answerOk("api/proprietor/commissioner/election_sign", "null");
        CommitteeSignUpActivity signUp = open(CommitteeSignUpActivity.class);
        untilShown(signUp, "Election 2027");
        // sign_status "1" is expected to show as "开启".
        assertTrue(shown(signUp).contains("开启"));

        click(signUp, R.id.bt_committee_signup_submit);
        Backend.Received sent = untilSent("/api/proprietor/commissioner/election_sign");
        // The form is filled from the proprietor block of sign_info without any typing, so submit
        // alone sends those values.
        assertEquals("Ann", sent.form.get("proprietor_name"));
        assertEquals("B2-301", sent.form.get("address"));
        assertEquals("http://img.example/a.png", sent.form.get("photo"));
    }

    @Test
    public void signedUpUsersListed() throws Exception {
        answerOk("api/proprietor/commissioner/sign_user_list", "[{\"user_name\":\"Carol\",\"phone\":\"13800000009\"}]");
        CommitteeSignUpUserActivity users = open(CommitteeSignUpUserActivity.class);
        untilShown(users, "Carol");
    }

    @Test
    public void voteSentForTheChosenMember() throws Exception {
        answerOk("api/proprietor/commissioner/vote_info", "{\"info\":{\"election_status\":\"1\",\"vote_title\":\"Vote 2027\"},"
                + "\"list\":[{\"id\":\"11\",\"user_name\":\"Carol\",\"is_vote\":\"1\"}]}");
        answerOk("api/proprietor/commissioner/add_vote", "null");
        CommitteeVoteActivity vote = open(CommitteeVoteActivity.class);
        untilShown(vote, "Carol");

        // Tapping "投票" on a member's row sends that member's id to add_vote.
        tap(vote, "投票");
        assertEquals("11", untilSent("/api/proprietor/commissioner/add_vote").form.get("id"));
    }

    @Test
    public void personnelListed() throws Exception {
        answerOk("api/proprietor/commissioner/commissioner_user", "{\"list\":[{\"user_name\":\"Dave\",\"address\":\"B1\"}]}");
        CommitteePersonnelActivity personnel = open(CommitteePersonnelActivity.class);
        untilShown(personnel, "Dave");

        // A next page that fails is asked for again by the next pull.
        answer("api/proprietor/commissioner/commissioner_user", "{\"code\":500,\"msg\":\"busy\"}");
        // The pull asks for page 2, and that page gets the code 500 answer.
        pullUp(personnel.findViewById(R.id.srl_common_refresh));
        until(() -> "2".equals(param(sent("/api/proprietor/commissioner/commissioner_user"), "page")));
        String loading = personnel.getString(R.string.widget_loadmore_loading);
        // Waiting for the loading footer to go away makes sure the failed page has settled before
        // the second pull.
        until(() -> !shown(personnel).contains(loading));
        // The request count taken here lets the test wait for exactly the next request.
        int asked = backend.requests().size();
        pullUp(personnel.findViewById(R.id.srl_common_refresh));
        until(() -> backend.requests().size() > asked);
        // The retry asks for page 2 again, not page 3, so a failed page does not advance the page
        // counter.
        assertEquals("2", param(sent("/api/proprietor/commissioner/commissioner_user"), "page"));
    }

    @Test
    public void industryMenuOpensItsScreens() {
        // No answers are needed, because only the intents started by the two menu rows are
        // checked.
        CommitteeIndustryActivity industry = open(CommitteeIndustryActivity.class);
        click(industry, R.id.ll_committee_industry_vote);
        assertEquals(CommitteeVoteActivity.class.getName(),
                next(industry).getComponent().getClassName());
        click(industry, R.id.ll_committee_industry_info);
        assertEquals(CommitteeIndustryInfoActivity.class.getName(),
                next(industry).getComponent().getClassName());
    }

    @Test
    public void industryInfoShown() throws Exception {
        // Both the name and the phone come from commissioner_info.
        answerOk("api/proprietor/commissioner/commissioner_info", "{\"commissioner_name\":\"Owners' board\",\"mobile_phone\":\"0755-1234\"}");
        CommitteeIndustryInfoActivity info = open(CommitteeIndustryInfoActivity.class);
        untilShown(info, "Owners' board");
        assertTrue(shown(info).contains("0755-1234"));
    }

    @Test
    public void convenientServicesTabsLoadTheirArticles() throws Exception {
        answerOk("api/proprietor/service_article/typelist", "[{\"id\":\"2\",\"name\":\"Repairs\"}]");
        answerOk("api/proprietor/service_article/list", NOTICES);
        ConvenientActivity menu = open(ConvenientActivity.class);
        // The services entry of the convenient menu starts NcServiceActivity. Its intent is
        // replayed into that screen.
        click(menu, R.id.tv_convenient_service);
        Intent intent = next(menu);

        NcServiceActivity services = open(NcServiceActivity.class, intent);
        untilShown(services, "Water off Friday");
        assertTrue(shown(services).contains("Repairs"));
        // Tabs are built from typelist, and the first tab's id is sent as service_id when its
        // articles load.
        assertTrue(sent("/api/proprietor/service_article/list").query.contains("service_id=2"));
    }

    @Test
    public void phoneNumbersListed() throws Exception {
        answerOk("api/proprietor/phone/list", "{\"list\":[{\"name\":\"Property office\",\"number\":\"0755-8888\"}]}");
        ConvenientPhoneActivity phones = open(ConvenientPhoneActivity.class);
        untilShown(phones, "Property office");
        assertTrue(shown(phones).contains("0755-8888"));
    }

    @Test
    public void educationTabsLoadTheirArticles() throws Exception {
        answerOk("api/proprietor/education/type_list", "[{\"id\":\"3\",\"committee_id\":\"9\",\"education_name\":\"Safety\"}]");
        answerOk("api/proprietor/education/list", NOTICES);
        NcEductionActivity education = open(NcEductionActivity.class);
        untilShown(education, "Water off Friday");
        assertTrue(shown(education).contains("Safety"));
        String query = sent("/api/proprietor/education/list").query;
        // The first tab's id and committee_id are both sent when its articles load, as
        // education_id and committee_id.
        assertTrue(query.contains("education_id=3") && query.contains("committee_id=9"));
    }

    @Test
    public void educationSearchSendsTheKeyword() throws Exception {
        answerOk("api/proprietor/education/list", NOTICES);
        Intent intent = new Intent();
        intent.putExtra("act_title", "专题教育");
        intent.putExtra("act_keyword", "fire");
        intent.putExtra("act_value", "9");
        NcSearchActivity search = open(NcSearchActivity.class, intent);

        untilShown(search, "Water off Friday");
        String query = sent("/api/proprietor/education/list").query;
        // The search screen sends the act_keyword extra as title and act_value as committee_id.
        assertTrue(query.contains("title=fire") && query.contains("committee_id=9"));
    }
}
