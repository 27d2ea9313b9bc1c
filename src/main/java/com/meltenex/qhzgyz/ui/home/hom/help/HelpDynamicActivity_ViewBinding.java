/*
 * Connects HelpDynamicActivity's annotated fields and its back-button handler to views looked up
 * by id, and undoes this in unbind. The constructor fills each field with findRequiredViewAsType
 * and keeps the back view, so unbind can later remove its click listener and clear every
 * reference.
 */
package com.meltenex.qhzgyz.ui.home.hom.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class HelpDynamicActivity_ViewBinding implements Unbinder {
    private HelpDynamicActivity target;

    private View commonBackView;

    @UiThread
    public HelpDynamicActivity_ViewBinding(HelpDynamicActivity target) {
        // With no explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpDynamicActivity_ViewBinding(final HelpDynamicActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_help_dynamic, "field 'mViewPager'", ViewPager.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_help_dynamic, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_help_dynamic, "field 'mTabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        // Stored so that unbind can detach the listener from this same view.
        commonBackView = view;
        // Clicks pass through butterknife's DebouncingOnClickListener before reaching viewOnclik.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpDynamicActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mViewPager = null;
        target.mStatefulLayout = null;
        target.mTabLayout = null;

        commonBackView.setOnClickListener(null);
        commonBackView = null;
    }
}
