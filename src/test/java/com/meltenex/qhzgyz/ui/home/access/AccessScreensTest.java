/*
 * Drives the door access screens against answers set per access path. Each answer is wrapped by
 * answerAccess in a success body, or set whole with answer for bodies without a busObject and for
 * failures. Before each test the intercom user and session are stored in preferences, and most
 * screens open with the bound community from community(). params() waits for a request to an
 * access path and returns its params form field, a JSON text the tests search for expected pairs.
 * Picks from lists go through tapRow and confirmPicker, and started activities are read with next.
 */
package com.meltenex.qhzgyz.ui.home.access;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.utils.picture.Matisse;
import com.meltenex.qhzgyz.utils.rvadapter.BaseQuickAdapter;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import mellario.activity.JAVChatActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Door access: the intercom login and the community chosen, a door opened by QR code and by a
 * one-time password, the open, call and password records, a community and its user bound, the
 * keys managed, the intercom called. The access servers answer {"success":..,"busObject":..}.
 */
public class AccessScreensTest extends ScreenTest {
    /**
     * Path prefix shared by every access endpoint; params() adds a leading slash to match a sent
     * request's path.
     */
    private static final String APP = "community.manage-app/communityClient/app/";

    @Before
    public void signedInToTheIntercom() {
        signIn();
        // An AccessUser of 77 and an AccessSessionId of S1 are stored as if the intercom login had
        // run; a test that needs the login clears AccessUser.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "AccessUser", "77");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "AccessSessionId", "S1");
    }

    /** The access server answers path (under community.manage-app/.../app/) with this busObject. */
    private void answerAccess(String path, String busObject) throws Exception {
        answer(APP + path, "{\"success\":true,\"busObject\":" + busObject + "}");
    }

    /** The bound community as the access screens pass it on. */
    private static Intent community() {
        // These ids come back in the sent params: app_bind_id 9 is expected as "appBindId":9, a
        // number, and company_code CC as "companyCode":"CC".
        return new Intent().putExtra("community_address", "1栋101").putExtra("app_bind_id", "9")
                .putExtra("area_id", "3").putExtra("community_id", "5")
                .putExtra("company_code", "CC").putExtra("community_name", "阳光小区");
    }

    private String params(String path) throws InterruptedException {
        // Blocks until a request to the path is seen; the access requests put their JSON in the
        // form field named params.
        return untilSent("/" + APP + path).form.get("params");
    }

    @Test
    public void intercomLoginFindsTheBoundCommunityAndAnotherIsPicked() throws Exception {
        // With AccessUser empty, the login screen is expected to call the cloud intercom login and
        // store the answered appuserid 77.
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "AccessUser", "");
        answerOk("api/proprietor/cloud_intercom/login", "{\"appuserid\":\"77\",\"sid\":\"S1\"}");
        answerAccess("switchCompExt", "[{\"communityName\":\"阳光小区\",\"address\":\"1栋101\",\"appBindId\":\"9\",\"communityId\":\"5\"},"
                + "{\"communityName\":\"东湖花园\",\"address\":\"2栋202\",\"appBindId\":\"12\",\"communityId\":\"6\"}]");

