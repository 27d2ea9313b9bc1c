/*
 * Manages a single floating buoy shown over a game activity and its links to the buoy service.
 * init stores the activity and credentials; showSmallWindow then builds the view, its window
 * params and a main-looper handler, adds the view on the UI thread and registers listeners, so it
 * must follow init. Service callbacks parse JSON replies, update shared fields such as buoyShown
 * and redDotState, then post handler messages (1 shows the view, 2 refreshes the red dot) so view
 * changes happen on the main thread. Installed-version checks gate the finish and red-dot
 * requests.
 */
package com.huawei.hms.support.api.game.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.huawei.hms.support.api.game.buoy.BuoyManager;
import com.huawei.hms.support.api.game.buoy.BuoyRequestHelper;
import com.huawei.hms.support.api.game.buoy.BuoyServiceApiClient;
import com.huawei.hms.support.api.game.buoy.BuoyStateListener;
import com.huawei.hms.support.api.game.internal.account.GameAccountManager;
import com.huawei.hms.support.api.game.util.EventReporter;
import com.huawei.hms.support.api.game.util.PlayerSpStore;
import com.huawei.hms.support.api.game.util.ReportInfo;
import com.huawei.hms.support.log.Logger;
import com.huawei.hms.util.PackageManagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Float Window Manager
 */
public class FloatWindowManager {

    private static final String TAG = "FloatWindowManager";

    /**
     * Shared by all callers and set as BuoyManager's default listener each time the window is
     * shown.
     */
    private static BuoyStateListener defaultCallback = new DefaultBuoyStateCallback();

    /**
     * Built eagerly, so getInstance never returns null.
     */
    private static FloatWindowManager instance = new FloatWindowManager();

    /**
     * Null until showSmallWindow runs; resetBuoy and the service callbacks send their messages to
     * it.
     */
    Handler handler;

    FloatBuoyView buoyView;

    Activity activity;

    /**
     * Built only while null, so a later showSmallWindow reuses the existing params and position.
     */
    WindowManager.LayoutParams layoutParams;

    private String appId;

    /**
     * Filled from the cpId argument of init and passed with appId to each BuoyManager call.
     */
    private String appSecret;

    String extraInfo;

    /**
     * Zero unless set; finishBuoy and queryBuoyRed compare the installed package version against
     * it.
     */
    private int gameboxMinVersion;

    private boolean requestShow = false;

    private boolean buoyShown = false;

    /**
     * -1 means unknown; 0 makes refreshBuoy show the red dot, and any other value hides it.
     */
    int redDotState = -1;

    private boolean dismissed = false;

    /**
     * Per-instance listener added to BuoyManager in showSmallWindow.
     */
    private BuoyStateListener callback = new BuoyStateCallback(this);

    /**
     * get instance
     *
     * @return the singleton instance
     */
    public static FloatWindowManager getInstance() {
        return instance;
    }

    /**
     * Returns the given context unchanged; it picks the context used for the window service
     * lookup.
     */
    final Context resolveContext(Context context) {
        return context;
    }

    private WindowManager.LayoutParams createLayoutParams() {
        // Wraps its content, is placed as an application window, never takes input focus so keys
        // stay with the game, and uses a translucent pixel format.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        return layoutParams;
    }

    /**
     * init parameter
     *
     * @param activity Activity Object
     * @param appId App id string
     * @param cpId CP id string
     * @param extraInfo extra info string
     */
    public void init(Activity activity, String appId, String cpId, String extraInfo) {
        // Only stores values; nothing is shown until showSmallWindow.
        this.activity = activity;
        this.appId = appId;
        this.appSecret = cpId;
        this.extraInfo = extraInfo;
    }

    /**
     * init parameter and show smallWindow
     *
     * @param activity Activity Object
     * @param appId application id
     * @param cpId CP id
     * @param extraInfo extra info string
     */
    public void initAndShow(Activity activity, String appId, String cpId, String extraInfo) {
        init(activity, appId, cpId, extraInfo);
        showSmallWindow();
    }

