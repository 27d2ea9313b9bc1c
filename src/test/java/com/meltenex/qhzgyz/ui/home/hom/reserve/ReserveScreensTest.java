/*
 * Checks the reservation centre, booking a resource with a remark, and the owner's own reservation
 * types, bookings and cancellation. Each test sets replies per API path, opens a screen with the
 * extras it reads, and waits for text from the reply before acting. The centre and the owner's
 * type list call the same path and are told apart by its type parameter: 1 for the centre and 2
 * for the owner. Later steps pick ids out of earlier replies, and those ids must come back in the
 * request that is sent.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reserving a resource and the owner's own reservations. */
public class ReserveScreensTest extends ScreenTest {

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void reserveCentreOpensTheResourceType() throws Exception {
        answerOk("api/proprietor/reserve/reservation_center", "[{\"id\":\"2\",\"name\":\"运动场馆\",\"is_type\":\"2\",\"count\":\"3\"}]");
        Activity screen = open(ReserveActivity.class);
        untilShown(screen, "运动场馆");
        assertEquals("1", param(sent("/api/proprietor/reserve/reservation_center"), "type"));

        tap(screen, "运动场馆");
        Intent next = next(screen);
        assertEquals(ReserveInfoActivity.class.getName(), next.getComponent().getClassName());
        // The row's id, 2, travels on as r_id.
        assertEquals("2", next.getStringExtra("r_id"));
    }

    @Test
    public void freeResourceIsBookedWithTheRemark() throws Exception {
        answerOk("api/proprietor/reserve/get_list", "[{\"id\":\"9\",\"resource_name\":\"篮球场\",\"is_charged\":\"1\"}]");
        // data_list and send_reserve only need a successful empty reply here.
        answerOk("api/proprietor/reserve/data_list", "{}");
        answerOk("api/proprietor/reserve/send_reserve", "{}");
        Activity screen = open(ReserveInfoActivity.class,
                new Intent().putExtra("r_id", "2").putExtra("r_name", "运动场馆").putExtra("r_type", "2"));
        untilShown(screen, "篮球场");

        // The fixture resource has is_charged 1, which this test treats as free. Submitting opens
        // the remark popup, which the next line reads as the application's latest popup window.
        click(screen, R.id.bt_reserve_info_ok);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_reserve_info_remark_pop)).setText("周六下午");
        click(pop, R.id.reserve_info_remark_ok);
        // The booking form carries the resource's own id, 9, not the type id 2 passed in r_id,
        // along with the typed remark.
        Map<String, String> form = untilSent("/api/proprietor/reserve/send_reserve").form;
        assertEquals("9", form.get("resource_id"));
        assertEquals("周六下午", form.get("remarks"));
    }

    @Test
    public void myReservationTypesOpenTheirBookings() throws Exception {
        answerOk("api/proprietor/reserve/reservation_center", "[{\"id\":\"2\",\"name\":\"运动场馆\",\"count\":\"1\"}]");
        Activity screen = open(MyReserveActivity.class);
        untilShown(screen, "运动场馆");
        assertEquals("2", param(sent("/api/proprietor/reserve/reservation_center"), "type"));

        tap(screen, "运动场馆");
        assertEquals("2", next(screen).getStringExtra("resource_type_id"));
    }

    @Test
    public void myBookingsShowTheirStateAndOpenOne() throws Exception {
        answerOk("api/proprietor/life/reserve_list", "{\"list\":[{\"resource_id\":\"9\",\"resource_name\":\"篮球场\","
                + "\"is_type\":\"2\",\"reservation_time\":\"2026-12-20\",\"status\":\"1\"}]}");
        Activity screen = open(MyReserveResouceActivty.class, new Intent().putExtra("resource_type_id", "2"));
        // Status 1 in the booking must show as the label awaited here.
        untilShown(screen, "已完成");

        tap(screen, "篮球场");
        Intent next = next(screen);
        assertEquals(MyReserveInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("resource_id"));

        answerOk("api/proprietor/reserve/details", "{\"resource_name\":\"篮球场\",\"resource_picture\":[\"http://img.test/1.jpg\"]}");
        answerOk("api/proprietor/reserve/data_list", "{\"self_record\":[{\"id\":\"31\",\"remarks\":\"周六下午\",\"status\":\"2\"}]}");
        answerOk("api/proprietor/reserve/cancel_reserve", "{}");
        // The started intent is reused as it is, so the info screen reads the same resource_id
        // that the list passed.
        Activity info = open(MyReserveInfoActivity.class, next);
        untilShown(info, "周六下午");
        tap(info, "取消");
        Backend.Received cancel = untilSent("/api/proprietor/reserve/cancel_reserve");
        // Cancelling sends resource id 9 together with record id 31 from self_record; both are
        // joined into one string for a single assertion.
        assertEquals("9 31", param(cancel, "resource_id") + " " + param(cancel, "id"));
    }
}
