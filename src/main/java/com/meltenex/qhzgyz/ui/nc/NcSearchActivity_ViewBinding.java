/*
 * Butter Knife view binding for NcSearchActivity. It binds the title and search box fields and
 * sends back clicks to viewOnclik. unbind clears these references and throws if called twice.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;

public class NcSearchActivity_ViewBinding implements Unbinder {
    private NcSearchActivity target;

    private View view_common_back;

    @UiThread
    public NcSearchActivity_ViewBinding(NcSearchActivity target) {
        // The activity's decor view is the root, so both ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NcSearchActivity_ViewBinding(final NcSearchActivity target, View source) {
        this.target = target;

        View view;
        // This throws if common_title or et_nc_search is missing from the layout or has another
        // type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_nc_search, "field 'mEtKeyWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        // The debouncing listener drops rapid repeat taps on back.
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
        NcSearchActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtKeyWord = null;
        // The listener holds the activity, so it is removed before the view reference is dropped.
        view_common_back.setOnClickListener(null);
        view_common_back = null;
    }
}
