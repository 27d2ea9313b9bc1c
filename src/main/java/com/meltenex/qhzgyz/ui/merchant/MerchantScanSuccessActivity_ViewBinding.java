/*
 * Binds MerchantScanSuccessActivity's message text view and wires the back view's click, through a
 * debounced listener, to the activity's viewOnclick. The back view is kept here only so that
 * unbind can remove its listener. unbind works once and throws if the bindings were already
 * cleared.
 */
package com.meltenex.qhzgyz.ui.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class MerchantScanSuccessActivity_ViewBinding implements Unbinder {
    private MerchantScanSuccessActivity target;

    private View mBackView;

    @UiThread
    public MerchantScanSuccessActivity_ViewBinding(MerchantScanSuccessActivity target) {
        // Searches the whole window decor view, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantScanSuccessActivity_ViewBinding(final MerchantScanSuccessActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id, naming the field in the message.
        target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_m_scan_success_msg, "field 'mTvMsg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_m_scan_success_back, "method 'viewOnclick'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantScanSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that a second call is caught by the check above.
        this.target = null;

        target.mTvMsg = null;

        mBackView.setOnClickListener(null);
        mBackView = null;
    }
}
