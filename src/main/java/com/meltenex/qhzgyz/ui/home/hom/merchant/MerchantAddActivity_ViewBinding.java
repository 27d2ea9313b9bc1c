/*
 * Connects the widgets of a MerchantAddActivity layout to the activity's fields and its single
 * click handler, then undoes that on unbind. The constructor resolves each id under a source view,
 * type-checks it and stores it in an activity field. It attaches a debouncing listener forwarding
 * to viewOnclik on six views. Three of these, the in-time and licence start and end rows, also
 * fill fields. Those six views are kept here so that unbind, which may run only once, can clear
 * the activity fields and detach every listener.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class MerchantAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, so a non-null value means the bindings are still
     * live.
     */
    private MerchantAddActivity target;

    /**
     * The six listener-carrying views are stored in these fields only so unbind can remove their
     * listeners.
     */
    private View view2131297379;

    private View view2131296656;

    private View view2131297381;

    private View view2131297380;

    private View view2131297634;

    private View view2131297382;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity has set
     * its content; a missing id throws IllegalStateException naming the quoted field.
     */
    @UiThread
    public MerchantAddActivity_ViewBinding(MerchantAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it.
     */
    @UiThread
    public MerchantAddActivity_ViewBinding(final MerchantAddActivity target, View source) {
        this.target = target;

        View view;
        // Ids bound only to fields use findRequiredViewAsType, which checks presence and class in
        // one call.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_name, "field 'mEtName'", EditText.class);
        target.mRvImageUrl = Utils.findRequiredViewAsType(source, R.id.rv_merchant_add_image_url, "field 'mRvImageUrl'", RecyclerView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_merchant_add_type, "field 'mTvType'", TextView.class);
        target.mEtContacterName = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_contacter_name, "field 'mEtContacterName'", EditText.class);
        target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_telephone, "field 'mEtTelephone'", EditText.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_mobile, "field 'mEtMobile'", EditText.class);
        target.mTvInTime = Utils.findRequiredViewAsType(source, R.id.tv_merchant_add_in_time, "field 'mTvInTime'", TextView.class);
        // The in-time row is both a field and a click source, so it is found once and then
        // castView verifies it is a LinearLayout before storing it.
        view = Utils.findRequiredView(source, R.id.ll_merchant_add_in_time, "field 'mLlMerchantAddInTime' and method 'viewOnclik'");
        target.mLlMerchantAddInTime = Utils.castView(view, R.id.ll_merchant_add_in_time, "field 'mLlMerchantAddInTime'", LinearLayout.class);
        view2131297379 = view;
        // All six listeners call the same viewOnclik, which receives the clicked view to
        // distinguish them; the debouncing listener suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_address, "field 'mEtAddress'", EditText.class);
        target.mEtLicenceNumber = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_licence_number, "field 'mEtLicenceNumber'", EditText.class);
        target.mEtLicenceAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_licence_address, "field 'mEtLicenceAddress'", EditText.class);
        target.mTvLicenceStartTime = Utils.findRequiredViewAsType(source, R.id.tv_merchant_add_licence_start_time, "field 'mTvLicenceStartTime'", TextView.class);
        // The licence start and end rows repeat the in-time row's find, cast, store and listen
        // steps.
        view = Utils.findRequiredView(source, R.id.ll_merchant_add_licence_start_time, "field 'mLlMerchantAddLicenceStartTime' and method 'viewOnclik'");
        target.mLlMerchantAddLicenceStartTime = Utils.castView(view, R.id.ll_merchant_add_licence_start_time, "field 'mLlMerchantAddLicenceStartTime'", LinearLayout.class);
        view2131297381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        target.mTvLicenceEndTime = Utils.findRequiredViewAsType(source, R.id.tv_merchant_add_licence_end_time, "field 'mTvLicenceEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_merchant_add_licence_end_time, "field 'mLlMerchantAddLicenceEndTime' and method 'viewOnclik'");
        target.mLlMerchantAddLicenceEndTime = Utils.castView(view, R.id.ll_merchant_add_licence_end_time, "field 'mLlMerchantAddLicenceEndTime'", LinearLayout.class);
        view2131297380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        // Four RecyclerView fields are bound in this constructor; this class sets no adapter or
        // listener on any of them.
        target.mRvLicenceImage = Utils.findRequiredViewAsType(source, R.id.rv_merchant_add_licence_image, "field 'mRvLicenceImage'", RecyclerView.class);
        target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_id_card, "field 'mEtIdCard'", EditText.class);
        // The radio group gets no listener here, so this class adds no reaction to its checked
        // state.
        target.mRgIsService = Utils.findRequiredViewAsType(source, R.id.rg_merchant_add_is_service, "field 'mRgIsService'", RadioGroup.class);
        target.mRvCardImageFront = Utils.findRequiredViewAsType(source, R.id.rv_merchant_add_card_image_front, "field 'mRvCardImageFront'", RecyclerView.class);
        target.mRvCardImageReverse = Utils.findRequiredViewAsType(source, R.id.rv_merchant_add_card_image_reverse, "field 'mRvCardImageReverse'", RecyclerView.class);
        target.mEtIntroduction = Utils.findRequiredViewAsType(source, R.id.et_merchant_add_introduction, "field 'mEtIntroduction'", EditText.class);
        // castView inside findRequiredViewAsType fails unless the view under sfl_merchant_add is a
        // StatefulLayout.
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_merchant_add, "field 'mStatefulLayout'", StatefulLayout.class);
        // common_back, merchant_add_submit and ll_merchant_add_type carry listeners but fill no
        // activity field.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.merchant_add_submit, "method 'viewOnclik'");
        view2131297634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_merchant_add_type, "method 'viewOnclik'");
        view2131297382 = view;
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
        // Nulling the field before clearing means a second call hits the check and throws rather
        // than clearing twice.
        MerchantAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 23 fields the constructor filled are cleared, so the activity sees null for each
        // after unbind.
        target.mTvTitle = null;
        target.mEtName = null;
        target.mRvImageUrl = null;
        target.mTvType = null;
        target.mEtContacterName = null;
        target.mEtTelephone = null;
        target.mEtMobile = null;
        target.mTvInTime = null;
        target.mLlMerchantAddInTime = null;
        target.mEtAddress = null;
        target.mEtLicenceNumber = null;
        target.mEtLicenceAddress = null;
        target.mTvLicenceStartTime = null;
        target.mLlMerchantAddLicenceStartTime = null;
        target.mTvLicenceEndTime = null;
        target.mLlMerchantAddLicenceEndTime = null;
        target.mRvLicenceImage = null;
        target.mEtIdCard = null;
        target.mRgIsService = null;
        target.mRvCardImageFront = null;
        target.mRvCardImageReverse = null;
        target.mEtIntroduction = null;
        target.mStatefulLayout = null;

        // Each listener captures the activity, so removing it before dropping the view reference
        // stops these views from keeping the activity reachable.
        view2131297379.setOnClickListener(null);
        view2131297379 = null;
        view2131297381.setOnClickListener(null);
        view2131297381 = null;
        view2131297380.setOnClickListener(null);
        view2131297380 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131297634.setOnClickListener(null);
        view2131297634 = null;
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
    }
}
