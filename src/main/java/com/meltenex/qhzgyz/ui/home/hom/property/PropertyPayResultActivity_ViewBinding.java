/*
 * Binds PropertyPayResultActivity's four text views, image button and state layout by id, and
 * sends debounced clicks on the image button and the title-bar back view to viewOnclik. The
 * clickable views are kept here so unbind can remove their listeners. unbind also nulls every
 * bound field and throws if it is called a second time.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PropertyPayResultActivity_ViewBinding implements Unbinder {
    private PropertyPayResultActivity target;

    private View mSubmitView;
    private View mBackView;

    @UiThread
    public PropertyPayResultActivity_ViewBinding(PropertyPayResultActivity target) {
        // Uses the decor view as the search root, so it works only after the activity's layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyPayResultActivity_ViewBinding(final PropertyPayResultActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_result_month, "field 'mTvMonth'", TextView.class);
        target.mTvKeyWords = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_result_key_words, "field 'mTvKeyWords'", TextView.class);
        target.mTvRepresent = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_result_represent, "field 'mTvRepresent'", TextView.class);

        // The submit view fills mBtSubmit and reports clicks; it must be an ImageView or castView
        // throws.
        View mSubmitView = Utils.findRequiredView(source, R.id.property_pay_result_bt, "field 'mBtSubmit' and method 'viewOnclik'");
        target.mBtSubmit = Utils.castView(mSubmitView, R.id.property_pay_result_bt, "field 'mBtSubmit'", ImageView.class);
        this.mSubmitView = mSubmitView;
        mSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });

        // mStatefulLayout is nulled by unbind, which is what the activity's null checks guard
        // against.
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_property_pay_result, "field 'mStatefulLayout'", StatefulLayout.class);

        // The back view has no field on the target, so only this binding holds it.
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
        PropertyPayResultActivity target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvMonth = null;
        target.mTvKeyWords = null;
        target.mTvRepresent = null;
        target.mBtSubmit = null;
        target.mStatefulLayout = null;

        // Removing the listeners drops their captured reference to the activity.
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
    }
}
