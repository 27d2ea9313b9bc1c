/*
 * Binds NcQaAddActivity's question form, meaning the title text, the urgency and anonymity radio
 * groups, the picture list and the title and description inputs, to its fields, and sends clicks
 * on the submit button and the back view to viewOnclik. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;

/**
 * Every lookup in the constructor is required, so a missing id or a view of another type throws
 * there.
 */
public class NcQaAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind checks it to refuse a second call.
     */
    private NcQaAddActivity target;

    /**
     * The submit button is bound only as a click source, not as a field, so this reference is the
     * only one kept for unbind.
     */
    private View view_bt_nc_qa_add_submit;
    private View view_common_back;

    @UiThread
    public NcQaAddActivity_ViewBinding(NcQaAddActivity target) {
        // Searches the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NcQaAddActivity_ViewBinding(final NcQaAddActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mRgUrgent = Utils.findRequiredViewAsType(source, R.id.rg_nc_qa_add_urgent, "field 'mRgUrgent'", RadioGroup.class);
        target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_nc_qa_add_picture, "field 'mRvPicture'", RecyclerView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_nc_qa_add_title, "field 'mEtTitle'", EditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_nc_qa_add_desc, "field 'mEtDesc'", EditText.class);
        target.mRgAnonymous = Utils.findRequiredViewAsType(source, R.id.rg_nc_qa_add_anonymous, "field 'mRgAnonymous'", RadioGroup.class);
        // Submit clicks are debounced, so a quick double tap reaches viewOnclik once.
        view = Utils.findRequiredView(source, R.id.bt_nc_qa_add_submit, "method 'viewOnclik'");
        view_bt_nc_qa_add_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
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
        NcQaAddActivity target = this.target;
        // A second unbind stops here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRgUrgent = null;
        target.mRvPicture = null;
        target.mEtTitle = null;
        target.mEtDesc = null;
        target.mRgAnonymous = null;
        // Each listener holds the activity through target, so it is removed before the view
        // reference is dropped.
        view_bt_nc_qa_add_submit.setOnClickListener(null);
        view_bt_nc_qa_add_submit = null;
        view_common_back.setOnClickListener(null);
        view_common_back = null;
    }
}