    /**
     * show smallWindow buoy
     */
    public void showSmallWindow() {
        Activity targetActivity = activity;
        // Nothing is built for a missing or finishing activity.
        if (targetActivity == null || targetActivity.isFinishing()) {
            Logger.warn(TAG, "context is null");
            return;
        }
        // While buoyView is set, repeat calls return here, so only one view is created.
        if (buoyView != null) {
            Logger.info(TAG, "smallWindow has exits");
            return;
        }
        Logger.info(TAG, "createSmallWindow");
        DisplayUtils.prepare(activity);
        // The handler is rebuilt on each show and tied to the activity's main looper.
        initHandler(activity);
        if (layoutParams == null) {
            layoutParams = createLayoutParams();
            // Start at the default location, then apply the saved position ratios if present.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.x = DisplayUtils.getDefaultX(activity);
            layoutParams.y = DisplayUtils.getDefaultY(activity);
            BuoyPosition buoyPosition = BuoyPosition.getInstance(activity);
            float xRatio = buoyPosition.getXRatio();
            // Saved ratios are fractions of the screen size; for example, xRatio 0.333 on a
            // 1080-pixel-wide screen gives x = 359 after truncation. An x ratio of 0 or less keeps
            // the default x, while a y ratio of 0 is applied and puts the buoy at the top.
            if (xRatio > 0) {
                layoutParams.x = (int) (xRatio * DisplayUtils.getScreenWidth(activity));
            }
            float yRatio = buoyPosition.getYRatio();
            if (yRatio >= 0) {
                layoutParams.y = (int) (yRatio * DisplayUtils.getScreenHeight(activity));
            }
        }
        final WindowManager windowManager = getWindowManager(resolveContext(activity));
        buoyView = new FloatBuoyView(activity);
        buoyView.setWindowParams(layoutParams);
        // show runs before the view is attached; the attach itself is posted to the UI thread
        // through AddViewRunnable.
        buoyView.show();
        Logger.info(TAG, "add small window:" + layoutParams.x + "," + layoutParams.y);
        activity.runOnUiThread(new AddViewRunnable(this, windowManager));
        // Registered once the view and handler exist, so finish results can show the view again
        // through the handler.
        BuoyServiceApiClient.getInstance().registerCallback("finishBuoyDialog", new FinishBuoyCallback(this));
        BuoyManager.getInstance().setDefaultStateListener(defaultCallback);
        BuoyManager.getInstance().addStateListener(callback);
    }

    /**
     * remove smallWindow buoy
     *
     * @param activity Activity Object
     */
    public void removeSmallWindow(Activity activity) {
        // The request flag is cleared even when no view exists.
        setRequestShow(false);
        if (buoyView != null) {
            // Removal is posted to the UI thread of the passed activity.
            activity.runOnUiThread(new RemoveWindowRunnable(this, activity));
        }
    }

    /**
     * close smallWindow
     */
    public void closeSmallWindow() {
        // Removes the buoy using the activity given to init or initAndShow.
        removeSmallWindow(activity);
    }

    /**
     * show buoy window buoy
     *
     * @param context Context Object
     * @param reqBackType request back type
     */
    public void showGameboxBuoy(Context context, int reqBackType) {
        // The reply arrives in BuoyWindowCallback, which sets buoyShown from the reply's retCode.
        BuoyManager.getInstance().showGameboxBuoy(context, new BuoyWindowCallback(), reqBackType, appId, appSecret,
                extraInfo);
        // switch game account
        BuoyManager.getInstance().setSwitchAccountCallback(new SwitchAccountCallback());
    }

    /**
     * finish smallWindow Buoy
     *
     * @param context Context Object
     */
    public void finishBuoy(Context context) {
        PackageManagerHelper packageHelper = new PackageManagerHelper(context);
        int gameboxCode = packageHelper.getPackageVersionCode("com.huawei.gamebox");
        // The service is asked only when the installed package version reaches gameboxMinVersion;
        // otherwise the call is dropped without notice.
        if (gameboxCode >= gameboxMinVersion) {
            BuoyManager.getInstance().finishBuoy(context, new ResultForwardCallback(), appId, appSecret, extraInfo);
        }
    }

    /**
     * query Buoy red information
     *
     * @param context Context Object
     */
    public void queryBuoyRed(Context context) {
        PackageManagerHelper packageHelper = new PackageManagerHelper(context);
        int gameboxCode = packageHelper.getPackageVersionCode("com.huawei.gamebox");
        // Below the minimum version the state is set to 0, which refreshBuoy shows as a visible
        // dot.
        if (gameboxCode >= gameboxMinVersion) {
            BuoyManager.getInstance()
                    .queryBuoyRed(context, new BuoyRedInfoCallback(this), appId, appSecret, extraInfo);
        } else {
            FloatWindowManager.getInstance().setRedDotState(0);
        }
    }

    /**
     * Shared by FinishBuoyCallback and ResultForwardCallback. A non-zero resultCode or empty data
     * is ignored; otherwise retCode 0 unbinds the service client, retCode 2 marks the buoy hidden
     * and posts message 1 so the view is shown again, and other codes do nothing.
     */
    void onFinishBuoyResult(int resultCode, String data) {
        Logger.debug(TAG, "finishGameboxBuoy onResult result:" + resultCode + ", data:" + data);
        if (resultCode != 0 || TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            int retCode = json.getInt("retCode");
            switch (retCode) {
                case 0:
                    BuoyServiceApiClient.getInstance().unbind();
                    break;
                case 2:
                    Message message = new Message();
                    message.what = 1;
                    // Uses the handler created in showSmallWindow, so this path expects the window
                    // to have been shown first.
                    handler.sendMessage(message);
                    buoyShown = false;
                    break;
                default:
                    break;
            }
        } catch (JSONException ex) {
            Logger.error(TAG, "finishGameboxBuoy onResult JSONException:", ex);
        }
    }

