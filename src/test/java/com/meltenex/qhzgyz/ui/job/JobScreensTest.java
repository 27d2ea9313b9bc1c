/*
 * Robolectric tests for the paid-job, public-job and jobs-tab screens. Each test signs in and
 * registers canned JSON answers for the endpoints a screen calls. It then opens the activity and
 * drives its views by clicks, typing, pickers or injected results. Finally it checks what the
 * screen shows, which activity it starts next, or the query or form it sent. Answers are
 * registered before the screen opens because the screens ask for their data while starting up, and
 * the tests then wait for that data to appear.
 */
package com.meltenex.qhzgyz.ui.job;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.bean.job.PaidJobProjectFrom;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paid jobs (list, add, project edit, info, waiting payment, evaluate), public jobs (list, add,
 * info) and the jobs tab screen.
 */
public class JobScreensTest extends ScreenTest {

    @Test
    public void theJobsTabOpensTheScreenOfAnEntry() throws Exception {
        signIn();
        answerOk("api/proprietor/index/subordinate_menu", "[{\"id\":\"63\",\"title\":\"有偿服务\"}]");
        JobTabActivity tab = open(JobTabActivity.class);
        // The tab asks for the subordinate menu under parent_id=2. The single entry returned is
        // expected to lead to PaidJobActivity when its row is tapped.
        untilShown(tab, "有偿服务");
        assertEquals("parent_id=2", sent("/api/proprietor/index/subordinate_menu").query);
        tapRow(tab.findViewById(R.id.rv_common_state_layout_rv), 0, 0);
        assertEquals(PaidJobActivity.class.getName(), next(tab).getComponent().getClassName());
    }

    @Test
    public void leavingTheJobsTabBeforeItsEntriesArriveIsSafe() throws Exception {
        signIn();
        answerOk("api/proprietor/index/subordinate_menu", "[{\"id\":\"63\",\"title\":\"有偿服务\"}]");
        // The request runs at once; its answer waits on the main looper while the user leaves.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The whole lifecycle, down to destroy, runs before the main looper is idled. With the
        // trampoline IO scheduler the request has already been made, so its answer is only
        // delivered once the activity is gone. The test passes as long as that late answer throws
        // nothing.
        try {
            Robolectric.buildActivity(JobTabActivity.class).create().start().resume().pause().stop().destroy();
        } finally {
            // Resetting in finally keeps the trampoline IO scheduler from leaking into later
            // tests, even when the lifecycle chain throws.
            RxJavaPlugins.reset();
        }
        // Draining the looper delivers the queued answer to the destroyed screen. The assertion
        // then shows that the request really went out before the screen was left.
        idle();
        assertEquals("parent_id=2", sent("/api/proprietor/index/subordinate_menu").query);
    }

    @Test
    public void paidJobsAreListedByStatus() throws Exception {
        signIn();
        answerOk("api/proprietor/task/paid/list", "{\"list\":[{\"id\":\"J1\",\"title\":\"Fix tap\",\"status_text\":\"待接单\"}]}");
        answerOk("api/proprietor/task/paid/wait_pay_list", "{\"list\":[]}");
        PaidJobActivity jobs = open(PaidJobActivity.class);
        untilShown(jobs, "Fix tap");
        // anyMatch is used because this screen also calls wait_pay_list. Only one of its requests
        // is expected to carry status=1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.query.contains("status=1")));
    }

    @Test
    public void aPaidJobWaitingPaymentIsCancelled() throws Exception {
        signIn();
        answerOk("api/proprietor/task/paid/list", "{\"list\":[]}");
        answerOk("api/proprietor/task/paid/wait_pay_list", "{\"list\":[{\"id\":\"J2\",\"title\":\"Paint door\"}]}");
        answerOk("api/proprietor/task/paid/cancel_order", "{}");
        PaidJobActivity jobs = open(PaidJobActivity.class);
        ((ViewPager) jobs.findViewById(R.id.vp_p_job)).setCurrentItem(2);
        // The pager is moved before waiting, since the waiting-payment entry is only expected on
        // the page at index 2.
        untilShown(jobs, "Paint door");
        // Tapping cancel alone sends nothing. The request goes out only after confirmMessage
        // accepts the confirmation, and it carries the entry's id as id=J2.
        inList(jobs, R.id.paid_job_wait_pay_item_cancel).performClick();
        confirmMessage();
        assertEquals("id=J2", untilSent("/api/proprietor/task/paid/cancel_order").query);
    }

