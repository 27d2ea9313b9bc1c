/*
 * Checks BaseMvpActivity's lifecycle with Screen, a minimal subclass whose presenter class is
 * named by @CreatePresenter. One test builds the activity, takes the presenter seen in init(),
 * tags a disposable on it, destroys the activity and expects the view detached and the disposable
 * disposed. The other calls loginInvalid and expects the first-login flag stored as false,
 * LoginActivity started next and the screen finishing. XUtil is initialised before each test
 * because the base activity and SPUtils depend on its context.
 */
package com.meltenex.qhzgyz.base;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.data.SPUtils;
import com.meltenex.qhzgyz.base.mvp.BaseMvpView;
import com.meltenex.qhzgyz.base.mvp.BasePresenter;
import com.meltenex.qhzgyz.base.mvp.CreatePresenter;
import com.meltenex.qhzgyz.common.Constant;
import com.meltenex.qhzgyz.ui.user.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base activity with a tiny screen of its own (a plain Application: the base needs only
 * XUtil's context).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseMvpActivityTest {

    public static class ScreenPresenter extends BasePresenter<BaseMvpView> {
    }

    @CreatePresenter(presenter = ScreenPresenter.class)
    public static class Screen extends BaseMvpActivity<ScreenPresenter> {
        /**
         * Captured in init() to show that the presenter already exists and is attached by the time
         * init runs.
         */
        ScreenPresenter presenterInInit;

        @Override
        protected int getContentView() {
            // A platform layout, so the screen needs no resource of its own.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void init() {
            presenterInInit = getPresenter();
        }
    }

    @Before
    public void setUp() {
        XUtil.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void presenterIsAttachedBeforeInitAndReleasedOnDestroy() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        ScreenPresenter presenter = controller.get().presenterInInit;
        assertTrue(presenter.isAttachView());
        // An empty disposable starts undisposed, so isDisposed after destroy can only come from
        // destroy disposing the tagged entries.
        Disposable running = Disposables.empty();
        presenter.addDisposableByTag("request", running);

        controller.destroy();

        assertFalse(presenter.isAttachView());
        assertTrue(running.isDisposed());
    }

    @Test
    public void loginInvalidLogsOutAndOpensTheLoginScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        SharedPreferences sp = SPUtils.getDefaultSharedPreferences();
        // getBoolean below defaults to true, so the assertion passes only if loginInvalid writes
        // false, not if it merely removes the key.
        SPUtils.put(sp, Constant.USER_IS_FRIST_LOGIN, true);

        screen.loginInvalid();

        assertFalse(sp.getBoolean(Constant.USER_IS_FRIST_LOGIN, true));
        // Robolectric records each startActivity intent; this takes the next one recorded.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
