package com.meltenex.qhzgyz.utils.appu;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities that registered here, so a flow can close screens it left behind (by
 * class) or all of them (on logout).
 */
public class ActivityUtils {
    private static final ActivityUtils MANAGER = new ActivityUtils();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityUtils() {
    }

    public static ActivityUtils getManager() {
        return MANAGER;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps one entry per activity even when it registers twice.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes and forgets the activity registered before the last, the screen below the caller.
     */
    public void finishActivity() {
        if (mActivities.size() > 1) {
            // Index size - 2 is the one below the last registered: of [A, B, C], B is finished.
            // With one or none registered, nothing happens.
            mActivities.remove(mActivities.size() - 2).finish();
        }
    }

    /**
     * Finishes and forgets every registered activity of exactly this class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy, so removing inside the loop cannot throw
        // ConcurrentModificationException. equals on the class does not match subclasses.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                mActivities.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        // The list is emptied before any finish call, so activities that unregister while
        // finishing find nothing left to remove.
        List<Activity> activities = new ArrayList<>(mActivities);
        mActivities.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
