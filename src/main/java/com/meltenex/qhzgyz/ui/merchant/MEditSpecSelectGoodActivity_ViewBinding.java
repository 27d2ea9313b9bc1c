/*
 * Connects MEditSpecSelectGoodActivity to its layout by looking up each view by id, casting it to
 * the field's type and assigning it. Clicks on common_right, common_back and common_search_back
 * are routed to viewOnclik through DebouncingOnClickListener. unbind reverses this by clearing the
 * activity's view fields and removing the click listeners, and it can succeed only once.
 */
package com.meltenex.qhzgyz.ui.merchant;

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
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class MEditSpecSelectGoodActivity_ViewBinding implements Unbinder {
  private MEditSpecSelectGoodActivity target;

  private View viewCommonRight;

  private View viewCommonBack;

  private View viewCommonSearchBack;

  @UiThread
  public MEditSpecSelectGoodActivity_ViewBinding(MEditSpecSelectGoodActivity target) {
    // Searches for every id in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MEditSpecSelectGoodActivity_ViewBinding(final MEditSpecSelectGoodActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_nc_notice_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both a field and a click target. It is looked up once as a View, kept in
    // viewCommonRight for unbinding, and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    viewCommonRight = view;
    // The debouncing listener keeps rapid repeated taps from running viewOnclik several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_common_search, "field 'mEtKeyWord'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nc_notice, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_nc_notice, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_search_back, "method 'viewOnclik'");
    viewCommonSearchBack = view;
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
    MEditSpecSelectGoodActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's null checks in refreshLayout and
    // showSearchAnimation guard against.
    target.mLlSearch = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtKeyWord = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Listeners are detached so these views no longer call into the activity.
    viewCommonRight.setOnClickListener(null);
    viewCommonRight = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewCommonSearchBack.setOnClickListener(null);
    viewCommonSearchBack = null;
  }
}
