/*
 * Butter Knife binding for ChangePwdActivity. The constructor finds the title, code and both
 * password fields under the given root. It binds the send view both as the mTvSendCode field and
 * as a click source, and routes clicks on the send, back and submit views to viewOnclik through
 * debouncing listeners. unbind clears every field and detaches all three listeners. A second
 * unbind call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.TogglePasswordVisibilityEditText;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;

    private View view2131296470;
        private View view2131296656;
        private View view2131296963;

        @UiThread
        public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
            // Uses the window's decor view as the root, so the activity's content view must be set
            // before this binding is created.
            this(target, target.getWindow().getDecorView());
        }

    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.change_pwd_code, "field 'mEtCode'", EditText.class);
        // One lookup serves both the field and the click binding; castView then requires the view
        // to be a RoundTextView and fails binding if it is not.
        view = Utils.findRequiredView(source, R.id.etv_change_pwd_send, "field 'mTvSendCode' and method 'viewOnclik'");
        target.mTvSendCode = Utils.castView(view, R.id.etv_change_pwd_send, "field 'mTvSendCode'", RoundTextView.class);
        // Each clicked view is kept in a field so that unbind can detach its listener.
        view2131296963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_change_pwd_pwd, "field 'mEtPwd'", TogglePasswordVisibilityEditText.class);
        target.mEtPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_change_pwd_two, "field 'mEtPwdTwo'", TogglePasswordVisibilityEditText.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_change_pwd, "method 'viewOnclik'");
        view2131296470 = view;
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
        ChangePwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the null guard above reject any later unbind call.
        this.target = null;

        target.mTvTitle = null;
        target.mEtCode = null;
        target.mTvSendCode = null;
        target.mEtPwd = null;
        target.mEtPwdTwo = null;

        // Listeners are detached through these stored views rather than the activity fields,
        // because mTvSendCode was already set to null above and the back and submit views never
        // had fields.
        view2131296963.setOnClickListener(null);
        view2131296963 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296470.setOnClickListener(null);
        view2131296470 = null;

    }
}
