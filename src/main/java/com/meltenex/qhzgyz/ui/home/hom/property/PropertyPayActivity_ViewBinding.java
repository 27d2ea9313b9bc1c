/*
 * Binds the property payment screen's views to fields of PropertyPayActivity and sends clicks from
 * six views to its one viewOnclik handler. The constructor looks up each view by id under the
 * source view, using ButterKnife's required lookups, which throw if an id is absent or the view
 * has the wrong class. It then attaches debouncing click listeners. The clickable views are kept
 * in this object's own fields so unbind can detach their listeners. unbind also nulls every bound
 * field on the target and may run only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.property;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.bt.onoff.SwitchButton;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;

public class PropertyPayActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; its null value is what marks the bindings as already cleared.
     */
    private PropertyPayActivity target;

    /**
     * References to the six clickable views, needed only by unbind; three of them (back, mMeView,
     * mAliView) have no field on the target, so this is the only place they are held.
     */
    private View mRightView;
    private View mWchatView;
    private View mOkView;
    private View mBackView;
    private View mMeView;
    private View mAliView;

    @UiThread
    public PropertyPayActivity_ViewBinding(PropertyPayActivity target) {
        // Searches the window's decor view, so the layout must already be set on the activity or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyPayActivity_ViewBinding(final PropertyPayActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // The description string is used only to build the exception message when the id is
        // missing.
        View mRightView = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        // castView re-checks that the found view is a TextView and throws with the given
        // description if it is not.
        target.mTvRight = Utils.castView(mRightView, R.id.common_right, "field 'mTvRight'", TextView.class);
        this.mRightView = mRightView;
        // ButterKnife's debouncing listener drops a second tap until the main thread has run once
        // more. Its enabled flag is static, so near-simultaneous taps on two different bound views
        // also collapse to one.
        mRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views here call the same viewOnclik, which has to tell them apart
                // by the clicked view's id.
                target.viewOnclik(p0);
            }
        });

        // If any lookup in this run fails, the exception stops binding with only the earlier
        // fields set on the target.
        target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_property_pay_icon, "field 'mIvUserIcon'", CircleImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_name, "field 'mTvUserName'", TextView.class);
        target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_community_name, "field 'mTvCommunityName'", TextView.class);
        target.mLLBuildingAddress = Utils.findRequiredViewAsType(source, R.id.ll_property_pay_building_address, "field 'mLLBuildingAddress'", LinearLayout.class);
        target.mtvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_building_address, "field 'mtvBuildingAddress'", TextView.class);
        target.mLLLicensePlate = Utils.findRequiredViewAsType(source, R.id.ll_property_pay_license_plate, "field 'mLLLicensePlate'", LinearLayout.class);
        target.mTvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_license_plate, "field 'mTvLicensePlate'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_money, "field 'mTvPayMoney'", TextView.class);
        target.mIvPayAli = Utils.findRequiredViewAsType(source, R.id.iv_property_pay_ali, "field 'mIvPayAli'", ImageView.class);
        target.mIvPayWchat = Utils.findRequiredViewAsType(source, R.id.iv_property_pay_wchat, "field 'mIvPayWchat'", ImageView.class);
        target.mTvMeBalance = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_me_balance, "field 'mTvMeBalance'", TextView.class);
        target.mIvPayMe = Utils.findRequiredViewAsType(source, R.id.iv_property_pay_me, "field 'mIvPayMe'", ImageView.class);
        target.mTvPropertyPayPoint = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_point, "field 'mTvPropertyPayPoint'", TextView.class);
        target.mTvPropertyPayDate = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_date, "field 'mTvPropertyPayDate'", TextView.class);
        // The cast is to the app's own SwitchButton, so the layout must use that widget at this
        // id.
        target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.sb_property_pay, "field 'mSwitchButton'", SwitchButton.class);
        target.mTvPropertyPayPointMoney = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_point_money, "field 'mTvPropertyPayPointMoney'", TextView.class);
        target.mTvFinalMoney = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_final_money, "field 'mTvFinalMoney'", TextView.class);

        // The payment row fills a field and reports clicks; the lookup must find a LinearLayout or
        // castView throws.
        View mWchatView = Utils.findRequiredView(source, R.id.ll_property_pay_wchat, "field 'mLlPropertyPayWchat' and method 'viewOnclik'");
        target.mLlPropertyPayWchat = Utils.castView(mWchatView, R.id.ll_property_pay_wchat, "field 'mLlPropertyPayWchat'", LinearLayout.class);
        this.mWchatView = mWchatView;
        mWchatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        target.mLlPoint = Utils.findRequiredViewAsType(source, R.id.ll_property_pay_point, "field 'mLlPoint'", LinearLayout.class);
        target.mLlPointDeduction = Utils.findRequiredViewAsType(source, R.id.ll_property_pay_point_deduction, "field 'mLlPointDeduction'", LinearLayout.class);
        target.mLlParkingNumber = Utils.findRequiredViewAsType(source, R.id.ll_property_pay_parking_number, "field 'mLlParkingNumber'", LinearLayout.class);
        target.mTvParkingNumber = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_parking_number, "field 'mTvParkingNumber'", TextView.class);
        target.mLlRate = Utils.findRequiredViewAsType(source, R.id.ll_property_pay_rate, "field 'mLlRate'", LinearLayout.class);
        target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_rate, "field 'mTvRate'", TextView.class);
        target.mLlBuildingArea = Utils.findRequiredViewAsType(source, R.id.ll_property_pay_building_area, "field 'mLlBuildingArea'", LinearLayout.class);
        target.mTvBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_property_pay_building_area, "field 'mTvBuildingArea'", TextView.class);

        // The confirm view must be an android.widget.Button or a subclass to pass castView.
        View mOkView = Utils.findRequiredView(source, R.id.bt_property_pay_ok, "field 'mButton' and method 'viewOnclik'");
        target.mButton = Utils.castView(mOkView, R.id.bt_property_pay_ok, "field 'mButton'", Button.class);
        this.mOkView = mOkView;
        mOkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // Views from here on are bound only for clicks; the description names just the method
        // because the target has no field for them.
        View mBackView = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        this.mBackView = mBackView;
        mBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        View mMeView = Utils.findRequiredView(source, R.id.ll_property_pay_me, "method 'viewOnclik'");
        this.mMeView = mMeView;
        mMeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        View mAliView = Utils.findRequiredView(source, R.id.ll_property_pay_ali, "method 'viewOnclik'");
        this.mAliView = mAliView;
        mAliView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
    }

    /**
     * Runs on the UI thread; a second call throws because target was already set to null by the
     * first.
     */
    @Override
    @CallSuper
    public void unbind() {
        PropertyPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any repeat call is rejected even if it happens
        // while this call is still running.
        this.target = null;


        // Nulling the target's fields drops its references to the view tree, and any code that
        // null-checks these fields afterwards will skip its UI updates.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mIvUserIcon = null;
        target.mTvUserName = null;
        target.mTvCommunityName = null;
        target.mLLBuildingAddress = null;
        target.mtvBuildingAddress = null;
        target.mLLLicensePlate = null;
        target.mTvLicensePlate = null;
        target.mTvPayType = null;
        target.mTvPayMoney = null;
        target.mIvPayAli = null;
        target.mIvPayWchat = null;
        target.mTvMeBalance = null;
        target.mIvPayMe = null;
        target.mTvPropertyPayPoint = null;
        target.mTvPropertyPayDate = null;
        target.mSwitchButton = null;
        target.mTvPropertyPayPointMoney = null;
        target.mTvFinalMoney = null;
        target.mLlPropertyPayWchat = null;
        target.mLlPoint = null;
        target.mLlPointDeduction = null;
        target.mLlParkingNumber = null;
        target.mTvParkingNumber = null;
        target.mLlRate = null;
        target.mTvRate = null;
        target.mLlBuildingArea = null;
        target.mTvBuildingArea = null;
        target.mButton = null;

        // The anonymous listeners capture target, so detaching them removes the path from each
        // view back to the activity.
        mRightView.setOnClickListener(null);
        mRightView = null;
        mWchatView.setOnClickListener(null);
        mWchatView = null;
        mOkView.setOnClickListener(null);
        mOkView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        mMeView.setOnClickListener(null);
        mMeView = null;
        mAliView.setOnClickListener(null);
        mAliView = null;
    }
}
