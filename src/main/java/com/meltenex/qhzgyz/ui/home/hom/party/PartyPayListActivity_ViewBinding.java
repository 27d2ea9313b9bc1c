/*
 * Connects PartyPayListActivity's annotated fields and its back-button handler to views in the
 * layout, and undoes those links in unbind. Construction must come after the layout is set,
 * because each lookup requires its view to be present with the declared type.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PartyPayListActivity_ViewBinding implements Unbinder {
  private PartyPayListActivity target;

  /**
   * Holds the back button so that unbind can remove the listener set on it.
   */
  private View view2131296656;

  @UiThread
  public PartyPayListActivity_ViewBinding(PartyPayListActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyPayListActivity_ViewBinding(final PartyPayListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_party_pay_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_party_pay_list, "field 'mStatefulLayout'", StatefulLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // The debouncing listener drops clicks that arrive before the first click has been handled, so
    // a double tap on back calls viewOnclik only once.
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
    PartyPayListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to views.
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mStatefulLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