    @Test
    public void aPaidJobIsAddedWithItsTypeAndProjects() throws Exception {
        signIn();
        answerOk("api/proprietor/task/paid/type_list", "[{\"id\":\"3\",\"paid_type_name\":\"Plumbing\"}]");
        answerOk("api/proprietor/task/paid/compute_price", "\"80.00\"");
        answerOk("api/proprietor/task/paid/add", "{}");
        PaidJobAddActivity add = open(PaidJobAddActivity.class);
        // The click is repeated until the "请选择" picker appears, because the type list may not have
        // arrived when the row is first tapped.
        until(() -> {
            add.findViewById(R.id.ll_paid_job_add_type).performClick();
            return dialogs().contains("请选择");
        });
        // Confirming the picker takes the only type offered, id 3. That id is later expected as
        // paid_type_id.
        confirmPicker();
        idle();
        PaidJobProjectFrom project = new PaidJobProjectFrom();
        project.setService_id("S9");
        project.setService_name("Change tap");
        project.setNumber(1);
        // The project is handed in as if returned from another screen under request code 111, with
        // the bean in the project_bean extra. Its service id S9 must then show up in the submitted
        // data field.
        add.onActivityResult(111, Activity.RESULT_OK, new Intent().putExtra("project_bean", project));
        type(add, R.id.et_paid_job_add_title, "Kitchen tap");
        type(add, R.id.et_paid_job_add_desc, "Drips");
        add.findViewById(R.id.bt_paid_job_add_submit).performClick();
        java.util.Map<String, String> form = untilSent("/api/proprietor/task/paid/add").form;
        assertEquals("3", form.get("paid_type_id"));
        // Passing the data value as the assertion message shows the whole serialized project list
        // when S9 is missing.
        assertTrue(form.get("data"), form.get("data").contains("S9"));
    }

    @Test
    public void aProjectsCountIsEditedAndReturned() throws Exception {
        signIn();
        answerOk("api/proprietor/task/paid/service_list", "[]");
        PaidJobProjectFrom project = new PaidJobProjectFrom();
        project.setService_id("S9");
        project.setService_name("Change tap");
        project.setNumber(2);
        // In edit mode the screen takes the bean and its list position from the intent. The
        // type_id extra is what it sends to service_list, as id=3.
        PaidJobProjectEditActivity edit = open(PaidJobProjectEditActivity.class, new Intent()
                .putExtra("intent_type", "edit").putExtra("type_id", "3").putExtra("list_position", 0)
                .putExtra("project_bean", project).putStringArrayListExtra("select_set", new java.util.ArrayList<>()));
        assertTrue(shown(edit).contains("Change tap"));
        // One tap on the plus control raises the count from 2 to 3. Submit finishes the screen
        // with the edited bean in the result intent.
        click(edit, R.id.tv_paid_job_project_edit_count_add);
        edit.findViewById(R.id.bt_paid_job_project_edit_submit).performClick();
        PaidJobProjectFrom back = (PaidJobProjectFrom) shadowOf(edit).getResultIntent().getSerializableExtra("project_bean");
        assertEquals(3, back.getNumber());
        assertEquals("id=3", untilSent("/api/proprietor/task/paid/service_list").query);
    }

