/*
 * Connects a WebPageActivity to its layout with ButterKnife. The constructor looks up the title
 * text, the web view and the progress bar and assigns them to the activity's fields. It also wires
 * the back button to the activity's viewOnclik through a debouncing listener. unbind undoes both
 * steps and can run only once per binding.
 */
package com.meltenex.qhzgyz.ui.home.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class WebPageActivity_ViewBinding implements Unbinder {
    private WebPageActivity target;

    /**
     * Kept only so unbind can detach the click listener from the common_back view.
     */
    private View view2131296656;

    @UiThread
    public WebPageActivity_ViewBinding(WebPageActivity target) {
        // With no explicit root, lookups search the activity window's decor view, so the content
        // layout must already be attached; a missing required id makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebPageActivity_ViewBinding(final WebPageActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_web_page, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mWebView = null;
        target.mProgressBar = null;

        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
