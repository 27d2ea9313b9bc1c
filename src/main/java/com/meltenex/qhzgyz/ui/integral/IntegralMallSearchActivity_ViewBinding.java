/*
 * Binds IntegralMallSearchActivity's search box, list and refresh layout from the activity window.
 * It also hooks a debounced click on the back button to viewOnclik. unbind clears those three
 * fields and the listener, and it may be called only once.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class IntegralMallSearchActivity_ViewBinding implements Unbinder {
  private IntegralMallSearchActivity target;

  /**
   * Back button view, retained so unbind can detach its listener.
   */
  private View view2131296656;

  @UiThread
  public IntegralMallSearchActivity_ViewBinding(IntegralMallSearchActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallSearchActivity_ViewBinding(final IntegralMallSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_integral_mall_search, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_common_refresh_list, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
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
    IntegralMallSearchActivity target = this.target;
    // A null target means unbind already ran; clearing it here first makes any second call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mRecyclerView = null;
    // After this, the activity's finishRefreshLayout sees a null mSmartRefreshLayout and skips its
    // view updates.
    target.mSmartRefreshLayout = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
