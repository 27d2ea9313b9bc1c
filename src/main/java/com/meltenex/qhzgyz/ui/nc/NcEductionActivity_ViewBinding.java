/*
 * Connects NcEductionActivity to its layout. It finds each required view by id, casts it, and
 * stores it in the activity's package-visible fields. The back, search and search-back views send
 * clicks to viewOnclik through debouncing listeners. The search view is both a field and a click
 * source, so it is found once and then cast. unbind clears every field and listener and may run
 * only once.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class NcEductionActivity_ViewBinding implements Unbinder {
    private NcEductionActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View commonRightView;
    private View commonBackView;
    private View searchBackView;

    @UiThread
    public NcEductionActivity_ViewBinding(NcEductionActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NcEductionActivity_ViewBinding(final NcEductionActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);

        View view;
        // Found once as a plain View for the listener, then castView checks that it is a TextView
        // before storing it as mTvRight. The quoted text names both uses in any error message.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        commonRightView = view;
        // The debouncing listener drops a quick repeated click, so a fast double tap on search
        // toggles the bar only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });

        // Each lookup throws if the id is missing from the layout or the view is not the given
        // type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_nc_education, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_nc_education, "field 'mViewPager'", ViewPager.class);
        target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_nc_education_search, "field 'mLlSearch'", LinearLayout.class);
        target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_nc_education_search, "field 'mEtKeyWord'", EditText.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_nc_education, "field 'mStatefulLayout'", StatefulLayout.class);

        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        commonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.nc_education_search_back, "method 'viewOnclik'");
        searchBackView = view;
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
        NcEductionActivity target = this.target;
        // A null target means unbind has already run, so a second call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mLlSearch = null;
        target.mEtKeyWord = null;
        target.mStatefulLayout = null;

        // Removing the listeners stops any click that arrives after unbind from reaching the
        // activity.
        commonRightView.setOnClickListener(null);
        commonRightView = null;
        commonBackView.setOnClickListener(null);
        commonBackView = null;
        searchBackView.setOnClickListener(null);
        searchBackView = null;
    }
}
