/*
 * Binds the title, tab strip and pager of CommunityActivity and makes the back view call its
 * viewOnclik. The one-argument constructor searches the window's decor view. unbind clears the
 * three fields and the listener, and it throws if called again.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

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

public class CommunityActivity_ViewBinding implements Unbinder {
    private CommunityActivity target;

    private View view_common_back;

    @UiThread
    public CommunityActivity_ViewBinding(CommunityActivity target) {
        // The content view must be set before binding, since each lookup fails on a missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_community, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_community, "field 'mViewPager'", ViewPager.class);
        // A debounced listener: another debounced click before the posted re-enable runs is
        // dropped. The view is kept in a field only for unbind.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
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
        CommunityActivity target = this.target;
        // target is nulled through a local copy, so a repeated unbind fails the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        // Clearing the listener removes the activity reference it captured.
        view_common_back.setOnClickListener(null);
        view_common_back = null;
    }
}
