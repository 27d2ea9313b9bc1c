/*
 * Binds PaidRepairActivity's annotated fields to views found under a root view and routes clicks
 * on eight views to target.viewOnclik. It uses ButterKnife's helpers, which fail with a message
 * naming the field or method when a required id is missing or has the wrong type. The views that
 * get listeners are also kept in fields, so unbind can detach each listener. Call order matters:
 * construct once, after the activity's layout is set, then call unbind once; a second unbind
 * throws.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;

public class PaidRepairActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the bound fields can be cleared; null means the bindings are gone.
     */
    private PaidRepairActivity target;

    /**
     * These eight fields keep the views that got click listeners, in the order they are wired
     * below, so unbind can remove each listener.
     */
    private View view2131296661;
    private View view2131299363;
    private View view2131296656;
    private View view2131299380;
    private View view2131299362;
    private View view2131296500;
    private View view2131297439;
    private View view2131297438;

    @UiThread
    public PaidRepairActivity_ViewBinding(PaidRepairActivity target) {
        // Uses the window's decor view as the search root, so all ids are looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaidRepairActivity_ViewBinding(final PaidRepairActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent or the view is not the given
        // class, so a layout change shows up here at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // common_right is both stored as mTvRight and made clickable, so the same View object is
        // cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        view2131296661 = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind clears the listener. DebouncingOnClickListener filters rapid repeat clicks
        // before calling viewOnclik.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_paid_repair, "field 'mLinearLayout'", LinearLayout.class);
        target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.ic_paid_repair_user_icon, "field 'mIvUserIcon'", ShapedImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_user_phone, "field 'mTvUserPhone'", TextView.class);
        target.mTvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_type, "field 'mTvServiceType'", TextView.class);
        target.mTvServiceProject = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_project, "field 'mTvServiceProject'", TextView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_paid_repair_title, "field 'mEtTitle'", EditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_paid_repair_desc, "field 'mEtDesc'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paid_repair_picture, "field 'mRecyclerView'", RecyclerView.class);
        // The count view both shows a value in mTvPaidCount and acts as a click target, so
        // viewOnclik must handle its id.
        view = Utils.findRequiredView(source, R.id.tv_paid_repair_count, "field 'mTvPaidCount' and method 'viewOnclik'");
        target.mTvPaidCount = Utils.castView(view, R.id.tv_paid_repair_count, "field 'mTvPaidCount'", TextView.class);
        view2131299363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_paid_repair_service_price, "field 'mTvServicePrice'", TextView.class);
        // The back button has no field on the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        // The sub and add views each send their clicks to viewOnclik, which tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.tv_paid_repair_sub, "method 'viewOnclik'");
        view2131299380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paid_repair_add, "method 'viewOnclik'");
        view2131299362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        // The confirm button, the type row and the project row also all call the single viewOnclik
        // method.
        view = Utils.findRequiredView(source, R.id.bt_paid_repair_ok, "method 'viewOnclik'");
        view2131296500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_paid_repair_type, "method 'viewOnclik'");
        view2131297439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_paid_repair_project, "method 'viewOnclik'");
        view2131297438 = view;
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
        // The target is copied to a local first, so the field can be nulled before the activity's
        // views are cleared.
        PaidRepairActivity target = this.target;
        if (target == null) {
            // Calling unbind twice fails here instead of running into null view fields below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field that the constructor assigned, so the activity holds no views after
        // unbinding.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mLinearLayout = null;
        target.mIvUserIcon = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mTvServiceType = null;
        target.mTvServiceProject = null;
        target.mEtTitle = null;
        target.mEtDesc = null;
        target.mRecyclerView = null;
        target.mTvPaidCount = null;
        target.mTvServicePrice = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener created.
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131299363.setOnClickListener(null);
        view2131299363 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131299380.setOnClickListener(null);
        view2131299380 = null;
        view2131299362.setOnClickListener(null);
        view2131299362 = null;
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131297439.setOnClickListener(null);
        view2131297439 = null;
        view2131297438.setOnClickListener(null);
        view2131297438 = null;
    }
}