    final WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * refresh buoy view
     */
    final void refreshBuoy() {
        if (buoyView != null) {
            // Only state 0 shows the dot, so the -1 set by resetState hides it.
            buoyView.setRedDotVisible(redDotState == 0);
        }
    }

    /**
     * set show request
     *
     * @param requestShow requestShow
     */
    public void setRequestShow(boolean requestShow) {
        Logger.info(TAG, "setRequestShow:" + this.requestShow);
        this.requestShow = requestShow;
    }

    /**
     * set Red Dot state
     *
     * @param state Red point status value
     */
    public void setRedDotState(int state) {
        // Refreshes at once on the calling thread, unlike the JSON callback, which goes through
        // the handler.
        redDotState = state;
        refreshBuoy();
    }

    /**
     * get gamebox min version code
     *
     * @return gamebox min version
     */
    public int getGameboxMinVersion() {
        return gameboxMinVersion;
    }

    /**
     * set gamebox min version code
     *
     * @param version version
     */
    public void setGameboxMinVersion(int version) {
        gameboxMinVersion = version;
    }

    /**
     * whether buoy is shown or not
     *
     * @return true if buoy is shown, else false
     */
    public boolean isBuoyShown() {
        return buoyShown;
    }

    /**
     * get dismiss flag
     *
     * @return true or false
     */
    public boolean isDismissed() {
        return dismissed;
    }

    /**
     * set dismiss flag
     *
     * @param dismissed dismissed
     */
    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    /**
     * reset show state
     */
    public void resetBuoy() {
        resetState();
        Message message = new Message();
        message.what = 1;
        // Posts message 1 so the view is shown again after the state is cleared; this needs the
        // handler from showSmallWindow.
        handler.sendMessage(message);
    }

    /**
     * reset state
     */
    public void resetState() {
        // Leaves the view itself untouched; resetBuoy clears the state and also redraws the view.
        buoyShown = false;
        redDotState = -1;
    }

    private void initHandler(Context context) {
        // Uses the main looper of the activity's context, so handled messages run on the UI
        // thread.
        handler = new FloatWindowHandler(this, context.getMainLooper());
    }

    /**
     * A non-empty result is taken as the new player id, saved in the player store for the
     * activity, and followed by an account refresh. Empty results are ignored, and resultCode is
     * not checked.
     */
    private class SwitchAccountCallback implements BuoyServiceApiClient.ResultCallback {
        @Override
        public void onResult(int resultCode, String data) {
            if (!TextUtils.isEmpty(data)) {
                Logger.info(TAG, "[switchGameSubAccount] result:" + data);
                PlayerSpStore.getInstance().put(activity, "hms.game.sp.playerId", data);
                GameAccountManager.getInstance().updateAccount(null);
            }
        }
    }

    /**
     * Handles the reply to showGameboxBuoy. Each parsed retCode is reported as an event with the
     * game and SDK versions joined by "|". retCode 0 marks the buoy shown and 2 marks it hidden,
     * and both post message 1 so the small view is shown. resultCode 10 is handled on its own,
     * even with empty data, by posting BindFailedRunnable to the UI thread.
     */
    class BuoyWindowCallback implements BuoyRequestHelper.ResultCallback {
        private BuoyWindowCallback() {
        }

        @Override
        public void onResult(int resultCode, String data) {
            Logger.debug(TAG, "showGameboxBuoyWindow onResult:" + resultCode + ", data:" + data);
            if (resultCode == 0 && !TextUtils.isEmpty(data)) {
                try {
                    JSONObject json = new JSONObject(data);
                    int retCode = json.getInt("retCode");
                    EventReporter.getInstance().report(activity, "15150107",
                            ReportInfo.getGameVersion() + "|" + ReportInfo.getSdkVersion() + "|" + retCode);
                    switch (retCode) {
                        case 0:
                            buoyShown = true;
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            break;
                        case 2:
                            buoyShown = false;
                            message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    Logger.error(TAG, "showGameboxBuoyWindow onResult JSONException:", e);
                }
            }
            if (resultCode == 10) {
                Logger.warn(TAG, "Bind higame failed.");
                if (activity != null) {
                    activity.runOnUiThread(new BindFailedRunnable(this));
                }
            }
        }
    }

    /**
     * Routes finishBuoy replies through the same handling as the registered finishBuoyDialog
     * callback.
     */
    private class ResultForwardCallback implements BuoyRequestHelper.ResultCallback {
        @Override
        public void onResult(int resultCode, String data) {
            onFinishBuoyResult(resultCode, data);
        }
    }
}
