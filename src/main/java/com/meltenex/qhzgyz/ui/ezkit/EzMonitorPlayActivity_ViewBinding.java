/*
 * Connects EzMonitorPlayActivity to its layout. The constructor finds the title, player and list
 * views under the given root, assigns them to the activity's fields, and wires the back button to
 * viewOnclik. unbind clears these fields and the listener again.
 */
package com.meltenex.qhzgyz.ui.ezkit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezvizuikit.open.EZUIPlayer;
import com.meltenex.qhzgyz.R;

public class EzMonitorPlayActivity_ViewBinding implements Unbinder {
    private EzMonitorPlayActivity target;

    /**
     * Kept so that unbind can remove the click listener from the back button.
     */
    private View view2131296656;

    @UiThread
    public EzMonitorPlayActivity_ViewBinding(EzMonitorPlayActivity target) {
        // This form uses the activity window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EzMonitorPlayActivity_ViewBinding(final EzMonitorPlayActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in ButterKnife's error if the id is absent or the
        // view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mEZUIPlayer = Utils.findRequiredViewAsType(source, R.id.player_ui_ezmonitor_play, "field 'mEZUIPlayer'", EZUIPlayer.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ezmonitor_play, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        // DebouncingOnClickListener forwards to viewOnclik and drops rapid repeat clicks.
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
        EzMonitorPlayActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEZUIPlayer = null;
        target.mRecyclerView = null;

        view2131296656.setOnClickListener(null);
        view2131296656 = null;
    }
}