        AccessLoginActivity login = open(AccessLoginActivity.class);
        // The login screen finishes after logging in and is expected to start AccessActivity.
        until(login::isFinishing);
        assertEquals("77", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "AccessUser", ""));
        AccessActivity access = open(AccessActivity.class, next(login));
        untilShown(access, "阳光小区");
        // The stored user id goes out as the number 77.
        assertTrue(params("switchCompExt").contains("\"appuserid\":77"));

        access.findViewById(R.id.ll_access_community).performClick();
        AccessCommunitySelectActivity select = open(AccessCommunitySelectActivity.class, next(access));
        untilShown(select, "东湖花园");
        // Row 1 is the second community in the answer; the tap lands on its name view.
        tapRow((RecyclerView) select.findViewById(R.id.rv_access_community_select), 1, R.id.access_info_item_name);
        Intent chosen = next(select);
        // The chosen community comes back as extras of the started intent: its name and its app
        // bind id 12.
        assertEquals("东湖花园 12", chosen.getStringExtra("community_name") + " " + chosen.getStringExtra("app_bind_id"));
    }

    @Test
    public void doorIsOpenedByQrCodeAndByAOneTimePassword() throws Exception {
        answerAccess("onetimePwd", "{\"oneTimePwd\":\"482913\"}");

        AccessOpenActivity qr = open(AccessOpenActivity.class, community());
        assertTrue(params("onetimePwd").contains("\"appBindId\":9"));
        // The QR image appears only after the one-time password answer arrives.
        until(() -> ((ImageView) qr.findViewById(R.id.access_open_iv)).getDrawable() != null);

        AccessManageActivity manage = open(AccessManageActivity.class, community());
        manage.findViewById(R.id.tv_access_pwd_disposable_create).performClick();
        // The manage screen asks the same onetimePwd path and shows the password 482913 it gets
        // back.
        untilShown(manage, "482913");
    }

    @Test
    public void openCallAndPasswordRecordsAreListed() throws Exception {
        // The list and its detail are answered before the screens open; this first detail carries
        // type 3.
        answerAccess("openDoorLog", "[{\"recordId\":\"31\",\"gatewayName\":\"东门\",\"content\":\"一次性密码开门\"}]");
        answerAccess("openDoorDetailLog", "{\"gatewayName\":\"东门\",\"type\":\"3\",\"happenTime\":\"2026-12-01 08:00\"}");
        answerAccess("getCallLog", "[{\"objName\":\"1单元门口机\",\"startTime\":\"2026-12-02 09:00\",\"isAnswer\":\"1\"}]");
        answerAccess("onetimePwdRecord", "[{\"oneTimePwd\":\"482913\",\"createTime\":\"2026-12-03 10:00\"}]");

        AccessOpenRecordActivity opens = open(AccessOpenRecordActivity.class, community());
        untilShown(opens, "一次性密码开门");
        RecyclerView records = opens.findViewById(R.id.rv_access_open_record);
        // Rows must be bound before tapRow can tap one, so the test waits until the adapter holds
        // data.
        until(() -> records.getAdapter() instanceof BaseQuickAdapter && !((BaseQuickAdapter) records.getAdapter()).getData().isEmpty());
        tapRow(records, 0, 0);
        Intent toInfo = next(opens);
        AccessOpenInfoActivity info = open(AccessOpenInfoActivity.class, toInfo);
        untilShown(info, "2026-12-01 08:00");
        // The detail request names the tapped record by its recordId 31, as a number.
        assertTrue(params("openDoorDetailLog").contains("\"recordId\":31"));
        // Answered again with type 5, with the screen reopened from the same intent, the detail is
        // expected to word that type as 人脸开门.
        answerAccess("openDoorDetailLog", "{\"gatewayName\":\"东门\",\"type\":\"5\",\"happenTime\":\"2026-12-01 08:00\"}");
        untilShown(open(AccessOpenInfoActivity.class, toInfo), "人脸开门");

        untilShown(open(AccessCallRecordActivity.class, community()), "1单元门口机");
        untilShown(open(AccessPwdRecordActivity.class, community()), "2026-12-03 10:00");
    }

    @Test
    public void scannedCommunityIsBoundWithTheUserAndHisFace() throws Exception {
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "company_code", "CC");
        // The company tree has two levels: A1 of type T1 holding A2 of type T2. companyNodeType
        // maps T1 and T2 to the labels 栋 and 房号, shown as the two rows to pick.
        answerAccess("scanAddComp", "{\"communityId\":\"5\",\"communityName\":\"阳光小区\",\"companyCode\":\"CC\","
                + "\"companyTree\":{\"areaName\":\"阳光小区\",\"childList\":[{\"areaId\":\"A1\",\"areaName\":\"1栋\",\"areaType\":\"T1\",\"parentId\":\"0\","
                + "\"childList\":[{\"areaId\":\"A2\",\"areaName\":\"101\",\"areaType\":\"T2\",\"parentId\":\"A1\"}]}]},"
                + "\"companyNodeType\":[{\"code\":\"T1\",\"name\":\"栋\"},{\"code\":\"T2\",\"name\":\"房号\"}]}");
        answer(APP + "clientBindUploadY", "{\"success\":true}");

        BindAccessCommunityActivity place = open(BindAccessCommunityActivity.class, new Intent().putExtra("qr_code", "5"));
        untilShown(place, "房号");
        RecyclerView levels = place.findViewById(R.id.rv_band_access_community);
        // Each level row opens a picker that is then confirmed; after both, the picks are expected
        // to be A1 and then A2.
        tapRow(levels, 0, 0);
        confirmPicker();
        tapRow(levels, 1, 0);
        confirmPicker();
        idle();
        place.findViewById(R.id.band_access_submit).performClick();
        Intent toUser = next(place);
        // The chosen room goes on as area id A2, and the names of both levels joined give 1栋101.
        assertEquals("A2 1栋101", toUser.getStringExtra("area_id") + " " + toUser.getStringExtra("tung_name"));

        // Camera and storage permissions are granted before the user screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BindAccessUserActivity user = open(BindAccessUserActivity.class, toUser);
        type(user, R.id.et_bind_access_user_phone, "13800000000");
        type(user, R.id.et_bind_access_user_name, "王五");
        type(user, R.id.et_bind_access_user_card_number, "110101199001011234");
        tap(user, "请选择人员类型");
        confirmPicker();
        // The add tile of the picture list starts a picker for a result. The test answers it with
        // one 40 by 40 PNG written under data's root, in the extras Matisse results use.
        tapRow((RecyclerView) user.findViewById(R.id.rv_bind_access_user), 0, R.id.picture_item_add);
        ShadowActivity.IntentForResult picker = shadowOf(user).getNextStartedActivityForResult();
        File face = new File(data.getRoot(), "face.png");
        try (FileOutputStream out = new FileOutputStream(face)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(face));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(face.getPath());
        shadowOf(user).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris)
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        // The picked image is compressed first; two more idle seconds let that work finish before
        // submitting.
        until(() -> dialogs().contains("图片压缩成功"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        user.findViewById(R.id.bind_access_user_submit).performClick();
        String sent = untilSent("/" + APP + "clientBindUploadY").form.get("params");
        // The bind upload must carry the typed mobile, area A2, useFace 1 and an img field.
        assertTrue(sent.contains("\"mobile\":\"13800000000\"") && sent.contains("\"areaId\":\"A2\"") && sent.contains("\"useFace\":\"1\"")
                && sent.contains("\"img\":\""));
        // Each check idles two more seconds, until the screen finishes once the upload is
        // answered.
        until(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            return user.isFinishing();
        });
    }

    @Test
    public void aFailedAnswerOfTheAccessServerIsTold() throws Exception {
        answerOk("api/proprietor/cloud_intercom/login", "{\"appuserid\":\"77\",\"sid\":\"S1\"}");
        open(AccessActivity.class);
        // With only the login answered, opening AccessActivity with no community is expected to
        // show 获取信息失败.
        until(() -> dialogs().contains("获取信息失败"));

        // A refused community list keeps the bound community: the screen stays and starts nothing.
        answer(APP + "switchCompExt", "{\"success\":false,\"errorMessage\":\"busy\"}");
        AccessCommunitySelectActivity select = open(AccessCommunitySelectActivity.class, community());
        // The server's errorMessage is expected appended to that text.
        until(() -> dialogs().contains("获取信息失败busy"));
        // No activity is started after the refusal.
        assertNull(next(select));
    }

    @Test
    public void keyPrivilegeIsTransferredToAnotherMember() throws Exception {
        // Two members are answered; the second has privilege 0 and bind id 10.
        answerAccess("checkKey", "[{\"name\":\"王五\",\"appuserid\":\"77\",\"appBindId\":\"9\",\"privilege\":\"1\"},"
                + "{\"name\":\"赵六\",\"appuserid\":\"78\",\"appBindId\":\"10\",\"privilege\":\"0\"}]");
        answer(APP + "modifyKeyPrivilege", "{\"success\":true}");

        AccessManageActivity manage = open(AccessManageActivity.class, community());
        untilShown(manage, "赵六");
        manage.findViewById(R.id.tv_access_key).performClick();
        // The key button opens a popup listing the members, in which row 1 is the second member.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapRow((RecyclerView) pop.findViewById(R.id.rv_access_transfer_pop), 1, 0);
        String sent = params("modifyKeyPrivilege");
        // The transfer names that member by appuserid 78, as text, and by appBindId 10, as a
        // number.
        assertTrue(sent.contains("\"appuserid\":\"78\"") && sent.contains("\"appBindId\":10"));
    }

    @Test
    public void propertyAdministratorIsCalledOnTheIntercom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerAccess("adminListExt", "[{\"callClientId\":\"admin-01\",\"gatewayName\":\"物业管理员\"}]");

        AccessActivity access = open(AccessActivity.class, community());
        access.findViewById(R.id.tv_access_admin).performClick();
        // The admin list request carries the community's company code CC.
        assertTrue(params("adminListExt").contains("\"companyCode\":\"CC\""));
        // The admin list shows in a popup once the answer arrives.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapRow((RecyclerView) pop.findViewById(R.id.rv_admin_list_pop_close), 0, 0);
        Intent call = next(access);
        assertNotNull(call);
        // Tapping the admin row starts JAVChatActivity with the callClientId admin-01 as its
        // account extra.
        assertEquals(JAVChatActivity.class.getName() + " admin-01",
                call.getComponent().getClassName() + " " + call.getStringExtra(JAVChatActivity.KEY_ACCOUNT));
    }
}
