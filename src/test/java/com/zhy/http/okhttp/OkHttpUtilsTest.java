package com.zhy.http.okhttp;

import android.app.Application;
import android.os.Looper;

import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.network.HostSetting;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Call;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The okhttputils replacement as the door-access screens use it: a form POST to the address they
 * name, read through HostSetting, answered on the main thread; a non-2xx answer is an error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkHttpUtilsTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private Backend backend;
    private String response;
    private Exception error;
    private boolean onMainThread;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(data.getRoot()).start();
        System.setProperty(HostSetting.KEY, backend.url());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(HostSetting.KEY);
    }

    private void post(String path) throws InterruptedException {
        OkHttpUtils.post()
                .addHeader("sid", "S1")
                .url("https://manager.doorcloud.example" + path)
                .addParams("params", "{\"appuserid\":\"u1\"}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        error = e;
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        response = s;
                        onMainThread = Looper.myLooper() == Looper.getMainLooper();
                    }
                });
        for (int i = 0; i < 300 && response == null && error == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void postsTheFormToTheSettingsServerAndAnswersOnTheMainThread() throws Exception {
        File file = new File(data.getRoot(), "community.manage-app/communityClient/app/openDoorLog.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"success\":true}".getBytes(StandardCharsets.UTF_8));

        post("/community.manage-app/communityClient/app/openDoorLog");

        assertEquals("{\"success\":true}", response);
        assertTrue(onMainThread);
        Backend.Received received = backend.requests().get(0);
        assertEquals("POST", received.method);
        assertEquals("/community.manage-app/communityClient/app/openDoorLog", received.path);
        assertEquals("{\"appuserid\":\"u1\"}", received.form.get("params"));
    }

    @Test
    public void aNon2xxAnswerGoesToOnError() throws Exception {
        post("/community.manage-app/communityClient/app/unknown");

        assertNull(response);
        assertNotNull(error);
        assertTrue(error.getMessage().contains("404"));
    }
}
