package com.meltenex.qhzgyz.utils.down;

/**
 * Lengths a countdown can run, in seconds.
 */
public enum DownTimerEnum {
    /**
     * Start value of TimeDownUtil, so listeners see 60 first and 1 last.
     */
    OneMinute(60);

    private final int seconds;

    DownTimerEnum(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }
}
