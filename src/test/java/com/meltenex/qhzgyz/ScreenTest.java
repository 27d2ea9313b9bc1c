package com.meltenex.qhzgyz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.network.HostSetting;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the app's Application, the backend stand-in on a loopback port with
 * answers the test writes, a screen built from an Intent as the app starts it, and what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // A click disables ButterKnife's clicks until the main looper runs; a test that ends right
        // after a click would leave them off for the next one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        backend = new Backend(data.getRoot()).start();
        System.setProperty(HostSetting.KEY, backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(HostSetting.KEY);
    }

    /** The server answers path (e.g. "api/proprietor/login") with this JSON text. */
    protected void answer(String path, String json) throws Exception {
        File file = new File(data.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The server answers path with code 200 and this data (JSON text). */
    protected void answerOk(String path, String dataJson) throws Exception {
        answer(path, "{\"code\":200,\"msg\":\"ok\",\"data\":" + dataJson + "}");
    }

    /** A signed-in user, as the login screen leaves it. */
    protected void signIn() {
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "access_token", "Bearer test-token");
        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "user_islogin", true);
    }

    protected <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <A extends Activity> A open(Class<A> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    protected void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** Waits until the screen shows the text. */
    protected void untilShown(Activity activity, String text) throws InterruptedException {
        until(() -> shown(activity).contains(text));
    }

    /** The last request the server received on path ("/api/..."), or null. */
    protected Backend.Received sent(String path) {
        Backend.Received last = null;
        for (Backend.Received r : backend.requests()) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }

    /** Waits until the server has received a request on path, and returns it. */
    protected Backend.Received untilSent(String path) throws InterruptedException {
        until(() -> sent(path) != null);
        return sent(path);
    }

    /** Every visible text on the screen, one per line. */
    protected static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
