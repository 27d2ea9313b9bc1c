/*
 * Binds PropertyPushActivity's content and title text views and sends debounced clicks on the back
 * view to viewOnclik. unbind nulls both fields and detaches the back listener; it throws if called
 * a second time.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class PropertyPushActivity_ViewBinding implements Unbinder {
    private PropertyPushActivity target;
    private View mBackView;

    @UiThread
    public PropertyPushActivity_ViewBinding(PropertyPushActivity target) {
        // Searches the window's decor view, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyPushActivity_ViewBinding(final PropertyPushActivity target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.activity_property_push_content, "field 'mTvContent'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // The back view is bound only for clicks; the target has no field for it, so the reference
        // is kept here for unbind.
        View mBackView = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        this.mBackView = mBackView;
        mBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyPushActivity target = this.target;
        // target doubles as the "still bound" flag; it is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mTvTitle = null;

        // Detaching the listener drops its captured reference to the activity.
        mBackView.setOnClickListener(null);
        mBackView = null;
    }
}
