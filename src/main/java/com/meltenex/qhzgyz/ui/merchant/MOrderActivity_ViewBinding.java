/*
 * Binds an MOrderActivity to its layout. It assigns the title, tab strip and pager fields and
 * forwards debounced clicks on common_back to viewOnclik. unbind() clears the fields and the
 * listener and fails if called a second time.
 */
package com.meltenex.qhzgyz.ui.merchant;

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

public class MOrderActivity_ViewBinding implements Unbinder {
    private MOrderActivity target;

    /**
     * Reference to the back button, kept only so unbind() can remove its listener.
     */
    private View view2131296656;

    @UiThread
    public MOrderActivity_ViewBinding(MOrderActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MOrderActivity_ViewBinding(final MOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_m_order, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_m_order, "field 'mViewPager'", ViewPager.class);
        // common_back has no field on the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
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
        MOrderActivity target = this.target;
        // target is nulled below, so any repeated unbind() ends here with an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Detaching the listener drops the view's hold on the captured activity.
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
