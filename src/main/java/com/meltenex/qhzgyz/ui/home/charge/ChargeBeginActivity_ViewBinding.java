/*
 * Binds ChargeBeginActivity's annotated fields and click handling to views in its layout, and
 * reverses that in unbind. The constructor resolves twenty-two view fields by id under the source
 * view, each required to exist and to match its declared class. It attaches debounced click
 * listeners to three views: the gifts image, the back button and the submit button. Each listener
 * passes the tapped view to the single viewOnclik method. unbind clears every field and listener
 * and may run only once.
 */
package com.meltenex.qhzgyz.ui.home.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;
import com.meltenex.qhzgyz.widght.tab.CommonTabLayout;

public class ChargeBeginActivity_ViewBinding implements Unbinder {
  private ChargeBeginActivity target;

  /**
   * This and the next two views carry click listeners and are kept so unbind can detach exactly
   * those listeners.
   */
  private View giftsimgView;

  private View commonBackView;

  private View submitView;

  @UiThread
  public ChargeBeginActivity_ViewBinding(ChargeBeginActivity target) {
    // The decor view is the root searched, so every id must lie in the activity window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeBeginActivity_ViewBinding(final ChargeBeginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the named class; the quoted text
    // names the field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_charge_begin, "field 'mStatefulLayout'", StatefulLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_code, "field 'mTvCode'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_power, "field 'mTvPower'", TextView.class);
    target.mTvElectricity_fee = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_charging_electricity_fee, "field 'mTvElectricity_fee'", TextView.class);
    target.mTvGunNum = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_gun_num, "field 'mTvGunNum'", TextView.class);
    target.mLlService_fee = Utils.findRequiredViewAsType(source, R.id.ll_charge_begin_charging_service_fee, "field 'mLlService_fee'", LinearLayout.class);
    target.mTvService_fee = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_charging_service_fee, "field 'mTvService_fee'", TextView.class);
    target.mRvGun = Utils.findRequiredViewAsType(source, R.id.rv_charge_begin_gun, "field 'mRvGun'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_charge_begin_type, "field 'mTabLayout'", CommonTabLayout.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_charge_begin_type, "field 'mRvType'", RecyclerView.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_charge_begin_type, "field 'mLlType'", LinearLayout.class);
    target.mTvTypePrefix = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_type_prefix, "field 'mTvTypePrefix'", TextView.class);
    target.mTvTypeSuffix = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_type_suffix, "field 'mTvTypeSuffix'", TextView.class);
    target.mEtTypeInput = Utils.findRequiredViewAsType(source, R.id.et_charge_begin_type_input, "field 'mEtTypeInput'", EditText.class);
    target.mTvTypeAuto = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_type_auto, "field 'mTvTypeAuto'", TextView.class);
    target.mTvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_charge_begin_service_phone, "field 'mTvServicePhone'", TextView.class);
    target.giftsll = Utils.findRequiredViewAsType(source, R.id.giftsll, "field 'giftsll'", LinearLayout.class);
    // giftsimg is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.giftsimg, "field 'giftsimg' and method 'viewOnclik'");
    // Throws if the view found under this id is not an ImageView.
    target.giftsimg = Utils.castView(view, R.id.giftsimg, "field 'giftsimg'", ImageView.class);
    giftsimgView = view;
    // Debounced, so a repeat tap that arrives before the first has been handled does not reach
    // viewOnclik again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.giftsbalance = Utils.findRequiredViewAsType(source, R.id.giftsbalance, "field 'giftsbalance'", TextView.class);
    target.giftstv = Utils.findRequiredViewAsType(source, R.id.giftstv, "field 'giftstv'", TextView.class);
    // The back button has no field; it is looked up only so the listener can be attached.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Submit is also listener-only, and its debounced listener drops a repeat tap that comes
    // before the first tap has been handled.
    view = Utils.findRequiredView(source, R.id.rtv_charge_begin_submit, "method 'viewOnclik'");
    submitView = view;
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
    ChargeBeginActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-two fields the constructor set, so the activity holds no view references
    // after unbinding.
    target.mTvTitle = null;
    target.mStatefulLayout = null;
    target.mTvName = null;
    target.mTvCode = null;
    target.mTvPower = null;
    target.mTvElectricity_fee = null;
    target.mTvGunNum = null;
    target.mLlService_fee = null;
    target.mTvService_fee = null;
    target.mRvGun = null;
    target.mTabLayout = null;
    target.mRvType = null;
    target.mLlType = null;
    target.mTvTypePrefix = null;
    target.mTvTypeSuffix = null;
    target.mEtTypeInput = null;
    target.mTvTypeAuto = null;
    target.mTvServicePhone = null;
    target.giftsll = null;
    target.giftsimg = null;
    target.giftsbalance = null;
    target.giftstv = null;

    // Detaches each of the three listeners the constructor attached, so those views no longer
    // reference this binding or the activity.
    giftsimgView.setOnClickListener(null);
    giftsimgView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
