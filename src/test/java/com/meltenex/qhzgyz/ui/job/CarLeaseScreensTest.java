/*
 * Checks the car lease screens: leasing a space, the parking space chooser, the lease agreement,
 * lease records and a single record. It also covers the vaccine form and its records, and the
 * vacant house form. Tests set canned replies per API path, drive a screen, and check what it
 * shows, what it returns or starts, and the query it sends. The chooser is tested twice: on its
 * own, where its result intent is read, and from the lease screen, where a result is handed in
 * directly through onActivityResult. Two form tests check that bad input is answered with a
 * message.
 */
package com.meltenex.qhzgyz.ui.job;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Car lease (leasing a space, the parking choice, the agreement, records and a record), vaccines
 * and their records, and vacant houses.
 */
public class CarLeaseScreensTest extends ScreenTest {

    @Test
    public void leasingASpaceComputesThePriceOfTheChosenSpaceAndMonths() throws Exception {
        signIn();
        answerOk("api/proprietor/carlease/coupon", "{\"nick_name\":\"Lin\",\"lease_month\":[\"3\",\"6\"]}");
        answerOk("api/proprietor/carlease/check", "{\"standard_total_amount\":\"450.00\",\"count_days\":\"92\"}");
        CarLeaseActivity lease = open(CarLeaseActivity.class);
        untilShown(lease, "Lin");
        // The second plate row stays hidden once the data shows, until the user adds it.
        assertEquals(View.GONE, lease.findViewById(R.id.ll_car_lease_number_two).getVisibility());
        // The picker is confirmed without changes, so the first month, 3, is chosen.
        tap(lease, "请选择租赁时长");
        confirmPicker();
        // The chooser's answer is handed in directly with the request code the screen listens for.
        // Its id extra, PK1, not the parking_id label, is what the price check sends as
        // parking_id.
        lease.onActivityResult(888, Activity.RESULT_OK, new Intent().putExtra("id", "PK1").putExtra("parking_id", "B-12"));
        untilShown(lease, "450.00");
        String query = sent("/api/proprietor/carlease/check").query;
        assertTrue(query, query.contains("parking_id=PK1") && query.contains("lease_month=3"));
    }

    @Test
    public void aParkingSpaceIsChosenFromItsBlock() throws Exception {
        signIn();
        answerOk("api/proprietor/carlease/parklist",
                "[{\"build_block\":\"Block A\",\"children\":[{\"id\":\"PK1\",\"parking_id\":\"A-01\"}]}]");
        CarLeaseParkingActivity parking = open(CarLeaseParkingActivity.class);
        untilShown(parking, "A-01");
        // The block's own row comes first, so space A-01 is at position 1.
        tapRow(parking.findViewById(R.id.rv_car_lease_parking), 1, 0);
        Intent chosen = shadowOf(parking).getResultIntent();
        assertEquals("PK1", chosen.getStringExtra("id"));
        assertEquals("A-01", chosen.getStringExtra("parking_id"));
    }

    @Test
    public void theAgreementIsLoadedFromTheServer() {
        CarLeaseActivity lease = open(CarLeaseActivity.class);
        // The agreement link starts the agreement screen, and its intent is then opened directly.
        lease.findViewById(R.id.tv_car_lease_agreement).performClick();
        Intent intent = next(lease);
        CarLeaseAgreementActivity agreement = open(CarLeaseAgreementActivity.class, intent);
        assertTrue(shown(agreement).contains("车位租赁协议"));
        String url = shadowOf((WebView) agreement.findViewById(R.id.web_share_web_page)).getLastLoadedUrl();
        // The page comes from the same base URL as the test backend, under doc/property.
        assertEquals(backend.url() + "/doc/property/parking_lease.html", url);
    }

