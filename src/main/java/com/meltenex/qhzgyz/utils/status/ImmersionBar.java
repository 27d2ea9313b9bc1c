/*
 * The setters only store values on the builder made by with(). The window, the decor view and the
 * layout root change only inside init(), which applies all settings at once. init() must run after
 * the activity's content view is set, so the fitsSystemWindows value can reach the layout root.
 */
package com.meltenex.qhzgyz.utils.status;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours an activity's status bar: ImmersionBar.with(activity) ... .init(). Dark status bar
 * icons are used where the platform has them (API 23); below that the bar colour is darkened by
 * the given alpha instead so light icons stay readable.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private int mStatusBarColor = Color.TRANSPARENT;
    private boolean mDarkFont;
    private float mDarkFontAlpha;
    private boolean mFitsSystemWindows;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * A colour in "#RRGGBB" (or "#AARRGGBB") form.
     */
    public ImmersionBar statusBarColor(String color) {
        mStatusBarColor = Color.parseColor(color);
        return this;
    }

    /**
     * A colour resource.
     */
    public ImmersionBar statusBarColor(int colorRes) {
        mStatusBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        mDarkFont = darkFont;
        mDarkFontAlpha = alpha;
        return this;
    }

    /**
     * true keeps the content below the status bar instead of under it.
     */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        // The translucent flag would override the colour set below. The system paints the bar
        // colour only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = mStatusBarColor;
        View decor = window.getDecorView();
        // Starts from the current flags so other system UI settings are kept. On API 23 and up, a
        // light-bar flag left from earlier is cleared when dark font is off.
        int flags = decor.getSystemUiVisibility();
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (mDarkFont) {
                color = blendBlack(color, mDarkFontAlpha);
            }
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
        // The first child of the content frame is the activity's layout root. requestApplyInsets
        // dispatches the window insets again, so the changed fitsSystemWindows value takes effect.
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(mFitsSystemWindows);
            root.requestApplyInsets();
        }
    }

    /**
     * Scales each colour channel by 1 - alpha and keeps the colour's own alpha, except that a
     * fully transparent colour gets alpha * 255. Example: alpha 0.2 on an opaque colour with red
     * 200, green 100 and blue 50 gives 160, 80 and 40. On the default transparent colour it gives
     * black with alpha 51.
     */
    private static int blendBlack(int color, float alpha) {
        float keep = 1 - alpha;
        return Color.argb(Color.alpha(color) == 0 ? (int) (alpha * 255) : Color.alpha(color),
                (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }
}
