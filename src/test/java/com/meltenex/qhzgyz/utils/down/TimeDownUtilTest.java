/*
 * Checks the shared countdown timer by recording each tick and the end event as strings in a list
 * while the Robolectric main looper's clock is moved on. The timer comes from getInstance, so
 * tearDown ends it after each test to keep one countdown from running on into the next.
 */
package com.meltenex.qhzgyz.utils.down;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The verification-code countdown ticks once a second from 60 and then ends; endTimer stops it
 * silently.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeDownUtilTest {
    private final List<String> events = new ArrayList<>();
    /**
     * getInstance returns the shared timer, so both tests work on the same object.
     */
    private final TimeDownUtil timer = TimeDownUtil.getInstance();

    @After
    public void tearDown() {
        timer.endTimer();
    }

    private void listen() {
        timer.setTimerDownListener(new TimerDownListener() {
            @Override
            public void tiemChange(int time) {
                events.add(String.valueOf(time));
            }

            @Override
            public void timeEnd() {
                events.add("end");
            }
        });
    }

    @Test
    public void countsDownEverySecondThenEnds() {
        listen();
        timer.startDownTimer(DownTimerEnum.OneMinute);
        // The first value 60 arrives at once on start, before the clock moves.
        assertEquals("[60]", events.toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[60, 59, 58]", events.toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(58));
        // After 60 seconds in all: the values 60 down to 1 plus end make 61 events, with 1 at
        // index 59 and end at index 60.
        assertEquals(61, events.size());
        assertEquals("1", events.get(59));
        assertEquals("end", events.get(60));
        // Five more seconds add nothing, so the timer neither restarts nor ticks below 1 after
        // ending.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(61, events.size());
    }

    @Test
    public void endTimerStopsWithoutEnding() {
        listen();
        timer.startDownTimer(DownTimerEnum.OneMinute);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        timer.endTimer();
        // After endTimer, 70 more seconds bring neither ticks nor the end event.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals("[60, 59]", events.toString());
    }
}
