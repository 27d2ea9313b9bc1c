/*
 * Butter Knife binding for PrivacyActivity. The constructor finds the required views in the source
 * view, stores them in the activity's fields and routes clicks on the back view to viewOnclik.
 * unbind clears those fields and the listener, and it works only once per binding.
 */
package com.meltenex.qhzgyz.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    private View view2131296656;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Uses the window's decor view as the root to search for the ids, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "field 'mTvBack' and method 'viewOnclik'");
        target.mTvBack = Utils.castView(view, R.id.common_back, "field 'mTvBack'", TextView.class);
        // The back view is kept so that unbind can remove its click listener later.
        view2131296656 = view;
        // DebouncingOnClickListener drops a click that arrives too soon after one it has already
        // handled, then forwards the click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_privacy, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyActivity target = this.target;
        // A null target means unbind already ran; nulling it next makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvBack = null;
        target.mWebView = null;

        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