    @Test
    public void leaseRecordsOpenTheirInfo() throws Exception {
        signIn();
        answerOk("api/proprietor/carlease/paylist",
                "[{\"id\":\"R1\",\"parking_id\":\"A-01\",\"start_date\":\"2024-01-01\",\"end_date\":\"2024-03-31\"}]");
        CarLeaseRecordActivity records = open(CarLeaseRecordActivity.class);
        // Start and end dates are shown joined by a separator with two spaces on each side.
        untilShown(records, "2024-01-01  至  2024-03-31");
        tapRow(records.findViewById(R.id.rv_common_state_layout_rv), 0, 0);
        // The record's id, R1, goes on as info_id.
        assertEquals("R1", next(records).getStringExtra("info_id"));
    }

    @Test
    public void aLeaseRecordShowsItsPayment() throws Exception {
        signIn();
        answerOk("api/proprietor/carlease/paydetail",
                "{\"order_no\":\"L-77\",\"receipts\":\"450.00\",\"parking_provisional_plate\":[\"粤B1\"]}");
        CarLeaseRecordInfoActivity info = open(CarLeaseRecordInfoActivity.class, new Intent().putExtra("info_id", "R1"));
        untilShown(info, "L-77");
        // Plates come as a list in parking_provisional_plate and are shown as text.
        assertTrue(shown(info).contains("粤B1"));
        // info_id becomes the only query parameter, id=R1.
        assertEquals("id=R1", sent("/api/proprietor/carlease/paydetail").query);
    }

    @Test
    public void vaccineRecordsAreListed() throws Exception {
        signIn();
        answerOk("api/proprietor/vaccine/list", "[{\"id\":\"V1\",\"baby_name\":\"Xiao Ming\",\"contract_no\":\"C-9\"}]");
        VaccineRecordActivity records = open(VaccineRecordActivity.class);
        untilShown(records, "Xiao Ming");
    }

    @Test
    public void aVaccineRecordIsEditedWithItsImages() throws Exception {
        signIn();
        com.xuexiang.xutil.data.SPUtils.put(com.xuexiang.xutil.data.SPUtils.getDefaultSharedPreferences(), "user_name", "Lin");
        answerOk("api/proprietor/vaccine/info", "{\"id_card_no\":\"11010519491231002X\",\"baby_name\":\"Xiao Ming\","
                + "\"contract_no\":\"C-9\",\"identity_p_image\":\"p.jpg\",\"identity_n_image\":\"n.jpg\","
                + "\"contract_image\":\"c.jpg\",\"reside_book_image\":\"r.jpg\"}");
        answerOk("api/proprietor/vaccine/edit", "{}");
        VaccineActivity vaccine = open(VaccineActivity.class,
                new Intent().putExtra("intent_type", "edit").putExtra("info_id", "V1"));
        // The edit form is filled from the info reply, and the contract number appearing in its
        // field marks the load as done.
        until(() -> "C-9".equals(((EditText) vaccine.findViewById(R.id.et_vaccine_contract_no)).getText().toString()));
        type(vaccine, R.id.et_vaccine_id_number, "110105194912310021");
        click(vaccine, R.id.bt_vaccine_submit);
        // The first number typed fails the ID number check and only a tip shows; the second, which
        // differs in its last character, passes.
        assertEquals("请输入正确的身份证号", tip());
        type(vaccine, R.id.et_vaccine_id_number, "11010519491231002X");
        vaccine.findViewById(R.id.bt_vaccine_submit).performClick();
        String query = untilSent("/api/proprietor/vaccine/edit").query;
        // The edit query carries the record id from info_id and the image names from the info
        // reply, sent back unchanged.
        assertTrue(query, query.contains("id=V1") && query.contains("reside_book_image=r.jpg"));
    }

    @Test
    public void aVacantHouseShowsItsApplicationAndChecksThePhone() throws Exception {
        signIn();
        answerOk("api/proprietor/vacant/info",
                "{\"user_name\":\"Lin\",\"building_address\":\"3-1-201\",\"telephone\":\"123\",\"is_add\":\"2\"}");
        VacantActivity vacant = open(VacantActivity.class);
        untilShown(vacant, "3-1-201");
        vacant.findViewById(R.id.bt_vacant_submit).performClick();
        // The reply's phone, 123, fails the phone check, so submitting shows the phone check
        // dialog.
        assertTrue(dialogs().contains("请输入正确的手机号"));
    }
}
