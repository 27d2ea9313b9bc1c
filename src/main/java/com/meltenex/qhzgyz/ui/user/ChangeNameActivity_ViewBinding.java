/*
 * Butter Knife binding for ChangeNameActivity. The constructor finds the title and name views
 * under the given root, assigns them to the activity's fields, and routes clicks on the back and
 * submit views to viewOnclik through debouncing listeners. unbind reverses this by clearing the
 * fields and detaching the listeners. It may run only once, because a second call throws
 * IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.ClearEditText;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    private ChangeNameActivity target;

    private View view2131296469;
        private View view2131296656;

        @UiThread
        public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
            // Uses the window's decor view as the root, so the activity's content view must be set
            // before this binding is created.
            this(target, target.getWindow().getDecorView());
        }

    @UiThread
    public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_change_name, "field 'mEtName'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        // The clicked views are kept in fields so that unbind can detach their listeners after the
        // activity's fields have been cleared.
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_change_name, "method 'viewOnclik'");
        view2131296469 = view;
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
        ChangeNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the null guard above reject any later unbind call.
        this.target = null;

        target.mTvTitle = null;
        target.mEtName = null;

        // Listeners are removed through the stored views, because the activity only ever held
        // fields for the title and name views.
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;

    }
}
