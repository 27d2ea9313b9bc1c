package com.meltenex.qhzgyz.utils.down;

/**
 * Ticks of a TimeDownUtil countdown.
 */
public interface TimerDownListener {
    /**
     * Seconds still to go, once when the countdown starts and then every second, down to 1.
     */
    void tiemChange(int time);

    /**
     * The countdown has run out.
     */
    void timeEnd();
}
