/*
 * Binds QuestionnaireActivity's views and click handlers by hand in the form ButterKnife uses. The
 * constructor finds each view by id in the source view, assigns it to the activity's fields and
 * sends clicks on the back and share buttons to viewOnclik through debouncing listeners. unbind
 * reverses this, clearing the fields and listeners, and may run only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
    private QuestionnaireActivity target;

    private View commonRightView;
    private View commonBackView;

    @UiThread
    public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
        // With no source view given, the activity's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // findRequiredView throws if the id is missing, and the description names both the field
        // and the method for that error message.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        commonRightView = view;
        // A DebouncingOnClickListener stops rapid repeated taps from each calling viewOnclik.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_questionnaire, "field 'mWebView'", WebView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_questionnaire, "field 'mStatefulLayout'", StatefulLayout.class);
        // The back button has no field, only the click method, so it is kept solely to clear its
        // listener later.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        commonBackView = view;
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
        QuestionnaireActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mWebView = null;
        target.mStatefulLayout = null;

        // The listeners capture the activity, so clearing them stops the views from keeping it
        // reachable.
        commonRightView.setOnClickListener(null);
        commonRightView = null;
        commonBackView.setOnClickListener(null);
        commonBackView = null;
    }
}
