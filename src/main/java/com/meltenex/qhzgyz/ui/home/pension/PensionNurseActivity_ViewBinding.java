/*
 * Binds the nurse screen's views to PensionNurseActivity's fields with ButterKnife. It also wires
 * two clickable views, the submit button and the common back view, to the activity's viewOnclik
 * method. The constructor finds every view under one root and keeps each clicked view in a field.
 * unbind reverses this by clearing the activity's fields and detaching both listeners, so it must
 * run once, after the views are no longer used.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class PensionNurseActivity_ViewBinding implements Unbinder {
    private PensionNurseActivity target;

    private View view2131298165;
    private View view2131296656;

    @UiThread
    public PensionNurseActivity_ViewBinding(PensionNurseActivity target) {
        // Uses the window's decor view as the search root, so all four ids must be present in the
        // activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PensionNurseActivity_ViewBinding(final PensionNurseActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_pension_nurse_picture, "field 'mIvPicture'", ImageView.class);
        // Looks up the submit view once and keeps it in view2131298165 so unbind can remove its
        // listener later. The cast to RoundTextView throws if the layout puts another view type
        // under that id.
        view = Utils.findRequiredView(source, R.id.rtv_pension_nurse_submit, "field 'mTvSubmit' and method 'viewOnclik'");
        target.mTvSubmit = Utils.castView(view, R.id.rtv_pension_nurse_submit, "field 'mTvSubmit'", RoundTextView.class);
        view2131298165 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. Both listeners call viewOnclik
        // with the clicked view, which lets it tell submit and back apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_pension_nurse, "field 'mWebView'", WebView.class);
        // The back view has no field in the activity. It is kept only in view2131296656 so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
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
        PensionNurseActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the already-cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvPicture = null;
        target.mTvSubmit = null;
        target.mWebView = null;

        view2131298165.setOnClickListener(null);
        view2131298165 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
