/*
 * Connects a KeeperFragment to its layout. The constructor looks up eight required views by id and
 * gives each a debounced click listener that calls the fragment's viewOnclik with the clicked
 * view. None of these views is stored in the fragment. This object keeps each one in its own field
 * so that unbind can later remove every listener and drop the references. Construction needs the
 * inflated layout, and unbind may run at most once afterwards.
 */
package com.meltenex.qhzgyz.ui.home.keeper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;

/**
 * Binds the fragment's views and click handlers. unbind clears them and may be called only once.
 */
public class KeeperFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here means the bindings were already
     * cleared.
     */
    private KeeperFragment target;

    /**
     * Eight view fields, one per clickable entry, exist only so unbind can reach the views whose
     * listeners it set.
     */
    private View view_keeper_committee;
    private View view_keeper_coupon;
    private View view_keeper_education;
    private View view_keeper_help_good;
    private View view_keeper_notice;
    private View view_keeper_repair;
    private View view_keeper_reserve;
    private View view_keeper_store_settled;

    /**
     * source must already contain all eight ids; findRequiredView throws for any that is missing,
     * and its message names viewOnclik.
     */
    @UiThread
    public KeeperFragment_ViewBinding(final KeeperFragment target, View source) {
        this.target = target;

        View view;
        // Bindings are made in alphabetical order of id name, which has no effect on behavior
        // because each listener is independent.
        view = Utils.findRequiredView(source, R.id.keeper_committee, "method 'viewOnclik'");
        view_keeper_committee = view;
        // Each listener is a separate anonymous instance that captures target; the fragment's
        // switch, not the listener, decides which activity opens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the view itself, since the fragment dispatches on its id.
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keeper_coupon, "method 'viewOnclik'");
        view_keeper_coupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keeper_education, "method 'viewOnclik'");
        view_keeper_education = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keeper_help_good, "method 'viewOnclik'");
        view_keeper_help_good = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keeper_notice, "method 'viewOnclik'");
        view_keeper_notice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keeper_repair, "method 'viewOnclik'");
        view_keeper_repair = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keeper_reserve, "method 'viewOnclik'");
        view_keeper_reserve = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keeper_store_settled, "method 'viewOnclik'");
        view_keeper_store_settled = view;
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
        KeeperFragment target = this.target;
        // A second call throws rather than hitting a null pointer on the already-cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view first loses its listener, so it no longer references the fragment through it,
        // and then its field is nulled.
        view_keeper_committee.setOnClickListener(null);
        view_keeper_committee = null;
        view_keeper_coupon.setOnClickListener(null);
        view_keeper_coupon = null;
        view_keeper_education.setOnClickListener(null);
        view_keeper_education = null;
        view_keeper_help_good.setOnClickListener(null);
        view_keeper_help_good = null;
        view_keeper_notice.setOnClickListener(null);
        view_keeper_notice = null;
        view_keeper_repair.setOnClickListener(null);
        view_keeper_repair = null;
        view_keeper_reserve.setOnClickListener(null);
        view_keeper_reserve = null;
        view_keeper_store_settled.setOnClickListener(null);
        view_keeper_store_settled = null;
    }
}
