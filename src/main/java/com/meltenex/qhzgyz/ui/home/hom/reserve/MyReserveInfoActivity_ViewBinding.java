/*
 * Connects the annotated fields of MyReserveInfoActivity to views in its layout, and later clears
 * them. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id under source, checks the view's type, stores it in the matching activity field, and
 * routes clicks on the back view to viewOnclik. unbind nulls every field that the constructor set
 * and removes the back listener. It may run only once per binding.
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
import com.meltenex.qhzgyz.widght.banner.BannerView;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class MyReserveInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Null afterwards marks the binding as cleared.
     */
    private MyReserveInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View commonBackView;

    @UiThread
    public MyReserveInfoActivity_ViewBinding(MyReserveInfoActivity target) {
        // The decor view is the window's root, so ids are searched across the whole screen. The
        // content layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReserveInfoActivity_ViewBinding(final MyReserveInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type. The quoted
        // field description is used in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_item, "field 'mTvItem'", RoundTextView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_reserve_info, "field 'mLinearLayout'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_time, "field 'mTvTime'", RoundTextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_empty, "field 'mTvEmpty'", TextView.class);
        target.mBtReserveInfoOk = Utils.findRequiredViewAsType(source, R.id.bt_reserve_info_ok, "field 'mBtReserveInfoOk'", Button.class);
        target.mTvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_employee_name, "field 'mTvEmployeeName'", TextView.class);
        target.mTvEmployeePhone = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_employee_phone, "field 'mTvEmployeePhone'", TextView.class);
        target.mRvReserveMe = Utils.findRequiredViewAsType(source, R.id.rv_reserve_info_me, "field 'mRvReserveMe'", RecyclerView.class);
        target.mRvReserveOther = Utils.findRequiredViewAsType(source, R.id.rv_reserve_info_other, "field 'mRvReserveOther'", RecyclerView.class);
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_reserve_info_chat, "field 'mRvChat'", RecyclerView.class);
        target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_introduction, "field 'mTvIntroduction'", TextView.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_reserve_info, "field 'mBannerView'", BannerView.class);
        target.mTvMatter = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_matter, "field 'mTvMatter'", TextView.class);
        target.mLLTimeSlot = Utils.findRequiredViewAsType(source, R.id.ll_reserve_info_time_slot, "field 'mLLTimeSlot'", LinearLayout.class);
        target.mRlChat = Utils.findRequiredViewAsType(source, R.id.rl_reserve_info_chat, "field 'mRlChat'", RelativeLayout.class);
        target.mTvResourceName = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_resource_name, "field 'mTvResourceName'", TextView.class);
        target.mTvCeilingNumber = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_ceiling_number, "field 'mTvCeilingNumber'", TextView.class);
        target.mTvTimeStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_time_start_end, "field 'mTvTimeStartEnd'", TextView.class);
        target.mTvChargeStandard = Utils.findRequiredViewAsType(source, R.id.tv_reserve_info_charge_standard, "field 'mTvChargeStandard'", TextView.class);
        // The back view is looked up only to attach the click handler. It is not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        commonBackView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so rapid taps call viewOnclik once.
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
        MyReserveInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call hits the check above.
        this.target = null;

        // After this, the activity's view fields are null, and any callback that touches them
        // would throw a NullPointerException.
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
        target.mTvTimeStartEnd = null;
        target.mTvChargeStandard = null;

        // Removing the listener stops the back view from holding the anonymous listener, which
        // references the activity.
        commonBackView.setOnClickListener(null);
        commonBackView = null;
    }
}
