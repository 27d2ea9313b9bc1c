/*
 * Binds PaidRepairHistoryActivity's title, tab layout and view pager, and sends back-button clicks
 * to viewOnclik. It keeps the back view so unbind can remove its listener.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.tab.SlidingTabLayout;

public class PaidRepairHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private PaidRepairHistoryActivity target;

    /**
     * Kept only so unbind can remove the click listener set below.
     */
    private View view2131296656;

    @UiThread
    public PaidRepairHistoryActivity_ViewBinding(PaidRepairHistoryActivity target) {
        // Searches from the window's decor view, so ids resolve anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaidRepairHistoryActivity_ViewBinding(final PaidRepairHistoryActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view class makes these lookups throw, naming the field in the
        // message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_repair_history, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_repair_history, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        // The listener captures target, linking the back view to the activity until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaidRepairHistoryActivity target = this.target;
        if (target == null) {
            // Unbinding a second time throws rather than touching the cleared fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the three bound fields, then detaches the back listener so the view no longer
        // refers to the activity.
        target.mTvTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
