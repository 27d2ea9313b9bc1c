/*
 * Butter Knife view binding for NcQaInfoActivity. The constructor looks up every bound field under
 * a root view and routes the back, delete and send ids to viewOnclik through debouncing listeners.
 * It keeps those three click views so that unbind can detach their listeners. unbind clears the
 * activity's view fields, and a null target marks the binding as already cleared.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.nine.NineGridImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class NcQaInfoActivity_ViewBinding implements Unbinder {
    private NcQaInfoActivity target;

    /**
     * These three fields exist only so that unbind can reach the views whose click listeners it
     * removes.
     */
    private View view_common_back;
    private View view_common_right;
    private View view_tv_nc_qa_info_send;

    @UiThread
    public NcQaInfoActivity_ViewBinding(NcQaInfoActivity target) {
        // The one-argument form searches the activity's whole window by using its decor view as
        // the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NcQaInfoActivity_ViewBinding(final NcQaInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted string only names the field in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'mTvRight'", TextView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_nc_qa_info, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mTvQaTitle = Utils.findRequiredViewAsType(source, R.id.tv_nc_qa_info_title, "field 'mTvQaTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_nc_qa_info_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_nc_qa_info_time, "field 'mTvTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_nc_qa_info_content, "field 'mTvContent'", TextView.class);
        target.mNineGridImageView = Utils.findRequiredViewAsType(source, R.id.nine_nc_qa_info, "field 'mNineGridImageView'", NineGridImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nc_qa_info_comment, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_nc_qa_info_comment, "field 'mEtComment'", EditText.class);
        // view is reused for each click target, and its value is saved in the matching field
        // before the listener is set.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double
        // tap reaches viewOnclik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_right, "method 'viewOnclik'");
        view_common_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nc_qa_info_send, "method 'viewOnclik'");
        view_tv_nc_qa_info_send = view;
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
        // The target is copied and then nulled, so a second unbind hits the null check and throws
        // instead of clearing twice.
        NcQaInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references, which is why its showStateLayout
        // checks mStatefulLayout for null.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mStatefulLayout = null;
        target.mTvQaTitle = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvContent = null;
        target.mNineGridImageView = null;
        target.mRecyclerView = null;
        target.mEtComment = null;
        // Each listener holds the target, so removing it lets the views stop referencing the
        // activity.
        view_common_back.setOnClickListener(null);
        view_common_back = null;
        view_common_right.setOnClickListener(null);
        view_common_right = null;
        view_tv_nc_qa_info_send.setOnClickListener(null);
        view_tv_nc_qa_info_send = null;
    }
}
