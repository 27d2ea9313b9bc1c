/*
 * Wraps an empty RecyclerView in the refresh layout with the classic header and footer, plus a
 * listener that counts refresh and load calls in fields. autoRefresh needs the main looper idled,
 * while drag feeds touch events directly and the listener calls are counted without idling. Each
 * finish call hides the matching header or footer.
 */
package com.meltenex.qhzgyz.widght.refresh;

import android.app.Application;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;
import com.meltenex.qhzgyz.widght.refresh.footer.ClassicsFooter;
import com.meltenex.qhzgyz.widght.refresh.header.ClassicsHeader;
import com.meltenex.qhzgyz.widght.refresh.listener.OnRefreshLoadmoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pull-down and pull-up call the listeners, autoRefresh calls onRefresh, and finishRefresh /
 * finishLoadmore end the state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshLayoutTest {
    private SmartRefreshLayout layout;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    /**
     * The counters start at zero in every test because JUnit makes a new instance for each one,
     * and setUp rebuilds the layout.
     */
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        layout = new SmartRefreshLayout(app, null);
        RecyclerView content = new RecyclerView(app);
        content.setLayoutManager(new LinearLayoutManager(app));
        layout.addView(content);
        header = new ClassicsHeader(app);
        footer = new ClassicsFooter(app);
        layout.setRefreshHeader(header);
        layout.setRefreshFooter(footer);
        layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshes++;
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loads++;
            }
        });
    }

    /** A drag from y 500 by dy pixels, then release. */
    private void drag(float dy) {
        long t = SystemClock.uptimeMillis();
        // The gesture is ten equal MOVE steps and then UP at the full distance; a positive dy
        // pulls down and a negative dy pulls up.
        float step = dy / 10;
        // All events share the down time t, and event time advances 1 ms per step, so they form
        // one continuous gesture.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 500 + step * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, 500 + dy, 0));
    }

    @Test
    public void autoRefreshCallsOnRefreshAndFinishRefreshHidesHeader() {
        layout.autoRefresh();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, refreshes);
        assertEquals(View.VISIBLE, header.getVisibility());

        layout.autoRefresh();
        shadowOf(getMainLooper()).idle();
        assertEquals("no second refresh while one runs", 1, refreshes);

        // finishRefresh hides the header at once, without idling.
        layout.finishRefresh();
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsMore() {
        drag(400);
        assertEquals(1, refreshes);
        assertEquals(0, loads);
        // Ends the refresh state before the pull-up so that the load is tested from a layout that
        // is no longer refreshing.
        layout.finishRefresh();

        drag(-400);
        assertEquals(1, loads);
        assertEquals(View.VISIBLE, footer.getVisibility());
        layout.finishLoadmore();
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void shortPullOrDisabledLoadmoreCallsNothing() {
        // A 40 pixel pull starts no refresh, unlike the 400 pixel one.
        drag(40);
        assertEquals(0, refreshes);

        // With loadmore disabled, the same 400 pixel pull-up that loads in the other test calls
        // nothing.
        layout.setEnableLoadmore(false);
        drag(-400);
        assertEquals(0, loads);
    }
}
