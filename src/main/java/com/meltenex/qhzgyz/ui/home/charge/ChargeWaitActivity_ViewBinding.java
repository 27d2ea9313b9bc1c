/*
 * Binds ChargeWaitActivity's title view and sends clicks on the back view to viewOnclik, and
 * unbind clears both. The one-argument constructor looks up views from the window's decor view.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class ChargeWaitActivity_ViewBinding implements Unbinder {
    private ChargeWaitActivity target;

    /**
     * Held so that unbind can detach the back view's listener.
     */
    private View view7f090190;

    @UiThread
    public ChargeWaitActivity_ViewBinding(ChargeWaitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChargeWaitActivity_ViewBinding(final ChargeWaitActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the title id is missing or is not a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view7f090190 = view;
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
        ChargeWaitActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}
