/*
 * Assigns ChargeClientListFragment's RecyclerView and StatefulLayout fields from the views with
 * the matching ids in source, and unbind sets them back to null so late presenter callbacks hit
 * the fragment's null checks instead of detached views.
 */
package com.meltenex.qhzgyz.ui.home.charge.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class ChargeClientListFragment_ViewBinding implements Unbinder
{
  private ChargeClientListFragment target;

  @UiThread
  public ChargeClientListFragment_ViewBinding(ChargeClientListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_charge_client_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.srl_charge_client_list, "field 'mStatefulLayout'", StatefulLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeClientListFragment target = this.target;
    // unbind works only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatefulLayout = null;
  }
}
