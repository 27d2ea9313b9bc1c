/*
 * Connects CommitteeIndustryActivity to its view tree. The constructor looks up the title TextView
 * and five clickable views. It stores each clickable view in its own field and hooks it to the
 * activity's viewOnclik through a debouncing listener. unbind reverses all of this. The clickable
 * views are kept in fields only so that unbind can detach their listeners later.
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

public class CommitteeIndustryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private CommitteeIndustryActivity target;

  private View view2131296656;

  private View view2131297285;

  private View view2131297283;

  private View view2131297286;

  private View view2131297284;

  @UiThread
  public CommitteeIndustryActivity_ViewBinding(CommitteeIndustryActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeIndustryActivity_ViewBinding(final CommitteeIndustryActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent or the view has another type. A layout change
    // that drops or retypes these views therefore fails at bind time rather than at first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_committee_industry_info, "method 'viewOnclik'");
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_committee_industry_sign_up, "method 'viewOnclik'");
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_committee_industry_vote, "method 'viewOnclik'");
    view2131297286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_committee_industry_personnel, "method 'viewOnclik'");
    view2131297284 = view;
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
    CommitteeIndustryActivity target = this.target;
    // A second call to unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Each listener is removed before its field is nulled, so a retained view can no longer call
    // viewOnclik on the unbound activity.
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
  }
}
