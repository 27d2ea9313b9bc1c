/*
 * Binds CarLeaseParkingActivity's title, search toggle, search field, search container, list and
 * stateful layout into its fields. Clicks on the toggle, back and search-back views go to its
 * viewOnclik. unbind nulls those fields, removes the three listeners and throws if it is called
 * twice.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.ClearEditText;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CarLeaseParkingActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value afterward marks the bindings as cleared.
   */
  private CarLeaseParkingActivity target;

  /**
   * These three fields keep the click-source views so that unbind can remove their listeners.
   */
  private View commonRightView;
  private View commonBackView;
  private View commonSearchBackView;

  @UiThread
  public CarLeaseParkingActivity_ViewBinding(CarLeaseParkingActivity target) {
    // The lookup root is the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLeaseParkingActivity_ViewBinding(final CarLeaseParkingActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The search toggle is looked up once, cast into mTvRight, and given a debounced listener, so
    // two quick taps toggle the box only once.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_common_search, "field 'mEtKeyWord'", ClearEditText.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_car_lease_parking_search, "field 'mLlSearch'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car_lease_parking, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_car_lease_parking, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
    // common_search_back has no activity field, only a click handler, so commonSearchBackView is
    // the sole reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.common_search_back, "method 'viewOnclik'");
    commonSearchBackView = view;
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
    CarLeaseParkingActivity target = this.target;
    // The null check makes a repeated unbind throw, and clearing target first guarantees that the
    // next call sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtKeyWord = null;
    target.mLlSearch = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    // Each listener field is non-null here, because the constructor either set it or threw.
    // Detaching the listeners keeps late clicks from reaching viewOnclik after the fields above
    // have been nulled.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    commonSearchBackView.setOnClickListener(null);
    commonSearchBackView = null;
  }
}
