/*
 * Checks the elderly care screens: the device list, a device's users with removing and adding
 * them, today's detection page, and booking nursing. Device screens receive the device id as d_id
 * and send it along with user ids. The user screens act through buttons inside list rows, found
 * with inList. Removing a user goes through a confirm dialog before its request is sent.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.content.Intent;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Elderly care: the devices, a device's users and adding one, detection and nursing.
 */
public class PensionScreensTest extends ScreenTest {

    @Test
    public void aDeviceOpensItsUsers() throws Exception {
        signIn();
        answerOk("api/proprietor/pension_hb_monitor/self_device_list", "[{\"id\":\"D1\",\"device_name\":\"Band 2\"}]");
        PensionDeviceActivity devices = open(PensionDeviceActivity.class);
        untilShown(devices, "Band 2");
        inList(devices, R.id.rtv_pension_device_item).performClick();
        // The device's id from the reply, D1, goes on as d_id.
        assertEquals("D1", next(devices).getStringExtra("d_id"));
    }

    @Test
    public void aDeviceUserIsRemovedAfterConfirming() throws Exception {
        signIn();
        answerOk("api/proprietor/pension_hb_monitor/device_user", "[{\"user_id\":\"U7\",\"user_name\":\"Grandma Li\"}]");
        answerOk("api/proprietor/pension_hb_monitor/del_user", "{}");
        PensionDeviceUserActivity users = open(PensionDeviceUserActivity.class, new Intent().putExtra("d_id", "D1"));
        untilShown(users, "Grandma Li");
        inList(users, R.id.rtv_pension_device_user_item_del).performClick();
        confirmMessage();
        String query = untilSent("/api/proprietor/pension_hb_monitor/del_user").query;
        // Only the presence of the user id U7 in the query is checked, not its parameter name.
        assertTrue(query, query.contains("U7"));
    }

    @Test
    public void onlySelectedUsersAreAddedToADevice() throws Exception {
        signIn();
        answerOk("api/proprietor/pension_hb_monitor/add_user_list",
                "[{\"user_id\":\"5\",\"user_name\":\"Li\",\"is_selected\":\"1\"},{\"user_id\":\"9\",\"user_name\":\"Wu\",\"is_selected\":\"2\"}]");
        answerOk("api/proprietor/pension_hb_monitor/add_user", "{}");
        PensionDeviceUserAddActivity add = open(PensionDeviceUserAddActivity.class, new Intent().putExtra("d_id", "D1"));
        untilShown(add, "Wu");
        inList(add, R.id.ll_pension_device_user_add_item).performClick();
        add.findViewById(R.id.common_right).performClick();
        // The expected value joins both user ids with a comma in list order, so after the tap both
        // users must be sent as selected.
        assertEquals("5,9", untilSent("/api/proprietor/pension_hb_monitor/add_user").form.get("monitor_uid"));
    }

    @Test
    public void detectionShowsTodaysReadings() {
        PensionDetectionActivity detection = open(PensionDetectionActivity.class);
        // Today's date in yyyy-MM-dd, taken from the device clock, must appear on the page; no
        // request or sign-in is needed.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(shown(detection).contains("智能检测"));
        assertTrue(shown(detection).contains(today));
    }

    @Test
    public void nursingIsBookedForItsType() throws Exception {
        signIn();
        answerOk("api/proprietor/healthy_retirement/info", "{\"status\":\"0\",\"introduce\":\"<p>Care</p>\"}");
        answerOk("api/proprietor/nursing_worker/add", "{}");
        PensionNurseActivity nurse = open(PensionNurseActivity.class, new Intent().putExtra("type", "nurse"));
        untilShown(nurse, "立即预约");
        // The type extra nurse asks for the info with wisdom_type 1.
        assertEquals("wisdom_type=1", sent("/api/proprietor/healthy_retirement/info").query);
        nurse.findViewById(R.id.rtv_pension_nurse_submit).performClick();
        // Pressing the book button sends the nursing request; its form is not checked.
        untilSent("/api/proprietor/nursing_worker/add");
    }
}
