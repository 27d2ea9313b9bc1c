/*
 * Wires NcQaActivity to its layout: each annotated view is looked up by id and stored in its
 * field. Clicks on the right title button, the filter icon and the back button are routed to
 * viewOnclik through DebouncingOnClickListener. unbind reverses all of this by nulling the fields
 * and removing the listeners, and a second call throws.
 */
package com.meltenex.qhzgyz.ui.nc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class NcQaActivity_ViewBinding implements Unbinder {
  private NcQaActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View mRightView;

  private View mFilterView;

  private View mBackView;

  @UiThread
  public NcQaActivity_ViewBinding(NcQaActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NcQaActivity_ViewBinding(final NcQaActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_nc_qa_keyword, "field 'mEtKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_nc_qa_filter, "field 'mIvFilter' and method 'viewOnclik'");
    target.mIvFilter = Utils.castView(view, R.id.iv_nc_qa_filter, "field 'mIvFilter'", ImageView.class);
    mFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_refresh_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl_common_refresh_rv, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    mBackView = view;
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
    NcQaActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails fast instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtKeyword = null;
    target.mIvFilter = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners drops their reference to the activity.
    mRightView.setOnClickListener(null);
    mRightView = null;
    mFilterView.setOnClickListener(null);
    mFilterView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
