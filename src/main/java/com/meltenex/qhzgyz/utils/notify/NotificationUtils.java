package com.meltenex.qhzgyz.utils.notify;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's notifications in the status bar.
 */
public class NotificationUtils {
    private final NotificationManager mManager;

    public NotificationUtils(Context context) {
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Removes the notification shown under this id (a push's id); nothing happens if none is.
     */
    public void clearNotificationById(int id) {
        // Cancels the notification posted under this id with no tag. One posted with a tag stays.
        mManager.cancel(id);
    }
}