    @Test
    public void aPaidJobsInfoLeadsToItsEvaluation() throws Exception {
        signIn();
        // With status 4 and is_comment_btn 2 the evaluate button is expected to respond. Its
        // intent is tagged paid_history so the evaluate screen picks the paid-job request.
        answerOk("api/proprietor/task/paid/info",
                "{\"order_no\":\"NO-88\",\"title\":\"Fix tap\",\"status\":\"4\",\"is_comment_btn\":\"2\"}");
        PaidJobInfoActivity info = open(PaidJobInfoActivity.class, new Intent().putExtra("j_id", "J1"));
        untilShown(info, "NO-88");
        info.findViewById(R.id.ll_paid_job_history_info_evaluate_btn).performClick();
        Intent evaluate = next(info);
        assertEquals("paid_history", evaluate.getStringExtra("intent_type"));
    }

    @Test
    public void aPaidJobIsEvaluated() throws Exception {
        signIn();
        answerOk("api/proprietor/task/paid/edit_evaluate", "{}");
        JobEvaluateActivity evaluate = open(JobEvaluateActivity.class,
                new Intent().putExtra("intent_type", "paid_history").putExtra("j_id", "J1"));
        // Submitting empty content only raises the "请输入评价内容" dialog. idle() lets the dialog settle
        // before the content is typed and the button is tapped again.
        evaluate.findViewById(R.id.bt_job_evaluate_ok).performClick();
        assertTrue(dialogs().contains("请输入评价内容"));
        idle();
        type(evaluate, R.id.et_job_evaluate_content, "Quick and tidy");
        evaluate.findViewById(R.id.bt_job_evaluate_ok).performClick();
        String query = untilSent("/api/proprietor/task/paid/edit_evaluate").query;
        // Only the prefix "Quick" is matched, so the check does not depend on how the space is
        // encoded in the query.
        assertTrue(query, query.contains("id=J1") && query.contains("evaluate_content=Quick"));
    }

    @Test
    public void publicJobsAreListed() throws Exception {
        signIn();
        answerOk("api/proprietor/task/public/list", "{\"list\":[{\"id\":\"P1\",\"title\":\"Broken lamp\",\"type_name\":\"Lights\"}]}");
        PublicJobActivity jobs = open(PublicJobActivity.class);
        untilShown(jobs, "Broken lamp");
        // The label and the type name are joined with four spaces, so the check only passes on
        // that exact layout.
        assertTrue(shown(jobs).contains("工单类型:    Lights"));
    }

    @Test
    public void aPublicJobIsAddedWithAChosenType() throws Exception {
        signIn();
        answerOk("api/proprietor/task/public/type_list",
                "[{\"type_name\":\"Public\",\"items\":[{\"id\":\"21\",\"type_name\":\"Lights\"}]}]");
        answerOk("api/proprietor/task/public/add", "{}");
        PublicJobAddActivity add = open(PublicJobAddActivity.class);
        // The type dialog is reopened until the nested item "Lights" appears, since the type list
        // loads asynchronously.
        until(() -> {
            add.findViewById(R.id.ll_p_job_add_type).performClick();
            return dialogs().contains("Lights");
        });
        // Picking the child item, not its group, is what puts id 21 into type_id.
        tapInDialog("Lights");
        type(add, R.id.et_p_job_add_title, "Broken lamp");
        type(add, R.id.et_p_job_add_address, "Gate 2");
        type(add, R.id.et_p_job_add_desc, "Dark at night");
        add.findViewById(R.id.bt_p_job_add_submit).performClick();
        java.util.Map<String, String> form = untilSent("/api/proprietor/task/public/add").form;
        assertEquals("21", form.get("type_id"));
        assertEquals("Gate 2", form.get("address"));
    }

    @Test
    public void aPublicJobsInfoIsShown() throws Exception {
        signIn();
        answerOk("api/proprietor/task/public/info",
                "{\"order_no\":\"PO-5\",\"title\":\"Broken lamp\",\"address\":\"Gate 2\",\"status_text\":\"处理中\"}");
        PublicJobInfoActivity info = open(PublicJobInfoActivity.class, new Intent().putExtra("j_id", "P1"));
        untilShown(info, "PO-5");
        assertTrue(shown(info).contains("Gate 2"));
        // The j_id extra is what the info screen sends to the backend as id.
        assertEquals("id=P1", sent("/api/proprietor/task/public/info").query);
    }
}
