/*
 * Tests that StatefulLayout swaps between its added content and the state view it inflates itself.
 * setUp builds the layout with no attributes, adds a bare View as content and looks up the state
 * view and its message text. Each test then calls a show method and checks visibility, text or
 * click handling.
 */
package com.meltenex.qhzgyz.widght.statefullayout;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.meltenex.qhzgyz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The layout switches between its XML content and the loading / empty / error view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatefulLayoutTest {
    private StatefulLayout layout;
    private View content;
    private View state;
    private TextView message;

    @Before
    public void setUp() {
        layout = new StatefulLayout(RuntimeEnvironment.getApplication(), null);
        content = new View(RuntimeEnvironment.getApplication());
        layout.addView(content);
        // These ids come from the layout's own inflated views, since the content added above is a
        // bare View with no children.
        state = layout.findViewById(R.id.widget_state_view);
        message = layout.findViewById(R.id.widget_state_message);
    }

    @Test
    public void showStateLayoutPicksContentOrEmpty() {
        layout.showStateLayout(false, "加载失败");
        // The assertion reads the content's parent, so the test expects the layout to hide the
        // container around the content, not the content view itself.
        assertEquals(View.GONE, ((View) content.getParent()).getVisibility());
        assertEquals("加载失败", message.getText().toString());

        // True picks content: the content container shows again and the state view is hidden,
        // although a message is still passed.
        layout.showStateLayout(true, "加载失败");
        assertEquals(View.VISIBLE, ((View) content.getParent()).getVisibility());
        assertEquals(View.GONE, state.getVisibility());
    }

    @Test
    public void errorViewRunsRetryOnTap() {
        // A one-element array lets the anonymous listener set a flag the test reads back, because
        // captured locals must be effectively final.
        final boolean[] retried = {false};
        layout.showError("网络错误", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retried[0] = true;
            }
        });
        assertEquals("网络错误", message.getText().toString());
        // A click on the whole state view, not a child inside it, must reach the retry listener.
        state.performClick();
        assertTrue(retried[0]);
    }
}
