/*
 * Connects ReserveInfoActivity to the views of its detail layout. Twenty-three fields are looked
 * up under a root view, and six views get debounced click listeners that all call the single
 * viewOnclik method, which must tell them apart by view id. Three of the clickable views are also
 * stored as fields, so one lookup serves both the field and the listener. unbind clears every
 * field, detaches each listener and drops the target, and may run only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.bean.reserve.img.ReserveSimpleBannerImg;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class ReserveInfoActivity_ViewBinding implements Unbinder {
    private ReserveInfoActivity target;

    /**
     * These six references hold exactly the views that were given listeners, so unbind can detach
     * them. They are not exposed to the activity.
     */
    private View mTvItemView;
    private View mTvTimeView;
    private View mBtReserveInfoOkView;
    private View mCommonBackView;
    private View mLlEndTimeView;
    private View mLlStartTimeView;

    @UiThread
    public ReserveInfoActivity_ViewBinding(ReserveInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must be set
        // before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReserveInfoActivity_ViewBinding(final ReserveInfoActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // Looked up once as a plain View and then cast, because the same view also needs a
        // listener. The message names both uses, so a missing id is reported against each.
        View view = Utils.findRequiredView(source, R.id.tv_reserve_info_item, "field 'mTvItem' and method 'viewOnclik'");
        // castView throws if the found view is not a RoundTextView, for example if the layout
        // declares a plain TextView with this id.
        target.mTvItem = Utils.castView(view, R.id.tv_reserve_info_item, "field 'mTvItem'", RoundTextView.class);
        mTvItemView = view;
        // DebouncingOnClickListener drops further clicks on this or any other debounced view until
        // the main thread runs the reset posted after the first click, so a quick double tap
        // reaches viewOnclik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // mLinearLayout and the plain text, list and layout fields below get no listeners; only
        // their references are set.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_reserve_info, "field 'mLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reserve_info_time, "field 'mTvTime' and method 'viewOnclik'");
        target.mTvTime = Utils.castView(view, R.id.tv_reserve_info_time, "field 'mTvTime'", RoundTextView.class);
        mTvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_empty, "field 'mTvEmpty'", TextView.class);
        // The confirm button is bound the same way as mTvItem: one lookup, a cast to Button, then
        // a listener.
        view = Utils.findRequiredView(source, R.id.bt_reserve_info_ok, "field 'mBtReserveInfoOk' and method 'viewOnclik'");
        target.mBtReserveInfoOk = Utils.castView(view, R.id.bt_reserve_info_ok, "field 'mBtReserveInfoOk'", Button.class);
        mBtReserveInfoOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mTvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_employee_name, "field 'mTvEmployeeName'", TextView.class);
        target.mTvEmployeePhone = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_employee_phone, "field 'mTvEmployeePhone'", TextView.class);
        target.mRvReserveMe = Utils.findRequiredViewAsType(source, R.id.rv_reserve_info_me, "field 'mRvReserveMe'", RecyclerView.class);
        target.mRvReserveOther = Utils.findRequiredViewAsType(source, R.id.rv_reserve_info_other, "field 'mRvReserveOther'", RecyclerView.class);
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_reserve_info_chat, "field 'mRvChat'", RecyclerView.class);
        target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_introduction, "field 'mTvIntroduction'", TextView.class);
        // The banner field is typed as ReserveSimpleBannerImg, so the view with this id must be
        // that class or a subclass, or the lookup throws.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_reserve_info, "field 'mBannerView'", ReserveSimpleBannerImg.class);
        target.mTvMatter = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_matter, "field 'mTvMatter'", TextView.class);
        target.mLLTimeSlot = Utils.findRequiredViewAsType(source, R.id.ll_reserve_info_time_slot, "field 'mLLTimeSlot'", LinearLayout.class);
        target.mRlChat = Utils.findRequiredViewAsType(source, R.id.rl_reserve_info_chat, "field 'mRlChat'", RelativeLayout.class);
        target.mTvResourceName = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_resource_name, "field 'mTvResourceName'", TextView.class);
        target.mTvCeilingNumber = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_ceiling_number, "field 'mTvCeilingNumber'", TextView.class);
        target.mTvLowerNumber = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_lower_number, "field 'mTvLowerNumber'", TextView.class);
        target.mTvTimeStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_time_start_end, "field 'mTvTimeStartEnd'", TextView.class);
        target.mTvChargeStandard = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_charge_standard, "field 'mTvChargeStandard'", TextView.class);
        // The back view and the two time containers below get listeners but no fields, so
        // viewOnclik receives them only as the clicked View and has to switch on its id.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        mCommonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reserve_info_end_time, "method 'viewOnclik'");
        mLlEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reserve_info_start_time, "method 'viewOnclik'");
        mLlStartTimeView = view;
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
        ReserveInfoActivity target = this.target;
        // A second call throws here before anything is touched, because the first call set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping views after unbinding. Code that
        // reads them afterwards sees null.
        target.mTvTitle = null;
        target.mTvItem = null;
        target.mLinearLayout = null;
        target.mTvTime = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvEmpty = null;
        target.mBtReserveInfoOk = null;
        target.mTvEmployeeName = null;
        target.mTvEmployeePhone = null;
        target.mRvReserveMe = null;
        target.mRvReserveOther = null;
        target.mRvChat = null;
        target.mTvIntroduction = null;
        target.mBannerView = null;
        target.mTvMatter = null;
        target.mLLTimeSlot = null;
        target.mRlChat = null;
        target.mTvResourceName = null;
        target.mTvCeilingNumber = null;
        target.mTvLowerNumber = null;
        target.mTvTimeStartEnd = null;
        target.mTvChargeStandard = null;

        // Detaching each listener removes the view's reference to the anonymous listener, which
        // holds the target. The stored view reference is then dropped.
        mTvItemView.setOnClickListener(null);
        mTvItemView = null;
        mTvTimeView.setOnClickListener(null);
        mTvTimeView = null;
        mBtReserveInfoOkView.setOnClickListener(null);
        mBtReserveInfoOkView = null;
        mCommonBackView.setOnClickListener(null);
        mCommonBackView = null;
        mLlEndTimeView.setOnClickListener(null);
        mLlEndTimeView = null;
        mLlStartTimeView.setOnClickListener(null);
        mLlStartTimeView = null;
    }
}
