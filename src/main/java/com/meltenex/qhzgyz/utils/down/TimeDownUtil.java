package com.meltenex.qhzgyz.utils.down;

import android.os.Handler;
import android.os.Looper;

/**
 * One countdown shared by the screens that send verification codes (the last listener set gets
 * the ticks). Ticks run on the main thread, one per second.
 */
public class TimeDownUtil {
    private static final TimeDownUtil INSTANCE = new TimeDownUtil();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TimerDownListener mListener;
    private int mRemaining;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Decrements before reporting. On reaching 0 timeEnd is called instead, so tiemChange
            // never gets 0.
            mRemaining--;
            if (mRemaining > 0) {
                if (mListener != null) {
                    mListener.tiemChange(mRemaining);
                }
                // Reposts itself after each tick, so the delays add up rather than keeping an
                // exact clock.
                mHandler.postDelayed(this, 1000);
            } else if (mListener != null) {
                mListener.timeEnd();
            }
        }
    };

    private TimeDownUtil() {
    }

    public static TimeDownUtil getInstance() {
        return INSTANCE;
    }

    public void setTimerDownListener(TimerDownListener listener) {
        mListener = listener;
    }

    /**
     * Starts from the full length, dropping a countdown already running.
     */
    public void startDownTimer(DownTimerEnum length) {
        // Removed first, so a restart never leaves two runnables ticking twice a second.
        mHandler.removeCallbacks(mTick);
        mRemaining = length.getSeconds();
        if (mListener != null) {
            mListener.tiemChange(mRemaining);
        }
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * Stops the countdown without a timeEnd call.
     */
    public void endTimer() {
        mHandler.removeCallbacks(mTick);
    }
}
