/*
 * Exercises the repair screens against canned replies: two request forms that send a chosen type,
 * two history lists, two info screens and the evaluation form. Each case signs in and sets replies
 * for the paths its screen calls. It then opens the screen with any ids the screen reads from its
 * intent. It asserts on the text shown, on the query or form sent, or on the intent the screen
 * starts next. Choices come from dialogs and pickers, so the tests poll with until before tapping.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.content.Intent;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Public and paid repair requests, their history and info, and evaluating a repair.
 */
public class RepairScreensTest extends ScreenTest {

    @Test
    public void aPublicRepairIsRequestedWithAChosenType() throws Exception {
        signIn();
        // The types nest items under a group, and the request must send the tapped item's id 14,
        // not anything from the group.
        answerOk("api/proprietor/work_task/task/types",
                "[{\"type_name\":\"Water\",\"items\":[{\"id\":\"14\",\"type_name\":\"Leak\"}]}]");
        answerOk("api/proprietor/work_task/task/add", "{}");
        PublicRepairActivity repair = open(PublicRepairActivity.class);
        // The row is tapped again on each poll until the dialog text holds Leak, since the types
        // come from a reply that may land after the screen opens.
        until(() -> {
            repair.findViewById(R.id.ll_public_repair_type).performClick();
            return dialogs().contains("Leak");
        });
        tapInDialog("Leak");
        type(repair, R.id.et_public_repair_title, "Pipe leaks");
        type(repair, R.id.et_public_repair_address, "B2 cellar");
        type(repair, R.id.et_public_repair_desc, "Water on floor");
        repair.findViewById(R.id.bt_public_repair_ok).performClick();
        // untilSent waits for the add request, and its form holds the fields the screen built from
        // the chosen item and the typed text.
        Map<String, String> form = untilSent("/api/proprietor/work_task/task/add").form;
        assertEquals("14", form.get("task_type_id"));
        assertEquals("B2 cellar", form.get("address"));
    }

    @Test
    public void aFreePaidRepairIsRequestedForTheChosenService() throws Exception {
        signIn();
        // Each reply has a single entry, so confirming the picker can only take type 5 and then
        // service 51.
        answerOk("api/proprietor/work_task/paid/types", "[{\"id\":\"5\",\"paid_type_name\":\"Doors\"}]");
        answerOk("api/proprietor/work_task/paid/services",
                "[{\"id\":\"51\",\"service_name\":\"Oil hinge\",\"is_gratis\":\"1\"}]");
        answerOk("api/proprietor/work_task/paid/add", "{}");
        PaidRepairActivity repair = open(PaidRepairActivity.class);
        until(() -> {
            repair.findViewById(R.id.ll_paid_repair_type).performClick();
            return dialogs().contains("请选择");
        });
        confirmPicker();
        // Confirming a type must fetch that type's services with type_id=5 before the project row
        // can offer service 51.
        assertEquals("type_id=5", untilSent("/api/proprietor/work_task/paid/services").query);
        until(() -> {
            repair.findViewById(R.id.ll_paid_repair_project).performClick();
            return dialogs().contains("请选择");
        });
        confirmPicker();
        idle();
        type(repair, R.id.et_paid_repair_title, "Squeaky door");
        type(repair, R.id.et_paid_repair_desc, "Front door");
        repair.findViewById(R.id.bt_paid_repair_ok).performClick();
        Map<String, String> form = untilSent("/api/proprietor/work_task/paid/add").form;
        assertEquals("5", form.get("service_type_id"));
        // The form's service_type_id and service_id come from the two picker choices, not from the
        // typed title or description.
        assertEquals("51", form.get("service_id"));
    }

    @Test
    public void publicRepairHistoryListsUnfinishedRequests() throws Exception {
        signIn();
        answerOk("api/proprietor/work_task/task/list",
                "{\"list\":[{\"id\":\"T1\",\"task_title\":\"Pipe leaks\",\"status_text\":\"处理中\"}]}");
        PublicRepairHistoryActivity history = open(PublicRepairHistoryActivity.class);
        untilShown(history, "Pipe leaks");
        // Only one of the requests needs to carry status=1, so other query parameters are free to
        // vary.
        assertTrue(backend.requests().stream().anyMatch(r -> r.query.contains("status=1")));
    }

    @Test
    public void paidRepairHistoryListsRequests() throws Exception {
        signIn();
        answerOk("api/proprietor/work_task/paid/list",
                "{\"list\":[{\"id\":\"T2\",\"task_title\":\"Squeaky door\",\"building_address\":\"3-1-201\"}]}");
        PaidRepairHistoryActivity history = open(PaidRepairHistoryActivity.class);
        untilShown(history, "Squeaky door");
        // building_address from the reply must be shown as well as the title.
        assertTrue(shown(history).contains("3-1-201"));
    }

    @Test
    public void aPublicRepairsInfoIsShown() throws Exception {
        signIn();
        answerOk("api/proprietor/work_task/task/info",
                "{\"task_title\":\"Pipe leaks\",\"address\":\"B2 cellar\",\"status_text\":\"处理中\",\"task_status\":\"1\"}");
        PublicRepairInfoActivity info = open(PublicRepairInfoActivity.class, new Intent().putExtra("r_id", "T1"));
        untilShown(info, "B2 cellar");
        // The shown address proves the info request was already made, so sent is used without
        // waiting. The r_id extra T1 goes out as id.
        assertEquals("id=T1", sent("/api/proprietor/work_task/task/info").query);
    }

    @Test
    public void aFinishedPaidRepairOffersItsEvaluation() throws Exception {
        signIn();
        answerOk("api/proprietor/work_task/paid/info",
                "{\"task_title\":\"Squeaky door\",\"task_status\":\"3\",\"is_comment\":\"1\"}");
        PaidRepairInfoActivity info = open(PaidRepairInfoActivity.class, new Intent().putExtra("r_id", "T2"));
        untilShown(info, "Squeaky door");
        // The reply carries task_status 3 and is_comment 1. With these, the common_right button is
        // expected to start the evaluation screen, passing type paid and the r_id read when the
        // screen opened.
        info.findViewById(R.id.common_right).performClick();
        Intent evaluate = next(info);
        assertEquals("paid", evaluate.getStringExtra("type"));
        assertEquals("T2", evaluate.getStringExtra("r_id"));
    }

    @Test
    public void aRepairIsEvaluated() throws Exception {
        signIn();
        answerOk("api/proprietor/work_task/evaluate", "{}");
        RepairEvaluateActivity evaluate = open(RepairEvaluateActivity.class,
                new Intent().putExtra("r_id", "T2").putExtra("type", "paid"));
        evaluate.findViewById(R.id.repair_evaluate_submit).performClick();
        // Submitting with the input still empty must show the prompt dialog, and idle lets it
        // settle before the real text is typed.
        assertTrue(dialogs().contains("请输入反馈内容"));
        idle();
        type(evaluate, R.id.repair_evaluate_input, "Good work");
        evaluate.findViewById(R.id.repair_evaluate_submit).performClick();
        // id is the r_id extra and evaluate_content is the typed text. The type extra is set but
        // not checked in the form.
        Map<String, String> form = untilSent("/api/proprietor/work_task/evaluate").form;
        assertEquals("T2", form.get("id"));
        assertEquals("Good work", form.get("evaluate_content"));
    }
}
