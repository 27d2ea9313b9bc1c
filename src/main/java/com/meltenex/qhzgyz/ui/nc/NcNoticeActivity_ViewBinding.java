/*
 * Connects NcNoticeActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view, stores it in the activity's field, and attaches
 * debounced listeners that forward the back, right and search-back buttons to viewOnclik. unbind
 * nulls those fields, removes the listeners, and can run only once per binding.
 */
package com.meltenex.qhzgyz.ui.nc;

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

public class NcNoticeActivity_ViewBinding implements Unbinder {
  private NcNoticeActivity target;

  /**
   * Kept so unbind can detach the listener; the same pattern holds for the two view fields below.
   */
  private View mCommonRightView;

  private View mCommonBackView;

  private View mCommonSearchBackView;

  @UiThread
  public NcNoticeActivity_ViewBinding(NcNoticeActivity target) {
    // Without an explicit root, views are searched from the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NcNoticeActivity_ViewBinding(final NcNoticeActivity target, View source) {
    this.target = target;

    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_nc_notice_search, "field 'mLlSearch'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    View view;
    // This view is both a bound field and a click target, so it is found once, then cast to
    // TextView and given a listener.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    mCommonRightView = view;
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
    mCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_search_back, "method 'viewOnclik'");
    mCommonSearchBackView = view;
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
    NcNoticeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSearch = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtKeyWord = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing each listener drops the listener's reference to the activity.
    mCommonRightView.setOnClickListener(null);
    mCommonRightView = null;
    mCommonBackView.setOnClickListener(null);
    mCommonBackView = null;
    mCommonSearchBackView.setOnClickListener(null);
    mCommonSearchBackView = null;
  }
}
