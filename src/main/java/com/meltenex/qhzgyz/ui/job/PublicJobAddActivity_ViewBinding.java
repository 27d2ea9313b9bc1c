/*
 * Uses ButterKnife to wire the form activity to its layout. The constructor looks up eleven views
 * by id and stores them in the activity's fields. It also puts click listeners on four views
 * (back, type row, urgency row, submit), and each one forwards to viewOnclik, which branches on
 * the view id. unbind undoes all of this: it clears the fields and detaches the listeners, and it
 * throws if called a second time.
 */
package com.meltenex.qhzgyz.ui.job;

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
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class PublicJobAddActivity_ViewBinding implements Unbinder {
    private PublicJobAddActivity target;

    /**
     * These four views are kept only so that unbind can remove their click listeners.
     */
    private View mCommonBackView;
    private View mLlTypeView;
    private View mLlUrgentView;
    private View mBtSubmitView;

    @UiThread
    public PublicJobAddActivity_ViewBinding(PublicJobAddActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicJobAddActivity_ViewBinding(final PublicJobAddActivity target, View source) {
        this.target = target;

        // The required lookup fails at bind time if an id is missing from the layout or has a
        // different view type. The quoted field name appears in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_p_job_add_icon, "field 'mIvUserIcon'", ShapedImageView.class);
        target.mTvUserSubname = Utils.findRequiredViewAsType(source, R.id.tv_p_job_add_subname, "field 'mTvUserSubname'", RoundTextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_p_job_add_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_p_job_add_phone, "field 'mTvUserPhone'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_p_job_add_type, "field 'mTvType'", TextView.class);
        target.mTvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_p_job_add_urgent, "field 'mTvUrgent'", TextView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_p_job_add_title, "field 'mEtTitle'", EditText.class);
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_p_job_add_address, "field 'mEtAddress'", EditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_p_job_add_desc, "field 'mEtDesc'", EditText.class);
        target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_p_job_add_picture, "field 'mRvPicture'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        mCommonBackView = view;
        // ButterKnife's debouncing listener drops a repeat click that comes in quick succession,
        // so a double tap on submit does not call viewOnclik twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_p_job_add_type, "method 'viewOnclik'");
        mLlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_p_job_add_urgent, "method 'viewOnclik'");
        mLlUrgentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_p_job_add_submit, "method 'viewOnclik'");
        mBtSubmitView = view;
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
        PublicJobAddActivity target = this.target;
        // Clearing target first makes a second unbind fail at this check instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvUserIcon = null;
        target.mTvUserSubname = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mTvType = null;
        target.mTvUrgent = null;
        target.mEtTitle = null;
        target.mEtAddress = null;
        target.mEtDesc = null;
        target.mRvPicture = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // into the activity.
        mCommonBackView.setOnClickListener(null);
        mCommonBackView = null;
        mLlTypeView.setOnClickListener(null);
        mLlTypeView = null;
        mLlUrgentView.setOnClickListener(null);
        mLlUrgentView = null;
        mBtSubmitView.setOnClickListener(null);
        mBtSubmitView = null;
    }
}
