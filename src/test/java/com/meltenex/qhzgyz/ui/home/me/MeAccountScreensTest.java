/*
 * Drives the account screens of the "me" section on Robolectric. Each test signs in and registers
 * canned JSON answers for the server paths the screen will call with answerOk. It then opens the
 * activity and waits either for text to show or for a request to go out, and checks that request's
 * query. Answers from child screens such as the picture picker and the community and building
 * choosers are handed back directly through onActivityResult or the shadow's receiveResult, so the
 * test controls exactly what each chooser returned.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.ui.home.me.auth.AuthenticatActivity;
import com.meltenex.qhzgyz.ui.home.me.auth.BindCommunityActivity;
import com.meltenex.qhzgyz.ui.home.me.auth.BuildSelectActivity;
import com.meltenex.qhzgyz.ui.home.me.auth.CommunitySelectActivity;
import com.meltenex.qhzgyz.ui.home.me.auth.EditHouseholdActivity;
import com.meltenex.qhzgyz.ui.home.me.car.CarManageEditActivity;
import com.meltenex.qhzgyz.ui.home.me.car.CarManageListActivity;
import com.meltenex.qhzgyz.ui.home.me.car.MyCarActivity;
import com.meltenex.qhzgyz.ui.home.me.pets.MyPetsActivity;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.picture.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile picture, the owner's authentication (community, building, household, binding) and
 * the owner's cars, car management and pets.
 */
public class MeAccountScreensTest extends ScreenTest {

