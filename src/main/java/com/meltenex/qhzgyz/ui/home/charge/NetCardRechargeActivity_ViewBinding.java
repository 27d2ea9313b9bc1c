/*
 * Wires the recharge screen's views into NetCardRechargeActivity and routes its clicks to the
 * activity's viewOnclik for Butter Knife. The constructor looks up eighteen views and stores each
 * in a field of the activity. It also attaches a debounced click listener to six views and keeps
 * each of those views in a field here. unbind later drops every field and listener in turn and may
 * run only once. The activity's layout must be inflated before construction, because each lookup
 * fails on a missing id.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class NetCardRechargeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private NetCardRechargeActivity target;

    /**
     * Clicked views are held here only so unbind can take their listeners off again. The back
     * button and the submit view have no field on the activity, so these are the only references
     * to them.
     */
    private View view_common_back;
    private View view_tv_net_card_recharge_type_car;
    private View view_tv_net_card_recharge_type_water;
    private View view_tv_net_card_recharge_input_money;
    private View view_rtv_net_card_recharge_submit;
    private View view_giftsimg;

    @UiThread
    public NetCardRechargeActivity_ViewBinding(NetCardRechargeActivity target) {
        // Binds against the window's decor view, so every id is searched for in the whole window.
        // setContentView must already have run, or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NetCardRechargeActivity_ViewBinding(final NetCardRechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException when the id is absent or the
        // view is not of the given class. The quoted string names the field in that message.
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_net_card_recharge_parent, "field 'mLlParent'", LinearLayout.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_net_card_recharge, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // giftsimg is bound twice: here as a field and below as a click source, so both refer to
        // the same view.
        target.giftsimg = Utils.findRequiredViewAsType(source, R.id.giftsimg, "field 'giftsimg'", ImageView.class);
        target.mmTvTypeCar = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_type_car, "field 'mmTvTypeCar'", TextView.class);
        target.mmTvTypeWater = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_type_water, "field 'mmTvTypeWater'", TextView.class);
        target.mmTvCarBalance = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_car_balance, "field 'mmTvCarBalance'", TextView.class);
        target.mmTvWaterBalance = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_water_balance, "field 'mmTvWaterBalance'", TextView.class);
        target.mmTvInputMoney = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_input_money, "field 'mmTvInputMoney'", TextView.class);
        target.mLlPremium = Utils.findRequiredViewAsType(source, R.id.ll_net_card_recharge_premium, "field 'mLlPremium'", LinearLayout.class);
        target.mmTvPremiumContent = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_premium_content, "field 'mmTvPremiumContent'", TextView.class);
        target.mmLlGiftMoney = Utils.findRequiredViewAsType(source, R.id.ll_net_card_recharge_gift_money, "field 'mmLlGiftMoney'", LinearLayout.class);
        target.mmTvGiftMoney = Utils.findRequiredViewAsType(source, R.id.tv_net_card_recharge_gift_money, "field 'mmTvGiftMoney'", TextView.class);
        target.chongdianzhuangll = Utils.findRequiredViewAsType(source, R.id.chongdianzhuangll, "field 'chongdianzhuangll'", LinearLayout.class);
        target.yinshuill = Utils.findRequiredViewAsType(source, R.id.yinshuill, "field 'yinshuill'", LinearLayout.class);
        target.giftsll = Utils.findRequiredViewAsType(source, R.id.giftsll, "field 'giftsll'", LinearLayout.class);
        target.giftsbalance = Utils.findRequiredViewAsType(source, R.id.giftsbalance, "field 'giftsbalance'", TextView.class);
        target.giftstv = Utils.findRequiredViewAsType(source, R.id.giftstv, "field 'giftstv'", TextView.class);
        // The anonymous listeners capture target, so each view refers back to the activity until
        // unbind clears its listener. DebouncingOnClickListener lets one click through and ignores
        // further debounced clicks until its posted re-enable runs, so a fast double tap calls
        // viewOnclik once.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // Both type tabs and the amount view reach the same viewOnclik. It receives the clicked
        // view, so it can branch on that view's id.
        view = Utils.findRequiredView(source, R.id.tv_net_card_recharge_type_car, "method 'viewOnclik'");
        view_tv_net_card_recharge_type_car = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_net_card_recharge_type_water, "method 'viewOnclik'");
        view_tv_net_card_recharge_type_water = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_net_card_recharge_input_money, "method 'viewOnclik'");
        view_tv_net_card_recharge_input_money = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // The submit view is found with findRequiredView only, because no activity field is bound
        // to it.
        view = Utils.findRequiredView(source, R.id.rtv_net_card_recharge_submit, "method 'viewOnclik'");
        view_rtv_net_card_recharge_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.giftsimg, "method 'viewOnclik'");
        view_giftsimg = view;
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
        // The local copy lets the field be nulled at once while the activity's fields are still
        // cleared through it. Calling unbind a second time hits the null check and throws.
        NetCardRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any later use of these activity fields, such as from a late network
        // callback, sees null.
        target.mLlParent = null;
        target.mStatefulLayout = null;
        target.mTvTitle = null;
        target.giftsimg = null;
        target.mmTvTypeCar = null;
        target.mmTvTypeWater = null;
        target.mmTvCarBalance = null;
        target.mmTvWaterBalance = null;
        target.mmTvInputMoney = null;
        target.mLlPremium = null;
        target.mmTvPremiumContent = null;
        target.mmLlGiftMoney = null;
        target.mmTvGiftMoney = null;
        target.chongdianzhuangll = null;
        target.yinshuill = null;
        target.giftsll = null;
        target.giftsbalance = null;
        target.giftstv = null;

        // Removing each listener breaks the view-to-activity link the anonymous listener holds,
        // and then the view itself is dropped.
        view_common_back.setOnClickListener(null);
        view_common_back = null;

        view_tv_net_card_recharge_type_car.setOnClickListener(null);
        view_tv_net_card_recharge_type_car = null;

        view_tv_net_card_recharge_type_water.setOnClickListener(null);
        view_tv_net_card_recharge_type_water = null;

        view_tv_net_card_recharge_input_money.setOnClickListener(null);
        view_tv_net_card_recharge_input_money = null;

        view_rtv_net_card_recharge_submit.setOnClickListener(null);
        view_rtv_net_card_recharge_submit = null;

        view_giftsimg.setOnClickListener(null);
        view_giftsimg = null;
    }
}
