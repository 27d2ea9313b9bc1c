/*
 * Sends Request.userLoginSendCode through ResponseTransformer.handleResult and SchedulerProvider's
 * schedulers to a Backend serving files from a fresh temporary folder, and records which
 * BaseObserver callback fires. setUp starts the Backend and sets HostSetting.KEY to its url.
 * tearDown stops the Backend and clears the property so later tests do not inherit it. Each test
 * writes an answer file or stops the Backend, then calls sendCode, which waits for a callback
 * before the assertions run.
 */
package com.meltenex.qhzgyz.network;

import android.app.Application;

import com.xuexiang.xutil.XUtil;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.network.exception.ApiException;
import com.meltenex.qhzgyz.network.exception.CustomException;
import com.meltenex.qhzgyz.network.response.BaseObserver;
import com.meltenex.qhzgyz.network.response.Response;
import com.meltenex.qhzgyz.network.response.ResponseTransformer;
import com.meltenex.qhzgyz.network.schedulers.SchedulerProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A request from Request sent to the backend stand-in and its answer mapped through
 * ResponseTransformer and BaseObserver, as the presenters do it. A plain Application: the network
 * layer needs only XUtil's context (TokenInterceptor reads the tokens through SPUtils).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLayerTest {
    /**
     * A new folder for each test, so answer files written by one test are not served to another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private Backend backend;

    /** What BaseObserver handed on: one of the three. */
    private Response<Object> response;
    /**
     * Together with response and tokenInvalid, this field starts null in every test because JUnit
     * creates a fresh instance per test method, so the first non-null field shows which callback
     * ran.
     */
    private ApiException failure;
    private String tokenInvalid;

    @Before
    public void setUp() throws Exception {
        XUtil.init(RuntimeEnvironment.getApplication());
        backend = new Backend(data.getRoot()).start();
        System.setProperty(HostSetting.KEY, backend.url());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(HostSetting.KEY);
    }

    @Test
    public void code401GoesToTokenInvalid() throws Exception {
        // A body whose code is 401 is the case ResponseTransformer and BaseObserver route to token
        // expiry.
        answer("{\"code\":401,\"msg\":\"unauthorized\",\"data\":null}");

        sendCode();

        // The 401 must reach onTokenInvalid, not onFailApiException, with the code arriving as the
        // text "401".
        assertNull(failure);
        assertEquals("401 token已过期", tokenInvalid);
    }

    @Test
    public void transportFailureBecomesNetworkError() throws Exception {
        // With the Backend stopped nothing is listening on its port, so the request fails in
        // transport before any body is read.
        backend.stop();

        sendCode();

        assertNull(response);
        assertEquals(CustomException.NETWORK_ERROR, failure.getCode());
        assertEquals("网络错误", failure.getDisplayMessage());
    }

    private void answer(String json) throws Exception {
        // The answer sits under the data root at the path the send-code request uses, with a .json
        // suffix.
        File file = new File(data.getRoot(), "api/proprietor/login_sms.json");
        // A fresh temporary folder has no api/proprietor directory, so it is created first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private void sendCode() throws InterruptedException {
        NetWorkManager.getRequest().userLoginSendCode("13800000000")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> r) {
                        response = r;
                    }

                    @Override
                    public void onFailApiException(ApiException e) {
                        failure = e;
                    }

                    @Override
                    public void onTokenInvalid(String code, String message) {
                        tokenInvalid = code + " " + message;
                    }
                });
        // Waits at most 10 seconds. The loop stops as soon as any callback has stored a value, and
        // on timeout every field stays null, so the assertions fail instead of the test hanging.
        long end = System.currentTimeMillis() + 10000;
        while (response == null && failure == null && tokenInvalid == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // Callbacks posted to the main looper run only when the test idles it; the sleep gives
            // the background request time to finish.
            shadowOf(getMainLooper()).idle();
        }
    }
}
