/*
 * Binds CommitteeIndustryInfoActivity's title, four detail text views and stateful layout as
 * required views. It routes the back button to viewOnclik through a debouncing listener, and
 * unbind nulls those fields and detaches that listener. Only the back view is kept in a field,
 * because it is the only one with a listener to remove.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CommitteeIndustryInfoActivity_ViewBinding implements Unbinder {
  private CommitteeIndustryInfoActivity target;

  private View view2131296656;

  @UiThread
  public CommitteeIndustryInfoActivity_ViewBinding(CommitteeIndustryInfoActivity target) {
    // Binds against the decor view, so the layout holding all seven required ids must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeIndustryInfoActivity_ViewBinding(final CommitteeIndustryInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_committee_industry_info_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_committee_industry_info_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_committee_industry_info_address, "field 'mTvAddress'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_committee_industry_info_desc, "field 'mTvDesc'", TextView.class);
    // This assignment is what lets the null check in showStateLayout pass. After unbind the field
    // is null again, and a late state update is skipped.
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_committee_industry_info, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeIndustryInfoActivity target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvDesc = null;
    target.mStatefulLayout = null;

    // Removing the listener stops a late click from calling viewOnclik on the unbound activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
