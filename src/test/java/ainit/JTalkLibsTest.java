/*
 * Runs the intercom's entry points under Robolectric against a local Backend. setUp initialises
 * the shared JTalkLibs singleton with the application, starts Backend on a temporary folder, and
 * points HostSetting.KEY at its URL. A test writes the reply with answer before calling config,
 * then settle lets the request go out and its result reach the main thread. The singleton outlives
 * each test, so state such as login can carry over; the refused-request test resets it first.
 */
package ainit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.network.HostSetting;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mellario.DemoCache;
import mellario.activity.JAVChatActivity;
import mellario.constant.JCallTypeEnum;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The intercom's entry points as the app uses them: config fetches the call account from the
 * intercom server (the backend stand-in, reached through HostSetting) and logs in with it; call
 * opens the call screen for the given account and type; loginOut ends the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JTalkLibsTest {
    /**
     * Used twice: with .json added, it is the reply file's path under the data folder, and with a
     * leading slash it is the path the request must hit.
     */
    private static final String ACCOUNT_PATH = "community.manage-app/communityClient/app/callClientInfo";

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private Backend backend;
    private Activity activity;
    /**
     * Held across tests, so login, sid and the current community stay from one test to the next.
     */
    private final JTalkLibs libs = JTalkLibs.getInstance();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        libs.init(app, app);
        backend = new Backend(data.getRoot()).start();
        // Must be set before config runs so the account request reaches the local Backend.
        // tearDown clears it again so it does not leak into other tests.
        System.setProperty(HostSetting.KEY, backend.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(HostSetting.KEY);
    }

    /**
     * The reply is a file named after the path in the folder Backend was started on. Parent
     * folders are created because the path contains slashes.
     */
    private void answer(String json) throws Exception {
        File file = new File(data.getRoot(), ACCOUNT_PATH + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private void config() {
        Map<String, String> head = new HashMap<>();
        head.put("sid", "S1");
        // The 5 given here is the value the first test reads back from getCommunityId.
        libs.config(activity, "https://manager.intercom.example", head, "u1", 5, "C01", 7, 9);
    }

    /** Runs the main looper until the intercom's request has been answered and handled. */
    private void settle() throws InterruptedException {
        // Two waits: first up to 200 times 10 ms, about 2 s, for Backend to log the request. Then
        // 50 rounds of running the main looper about 10 ms apart, so the reply's handling on the
        // main thread can finish.
        for (int i = 0; i < 200 && backend.requests().isEmpty(); i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void configFetchesTheAccountFromTheIntercomServerAndLogsIn() throws Exception {
        answer("{\"success\":true,\"busObject\":{\"callClientId\":\"acc1\",\"pwd\":\"tok1\"}}");
        config();
        settle();

        List<Backend.Received> requests = backend.requests();
        // One config call makes exactly one POST to the account path.
        assertEquals(1, requests.size());
        assertEquals("POST", requests.get(0).method);
        assertEquals("/" + ACCOUNT_PATH, requests.get(0).path);
        // callClientId and pwd from the reply's busObject become the current community's account
        // and password, and the account is also cached in DemoCache.
        assertEquals("acc1", libs.getCurrentCommunity().getNeteaseAccount());
        assertEquals("tok1", libs.getCurrentCommunity().getNeteasePwd());
        assertEquals(5, libs.getCurrentCommunity().getCommunityId());
        assertTrue(libs.isLogin());
        assertEquals("acc1", DemoCache.getAccount());
    }

    @Test
    public void aRefusedAccountRequestOnlyShowsTheServersMessage() throws Exception {
        // Clears a login that an earlier test may have left on the singleton, so the check below
        // depends only on this reply.
        libs.setLogin(false);
        answer("{\"success\":false,\"errorMessage\":\"未绑定对讲账号\"}");
        config();
        settle();

        assertFalse(libs.isLogin());
        assertEquals("未绑定对讲账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOutEndsTheSessionButKeepsTheAccount() throws Exception {
        answer("{\"success\":true,\"busObject\":{\"callClientId\":\"acc1\",\"pwd\":\"tok1\"}}");
        config();
        settle();
        // A sid is set first so the null check below shows that loginOut clears it.
        libs.setSid("sid1");
        List<StatusCode> statuses = new ArrayList<>();
        // Records every online-status change; loginOut must produce exactly one, LOGOUT.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statuses::add, true);

        libs.loginOut();

        assertFalse(libs.isLogin());
        assertNull(libs.getSid());
        assertNull(libs.getUserId());
        assertEquals(Collections.singletonList(StatusCode.LOGOUT), statuses);
        assertEquals("acc1", libs.getCurrentCommunity().getNeteaseAccount());
    }

    @Test
    public void callOpensTheCallScreenWithTheAccountAndCallType() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        libs.call(activity, "door1", AVChatType.VIDEO, JCallTypeEnum.u2d, "1号门");

        // getNextStartedActivity takes the intent off Robolectric's queue, so each call returns
        // the next one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JAVChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("door1", intent.getStringExtra(JAVChatActivity.KEY_ACCOUNT));
        assertEquals(AVChatType.VIDEO.getValue(), intent.getIntExtra(JAVChatActivity.KEY_CALL_TYPE, -1));
        assertEquals(JAVChatActivity.FROM_INTERNAL, intent.getIntExtra(JAVChatActivity.KEY_SOURCE, -1));
        assertEquals(JCallTypeEnum.u2d, intent.getSerializableExtra(JAVChatActivity.KEY_ACCOUNT_TYPE));
        // The display name does not travel in the intent; it is read back from DemoCache.
        assertEquals("1号门", DemoCache.getJCallEntity().getName());
    }

    @Test
    public void callWithoutTheMicrophoneOnlyAsksForIt() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);

        libs.call(activity, "admin1", AVChatType.AUDIO, JCallTypeEnum.u2m, "管理处");

        // The permission request is recorded as a started activity. The second read being null
        // shows the call screen was not opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
    }
}
