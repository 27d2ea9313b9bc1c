/*
 * Connects PartActInfoActivity to its layout. The constructor looks up each view by id and stores
 * it in the matching field, then gives the button and the back view one click listener each, both
 * forwarding to viewOnclik. unbind clears those fields and listeners and works only once; a second
 * call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PartActInfoActivity_ViewBinding implements Unbinder {
    private PartActInfoActivity target;

    private View view_bt_part_act_info;
    private View view_common_back;

    @UiThread
    public PartActInfoActivity_ViewBinding(PartActInfoActivity target) {
        // The one-argument form binds against the window's decor view, so the content view must
        // already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartActInfoActivity_ViewBinding(final PartActInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent under the source view or the view
        // has another type, and it puts the quoted field name in that message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_part_act_info, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mTvActTitle = Utils.findRequiredViewAsType(source, R.id.tv_part_act_info_title, "field 'mTvActTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_part_act_info_time, "field 'mTvTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_part_act_info_address, "field 'mTvAddress'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_part_act_info_status, "field 'mTvStatus'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_part_act_info_content, "field 'mTvContent'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_part_act_info_sign, "field 'mRecyclerView'", RecyclerView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.bt_part_act_info, "field 'mButton'", Button.class);
        // The button is looked up again as a plain View because it is both a bound field and a
        // click target; the reference is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.bt_part_act_info, "method 'viewOnclik'");
        view_bt_part_act_info = view;
        // DebouncingOnClickListener lets one click through and drops others that arrive before it
        // re-enables, so a quick double tap sends one join or sign request.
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
        PartActInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call stop at the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mStatefulLayout = null;
        target.mTvActTitle = null;
        target.mTvTime = null;
        target.mTvAddress = null;
        target.mTvStatus = null;
        target.mTvContent = null;
        target.mRecyclerView = null;
        target.mButton = null;
        // Each listener captures the activity as target, so removing the listeners drops their
        // hold on it.
        view_bt_part_act_info.setOnClickListener(null);
        view_bt_part_act_info = null;
        view_common_back.setOnClickListener(null);
        view_common_back = null;
    }
}
