/*
 * Runs the call screen under Robolectric against a local Backend that serves JSON files from a
 * temporary folder. The HostSetting.KEY system property points the app's server requests at it.
 * setUp initialises the call library and a fresh JServerConstants before each test, and tearDown
 * stops the server and clears the property so nothing carries over to the next test. Each test
 * builds the activity from an intent and lets settle() wait for the expected server requests and
 * drain the main looper. It then checks toasts, views, finishing and the recorded requests.
 */
package mellario.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.network.HostSetting;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import ainit.JTalkLibs;
import mellario.AVChatProfile;
import mellario.constant.JCallTypeEnum;
import mellario.constant.JServerConstants;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The call screen with the NetEase stand-in, where no peer can be reached: a call placed here
 * fails and closes without a call log; an incoming call shows the caller named by the intercom
 * server and closes when refused, after which a new call is let in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JAVChatActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        JTalkLibs.getInstance().init(app, app);
        // Resets the shared instance so each test sets its base url on a fresh one.
        JServerConstants.resetInstance();
        JServerConstants.getInstance().setBaseUrl("https://manager.intercom.example");
        // Backend binds a free loopback port on start, so url() can only be read after start
        // returns.
        backend = new Backend(data.getRoot()).start();
        System.setProperty(HostSetting.KEY, backend.url());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(HostSetting.KEY);
    }

    /**
     * Works in two phases. First it polls up to 200 times at 10 ms, about 2 s, until the backend
     * has seen expectedRequests requests. Then it idles the main looper 30 times with 10 ms pauses
     * so that results posted back to the main thread run. With 0 the first loop ends at once.
     */
    private void settle(int expectedRequests) throws InterruptedException {
        for (int i = 0; i < 200 && backend.requests().size() < expectedRequests; i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void anOutgoingCallThatReachesNoPeerFailsAndClosesWithoutACallLog() throws Exception {
        Intent intent = new Intent(app, JAVChatActivity.class)
                .putExtra(JAVChatActivity.KEY_ACCOUNT, "door1")
                .putExtra(JAVChatActivity.KEY_CALL_TYPE, AVChatType.AUDIO.getValue())
                .putExtra(JAVChatActivity.KEY_SOURCE, JAVChatActivity.FROM_INTERNAL)
                .putExtra(JAVChatActivity.KEY_ACCOUNT_TYPE, JCallTypeEnum.u2e);
        JAVChatActivity activity = Robolectric.buildActivity(JAVChatActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.avchat_audio_layout).getVisibility());

        // No request is expected here, so settle only drains the looper while the failed call
        // plays out.
        settle(0);

        assertEquals(app.getString(R.string.avchat_call_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // An empty request list is how this test sees that no call log was sent to the server.
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void anIncomingCallShowsTheCallerFromTheServerAndClosesWhenRefused() throws Exception {
        // The file sits at the request path plus .json under the data folder, which is where
        // Backend looks for its answer.
        File answer = new File(data.getRoot(), "community.manage-app/communityClient/app/getCallingName.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), "{\"success\":true,\"busObject\":{\"communityName\":\"测试社区\",\"gatewayName\":\"大门\"}}"
                .getBytes(StandardCharsets.UTF_8));
        // The caller account door9 in the call data must come back inside the params form field of
        // the server request.
        Intent intent = new Intent(app, JAVChatActivity.class)
                .putExtra(JAVChatActivity.KEY_CALL_CONFIG, new AVChatData(7, "door9", AVChatType.AUDIO, ""))
                .putExtra(JAVChatActivity.KEY_SOURCE, JAVChatActivity.FROM_BROADCASTRECEIVER);
        ActivityController<JAVChatActivity> controller = Robolectric.buildActivity(JAVChatActivity.class, intent).setup();
        JAVChatActivity activity = controller.get();
        // The busy flag is set as soon as the incoming screen is set up, before any server answer.
        assertTrue(AVChatProfile.getInstance().isAVChatting());

        settle(1);

        List<Backend.Received> requests = backend.requests();
        assertEquals("/community.manage-app/communityClient/app/getCallingName", requests.get(0).path);
        assertTrue(requests.get(0).form.get("params").contains("\"neteaseAccount\":\"door9\""));
        // The shown name is communityName followed directly by gatewayName from the served JSON,
        // with no separator.
        assertEquals("测试社区大门", ((TextView) activity.findViewById(R.id.avchat_audio_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.avchat_audio_receive).getVisibility());

        activity.findViewById(R.id.avchat_audio_refuse).performClick();
        // The count is still one afterwards, so refusing the call sends nothing more to the
        // server.
        settle(1);

        assertTrue(activity.isFinishing());
        assertEquals(1, backend.requests().size());
        // The busy flag must be cleared once the activity is destroyed, so that a later call is
        // let in.
        controller.pause().stop().destroy();
        assertFalse(AVChatProfile.getInstance().isAVChatting());
    }
}
