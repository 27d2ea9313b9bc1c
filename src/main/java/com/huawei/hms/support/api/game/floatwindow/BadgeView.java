/*
 * A text view drawn as a red-dot badge laid over another view. setTargetView wraps the target in a
 * new FrameLayout at the target's old slot in its parent and adds the badge as a second child, so
 * the badge draws above it. attach and setBadgeLayoutParams then style and place the badge through
 * FrameLayout margins and gravity taken from a BadgeConfig.
 */
package com.huawei.hms.support.api.game.floatwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.util.ResourceLoader;

/**
 * Badge view
 */
public class BadgeView extends TextView {

    /**
     * constructor
     *
     * @param context Context Object
     */
    public BadgeView(Context context) {
        // Passes the platform's default text view style so the badge starts as an ordinary
        // TextView before attach restyles it.
        super(context, null, android.R.attr.textViewStyle);
    }

    /**
     * attach badge view
     *
     * @param badgeConfig badge config param
     */
    public void attach(BadgeConfig badgeConfig) {
        // A config supplies layout params only when the badge has no FrameLayout params yet;
        // params already set are kept.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams) && badgeConfig != null) {
            setLayoutParams(badgeConfig.createLayoutParams(getContext()));
        }
        setBackgroundResource(ResourceLoader.getDrawableId("hms_game_buoy_red_dot"));
        setGravity(Gravity.CENTER);
        // Starts with empty text, so only the red-dot background shows.
        setBadgeCount("");
    }

    /**
     * set badge position
     *
     * @param badgeConfig param of badge config
     */
    public void setBadgeLayoutParams(BadgeConfig badgeConfig) {
        // The params are expected to be FrameLayout params, as setTargetView arranges; with no
        // params or no config the method does nothing.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        if (lp == null || badgeConfig == null) {
            return;
        }
        // Each margin in the config is in dp and is converted to pixels for this display.
        lp.rightMargin = DisplayUtils.dp2px(getContext(), badgeConfig.getRightMargin());
        lp.leftMargin = DisplayUtils.dp2px(getContext(), badgeConfig.getLeftMargin());
        lp.topMargin = DisplayUtils.dp2px(getContext(), badgeConfig.getTopMargin());
        lp.bottomMargin = DisplayUtils.dp2px(getContext(), badgeConfig.getBottomMargin());
        setLayoutParams(lp);
    }

    /**
     * set badge text
     *
     * @param text param of badge count
     */
    public void setBadgeCount(String text) {
        this.setText(text);
    }

    /**
     * set badge gravity
     *
     * @param gravity param of gravity
     */
    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.getLayoutParams();
        lp.gravity = gravity;
        setLayoutParams(lp);
    }

    /**
     * get badge gravity
     *
     * @return int type of gravity
     */
    public int getBadgeGravity() {
        return ((FrameLayout.LayoutParams) getLayoutParams()).gravity;
    }

    /**
     * set target view
     *
     * @param target Target Object
     */
    public void setTargetView(View target) {
        // Detaches the badge from any earlier container first, so a repeat call moves it rather
        // than adding it twice; a null target only detaches it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        // A target with no ViewGroup parent is left alone, and the badge stays detached.
        if (target.getParent() instanceof ViewGroup) {
            ViewGroup parentContainer = (ViewGroup) target.getParent();
            int index = parentContainer.indexOfChild(target);
            parentContainer.removeView(target);
            FrameLayout badgeContainer = new FrameLayout(getContext());
            // The wrapper takes over the target's original layout params and index, so siblings
            // see no layout change, while the target is set to fill the wrapper.
            ViewGroup.LayoutParams tvLp = target.getLayoutParams();
            badgeContainer.setLayoutParams(tvLp);
            target.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parentContainer.addView(badgeContainer, index, tvLp);
            badgeContainer.addView(target);
            // Added after the target so it is drawn on top.
            badgeContainer.addView(this);
        }
    }

}