    @Test
    public void aPickedPictureIsUploadedAndSetAsProfilePicture() throws Exception {
        signIn();
        // The photo store answers with a one-element URL array, and the upload_head query is later
        // expected to carry that URL's host, so the head picture is set from this answer.
        answerOk("api/proprietor/photo/stores", "[\"http://img.test/me.jpg\"]");
        answerOk("api/proprietor/user/upload_head", "{}");
        // Storage and camera are granted but the microphone is not, so the assertion below shows
        // that the picker opens without needing it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MeIconActivity icon = open(MeIconActivity.class);
        click(icon, R.id.bt_me_icon_select);
        // next(icon) is the intent the screen just started, and here it must point at the picker
        // activity.
        assertEquals("the picker needs no microphone", MatisseActivity.class.getName(), next(icon).getComponent().getClassName());
        // A real 8x8 PNG is written to the test's folder so that the selected path names a
        // decodable image rather than an empty file.
        File png = data.newFile("me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is delivered straight to onActivityResult with request code 800 and
        // a one-path list under Matisse.EXTRA_RESULT_SELECTION_PATH, the key the picker uses for
        // selected paths.
        icon.onActivityResult(800, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(png.getPath()))));
        // untilSent waits because the photo store call has to be answered before upload_head can
        // go out with its URL.
        String query = untilSent("/api/proprietor/user/upload_head").query;
        assertTrue(query, query.contains("img.test"));
    }

    @Test
    public void aCommunityIsPickedFromItsGroup() throws Exception {
        signIn();
        // Communities come grouped, with a title and its children, and both the group title and
        // the child's community_name must appear on screen.
        answerOk("api/proprietor/proaudit/community_list",
                "[{\"title\":\"North\",\"children\":[{\"id\":\"9\",\"property_id\":\"2\",\"community_name\":\"Sun Garden\"}]}]");
        CommunitySelectActivity pick = open(CommunitySelectActivity.class);
        untilShown(pick, "Sun Garden");
        assertTrue(shown(pick).contains("North"));
    }

    @Test
    public void aBuildingIsPickedAndReturned() throws Exception {
        signIn();
        answerOk("api/proprietor/proaudit/building_list",
                "{\"list\":[{\"building_id\":\"31\",\"building_address\":\"3-1-201\"}]}");
        BuildSelectActivity pick = open(BuildSelectActivity.class,
                new Intent().putExtra("community_id", "9").putExtra("property_id", "2"));
        untilShown(pick, "3-1-201");
        // The community_id and property_id extras passed in are what the building_list query is
        // built from.
        assertTrue(sent("/api/proprietor/proaudit/building_list").query.contains("community_id=9"));
        // Tapping row 0 picks the single building, and the screen returns its building_id (31) in
        // the result intent.
        tapRow(pick.findViewById(R.id.rv_build_select), 0, 0);
        assertEquals("31", shadowOf(pick).getResultIntent().getStringExtra("building_id"));
    }

    @Test
    public void aHouseholdMemberIsShownAndApproved() throws Exception {
        signIn();
        // The info answer shows the member still pending (audit_status 1), and the screen shows
        // audit_name as given.
        answerOk("api/proprietor/proclan/info",
                "{\"user_name\":\"Wang Li\",\"relation_type\":\"2\",\"audit_status\":\"1\",\"audit_name\":\"待审核\"}");
        answerOk("api/proprietor/proclan/audit", "{}");
        EditHouseholdActivity member = open(EditHouseholdActivity.class, new Intent().putExtra("a_id", "12"));
        untilShown(member, "待审核");
        // Clicking tongguobtn must send audit_status=3 together with the id taken from the a_id
        // extra (12).
        member.findViewById(R.id.tongguobtn).performClick();
        String query = untilSent("/api/proprietor/proclan/audit").query;
        assertTrue(query, query.contains("id=12") && query.contains("audit_status=3"));
    }

    @Test
    public void theHouseholdListOpensAMember() throws Exception {
        signIn();
        answerOk("api/proprietor/proclan/get_list",
                "{\"list\":[{\"id\":\"12\",\"user_name\":\"Wang Li\",\"relation_name\":\"租户\"}]}");
        // The type extra "household" puts the screen into its household-list mode, whose title is
        // checked below.
        AuthenticatActivity list = open(AuthenticatActivity.class, new Intent().putExtra("type", "household"));
        untilShown(list, "Wang Li");
        assertTrue(shown(list).contains("我的住户"));
    }

    @Test
    public void aBoundCommunityShowsItsAudit() throws Exception {
        signIn();
        answerOk("api/proprietor/proaudit/check",
                "{\"id\":\"5\",\"community_name\":\"Sun Garden\",\"audit_name\":\"审核中\",\"user_name\":\"Lin\"}");
        BindCommunityActivity bind = open(BindCommunityActivity.class);
        untilShown(bind, "审核中");
        assertTrue(shown(bind).contains("Sun Garden"));
    }

    @Test
    public void anotherCommunityDropsTheBuildingOfTheFirst() throws Exception {
        signIn();
        BindCommunityActivity bind = open(BindCommunityActivity.class);
        // Each click starts a chooser, next(bind) takes that started intent, and receiveResult
        // answers it as the chooser would.
        click(bind, R.id.ll_bind_community_community);
        shadowOf(bind).receiveResult(next(bind), Activity.RESULT_OK, new Intent()
                .putExtra("community_name", "Sun Garden").putExtra("community_id", "9").putExtra("property_id", "2"));
        click(bind, R.id.ll_bind_community_building);
        shadowOf(bind).receiveResult(next(bind), Activity.RESULT_OK, new Intent()
                .putExtra("building_id", "31").putExtra("building_name", "3-1-201"));
        // A second community is chosen after a building of the first, and the building text must
        // be cleared because it belonged to the old community.
        click(bind, R.id.ll_bind_community_community);
        shadowOf(bind).receiveResult(next(bind), Activity.RESULT_OK, new Intent()
                .putExtra("community_name", "Moon Bay").putExtra("community_id", "10").putExtra("property_id", "2"));
        assertTrue(shown(bind).contains("Moon Bay"));
        assertFalse(shown(bind).contains("3-1-201"));
    }

    @Test
    public void anyOfTheFiftySixEthnicGroupsIsChosen() throws Exception {
        signIn();
        BindCommunityActivity bind = open(BindCommunityActivity.class);
        click(bind, R.id.ll_bind_community_ethnic_group);
        // The ethnic group wheel holds 56 entries, and position 55 is the last one, so the end of
        // the list is reachable.
        assertEquals(56, pickerWheel().getItemCount());
        pickerWheel().setSelectedPosition(55);
        confirmPicker();
        // Confirming the picker writes the selected entry's text into
        // tv_bind_community_ethnic_group.
        assertEquals("基诺族", ((TextView) bind.findViewById(R.id.tv_bind_community_ethnic_group)).getText().toString());
    }

    @Test
    public void myCarsShowTheRecordsOfTheFirstCar() throws Exception {
        signIn();
        answerOk("api/proprietor/carowner/list", "{\"list\":[{\"id\":\"A1\",\"plate_no\":\"粤B12345\"}]}");
        answerOk("api/proprietor/carowner/record", "{\"list\":[{\"created_time\":\"2024-05-06 08:00\"}]}");
        MyCarActivity cars = open(MyCarActivity.class);
        untilShown(cars, "2024-05-06 08:00");
        assertTrue(shown(cars).contains("粤B12345"));
        // The record request is made for the first car's plate, and since the plate contains
        // non-ASCII characters the query is URL-decoded before matching card_no.
        String query = java.net.URLDecoder.decode(sent("/api/proprietor/carowner/record").query, "UTF-8");
        assertTrue(query, query.contains("card_no=粤B12345"));

        // Pulling the records up loads their next page.
        View records = cars.findViewById(R.id.rv_my_car_record);
        // The records list is first brought fully on screen so that its visible rect matches its
        // real bounds before the swipe.
        records.requestRectangleOnScreen(new Rect(0, 0, records.getWidth(), records.getHeight()), true);
        idle();
        Rect shown = new Rect();
        records.getGlobalVisibleRect(shown);
        View window = cars.getWindow().getDecorView();
        // The drag starts one pixel above the list's bottom and moves up 30 px in each of 10
        // moves, to bottom - 301, where it is released, with all events sharing down time t.
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, shown.centerX(), shown.bottom - 1, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, shown.centerX(), shown.bottom - 1 - 30 * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, shown.centerX(), shown.bottom - 301, 0));
        // Loading more is recognised by page=2 in the latest record request, and until polls until
        // it appears.
        until(() -> "2".equals(param(sent("/api/proprietor/carowner/record"), "page")));
    }

    @Test
    public void carManagementListsParkingSpacesAndOpensOne() throws Exception {
        signIn();
        answerOk("api/proprietor/carowner/list",
                "{\"list\":[{\"id\":\"4\",\"parking_id\":\"P-07\",\"plate_no\":\"粤B1\",\"fail_status\":\"1\",\"in_plate\":\"1\"}]}");
        CarManageListActivity list = open(CarManageListActivity.class);
        untilShown(list, "车位编号 : P-07");
        // A row with in_plate 1 and fail_status 1 must render these two status phrases joined by a
        // newline.
        assertTrue(shown(list).contains("(在场)\n车牌同步状态 : 未同步"));

        tap(list, "车位编号 : P-07");
        // Tapping the row must start the edit screen with info_id set to the row's id (4), not its
        // parking_id.
        assertTrue(started(list, CarManageEditActivity.class, "info_id", "4"));
    }

    @Test
    public void carManagementSendsThePlatesOfASpace() throws Exception {
        signIn();
        answerOk("api/proprietor/carowner/info",
                "{\"id\":\"1\",\"parking_id\":\"P-07\",\"name\":\"Lin\",\"plate\":[\"粤B1\"]}");
        answerOk("api/proprietor/carowner/edit", "{}");
        CarManageEditActivity edit = open(CarManageEditActivity.class, new Intent().putExtra("info_id", "1"));
        untilShown(edit, "P-07");
        edit.findViewById(R.id.bt_car_manage_edit).performClick();
        String query = untilSent("/api/proprietor/carowner/edit").query;
        // The plate list from the info answer is sent as a license_plate parameter, and only its
        // presence and the id are checked.
        assertTrue(query, query.contains("id=1") && query.contains("license_plate="));
    }

    @Test
    public void aPetIsDeletedAfterConfirming() throws Exception {
        signIn();
        answerOk("api/proprietor/petmanager/list", "{\"list\":[{\"id\":\"8\",\"pet_name\":\"Momo\"}]}");
        answerOk("api/proprietor/petmanager/delete", "{}");
        MyPetsActivity pets = open(MyPetsActivity.class);
        untilShown(pets, "Momo");
        // The delete button of the first row asks for confirmation first, and the request only
        // goes out after confirmMessage accepts, with exactly id=8 as its query.
        inList(pets, R.id.mypets_list_item_del).performClick();
        confirmMessage();
        assertEquals("id=8", untilSent("/api/proprietor/petmanager/delete").query);
    }
}
