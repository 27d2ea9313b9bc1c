package com.meltenex.qhzgyz.widght.bottom;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A tap on another item selects it and reports previous and current position; a tap on the
 * selected item reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomBarLayoutTest {

    @Test
    public void reportsSelectedItem() {
        Application app = RuntimeEnvironment.getApplication();
        BottomBarLayout bar = new BottomBarLayout(app);
        for (int i = 0; i < 3; i++) bar.addView(new BottomBarItem(app));
        bar.onFinishInflate();
        final List<String> events = new ArrayList<>();
        bar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem item, int previousPosition, int currentPosition) {
                events.add(previousPosition + "->" + currentPosition);
            }
        });

        bar.getChildAt(0).performClick();
        bar.getChildAt(2).performClick();
        bar.getChildAt(1).performClick();

        assertEquals("[0->2, 2->1]", events.toString());
        assertTrue(bar.getChildAt(1).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
    }
}
