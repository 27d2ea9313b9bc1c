/*
 * Binds the property fee screen's views and click handlers to a PropertyFeeActivity, and releases
 * them again. The two-argument constructor looks up each view by ID under the given root and
 * stores it in the activity's fields. It also attaches listeners to seven of those views that
 * forward every click to the activity's viewOnclik method. The one-argument constructor uses the
 * window's decor view as the root. The seven viewSource fields keep the clickable views so unbind
 * can detach their listeners; unbind may run only once, after binding, and clears every field the
 * constructor set.
 */
package com.meltenex.qhzgyz.ui.home.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.round.ShapedImageView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PropertyFeeActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; once unbind sets it to null, the binding counts as
     * cleared.
     */
    private PropertyFeeActivity target;

    /**
     * Each of these holds a view that got a click listener. viewSource3 through viewSource6 have
     * no matching activity field, so these are the only references to them.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;
    private View viewSource6;

    @UiThread
    public PropertyFeeActivity_ViewBinding(PropertyFeeActivity target) {
        // Searching from the decor view covers the whole window, so the activity's content view
        // must already be set before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyFeeActivity_ViewBinding(final PropertyFeeActivity target, View source) {
        this.target = target;

        // A findRequiredView call throws IllegalStateException, naming the field in its message,
        // when the ID is not under source. The AsType and castView variants also throw when the
        // view has a different class. A layout that drops or retypes one of these views therefore
        // fails here at bind time, not later when the field is used.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // The view is looked up once and serves as both the mTvRight field and a click source.
        // That is why the error description names both the field and viewOnclik.
        View view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        viewSource = view;
        // Every listener in this constructor calls the same viewOnclik and passes it the clicked
        // view. DebouncingOnClickListener ignores a quick repeat click, so a double tap does not
        // reach the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnclik(clickedView);
            }
        });
        target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_user_icon, "field 'mIvUserIcon'", ShapedImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_common_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_user_phone, "field 'mTvUserPhone'", TextView.class);
        target.mTvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_community_name, "field 'mTvCommunityName'", TextView.class);
        target.mTvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_building_address, "field 'mTvBuildingAddress'", TextView.class);
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_start_date, "field 'mTvStartDate'", TextView.class);
        target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_rate, "field 'mTvRate'", TextView.class);
        target.mTvBuildingArea = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_building_area, "field 'mTvBuildingArea'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_property_fee_type, "field 'mRadioGroup'", RadioGroup.class);
        target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_type_title, "field 'mTvTypeTitle'", TextView.class);
        target.mTvTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_type_num, "field 'mTvTypeNum'", TextView.class);
        target.mTvStandardAmount = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_standard_amount, "field 'mTvStandardAmount'", TextView.class);
        target.mTvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_discount_amount, "field 'mTvDiscountAmount'", TextView.class);
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_end_date, "field 'mTvEndDate'", TextView.class);
        target.mTvActiv_data = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_activ_data, "field 'mTvActiv_data'", TextView.class);
        target.mTvDiscountCloseDate = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_discount_close_date, "field 'mTvDiscountCloseDate'", TextView.class);
        target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_pay_amount, "field 'mTvPayAmount'", TextView.class);
        target.mTvBonusPoints = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_bonus_points, "field 'mTvBonusPoints'", TextView.class);
        // Same pattern as mTvRight: this image is both a bound field and a click source.
        View view1 = Utils.findRequiredView(source, R.id.iv_property_fee_is_complete, "field 'mIvIsComplete' and method 'viewOnclik'");
        target.mIvIsComplete = Utils.castView(view1, R.id.iv_property_fee_is_complete, "field 'mIvIsComplete'", ImageView.class);
        viewSource1 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnclik(clickedView);
            }
        });
        target.mLlDiscountAmount = Utils.findRequiredViewAsType(source, R.id.ll_property_fee_discount_amount, "field 'mLlDiscountAmount'", LinearLayout.class);
        target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_property_fee_remark, "field 'mLlRemark'", LinearLayout.class);
        target.mmTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_property_fee_remark, "field 'mmTvRemark'", TextView.class);
        target.mLlDiscountCloseDate = Utils.findRequiredViewAsType(source, R.id.ll_fee_discount_close_date, "field 'mLlDiscountCloseDate'", LinearLayout.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_property_fee, "field 'mStatefulLayout'", StatefulLayout.class);
        target.giftsll = Utils.findRequiredViewAsType(source, R.id.giftsll, "field 'giftsll'", LinearLayout.class);
        target.giftsbalance = Utils.findRequiredViewAsType(source, R.id.giftsbalance, "field 'giftsbalance'", TextView.class);
        // The gifts image is the third view that is both a field and a click source; giftsll,
        // giftsbalance and giftstv around it are plain fields.
        View view2 = Utils.findRequiredView(source, R.id.giftsimg, "field 'giftsimg' and method 'viewOnclik'");
        target.giftsimg = Utils.castView(view2, R.id.giftsimg, "field 'giftsimg'", ImageView.class);
        viewSource2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnclik(clickedView);
            }
        });
        target.giftstv = Utils.findRequiredViewAsType(source, R.id.giftstv, "field 'giftstv'", TextView.class);
        // The back, OK, add and subtract views are bound only for clicks and get no activity
        // field. Only viewSource3 to viewSource6 keep them, so unbind can reach them.
        View view3 = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        viewSource3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnclik(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.bt_property_fee_ok, "method 'viewOnclik'");
        viewSource4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnclik(clickedView);
            }
        });
        // The add and subtract controls next to mTvTypeNum also go through viewOnclik, with the
        // clicked view passed in.
        View view5 = Utils.findRequiredView(source, R.id.tv_property_fee_type_num_add, "method 'viewOnclik'");
        viewSource5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnclik(clickedView);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_property_fee_type_num_sub, "method 'viewOnclik'");
        viewSource6 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewOnclik(clickedView);
            }
        });
    }

    /**
     * Must be called once, after the constructor has finished; the listener cleanup below assumes
     * all seven viewSource fields were set.
     */
    @Override
    @CallSuper
    public void unbind() {
        PropertyFeeActivity target = this.target;
        // A second call throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Any code in the
        // activity that reads these fields after unbind gets null.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mIvUserIcon = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mTvCommunityName = null;
        target.mTvBuildingAddress = null;
        target.mTvStartDate = null;
        target.mTvRate = null;
        target.mTvBuildingArea = null;
        target.mRadioGroup = null;
        target.mTvTypeTitle = null;
        target.mTvTypeNum = null;
        target.mTvStandardAmount = null;
        target.mTvDiscountAmount = null;
        target.mTvEndDate = null;
        target.mTvActiv_data = null;
        target.mTvDiscountCloseDate = null;
        target.mTvPayAmount = null;
        target.mTvBonusPoints = null;
        target.mIvIsComplete = null;
        target.mLlDiscountAmount = null;
        target.mLlRemark = null;
        target.mmTvRemark = null;
        target.mLlDiscountCloseDate = null;
        target.mStatefulLayout = null;
        target.giftsll = null;
        target.giftsbalance = null;
        target.giftsimg = null;
        target.giftstv = null;

        // The listeners are removed because each anonymous listener captures target. The views are
        // then released so this binding no longer holds them either.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;
        viewSource5.setOnClickListener(null);
        viewSource5 = null;
        viewSource6.setOnClickListener(null);
        viewSource6 = null;
    }
}
