/*
 * Butter Knife view binding for NcServiceActivity. It fills the title, tab, pager and
 * stateful-layout fields from the layout, and routes back clicks to viewOnclik through a
 * debouncing listener. unbind clears all four fields and the listener, and it may be called only
 * once.
 */
package com.meltenex.qhzgyz.ui.nc;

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

public class NcServiceActivity_ViewBinding implements Unbinder {
    private NcServiceActivity target;

    /**
     * This field is kept only so unbind can detach the back button's listener.
     */
    private View view_common_back;

    @UiThread
    public NcServiceActivity_ViewBinding(NcServiceActivity target) {
        // The decor view makes the whole activity window the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NcServiceActivity_ViewBinding(final NcServiceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or its view is not the expected class, naming
        // the field in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_nc_service, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_nc_service, "field 'mViewPager'", ViewPager.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_nc_service, "field 'mStatefulLayout'", StatefulLayout.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        // Repeat taps on back in quick succession reach viewOnclik only once.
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
        NcServiceActivity target = this.target;
        // A second call finds target null and throws, because target is cleared right after it is
        // copied.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields makes any later showStateLayout call skip its work.
        target.mTvTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mStatefulLayout = null;
        // Removing the listener drops the view's reference to the activity.
        view_common_back.setOnClickListener(null);
        view_common_back = null;
    }
}
