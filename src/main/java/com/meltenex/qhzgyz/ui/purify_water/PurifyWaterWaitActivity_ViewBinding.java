/*
 * Binds the four views of PurifyWaterWaitActivity to its fields and routes clicks on both the
 * result button and the back control to viewOnclik, which tells them apart by view id. unbind
 * clears the fields and detaches both listeners, and it may be called only once.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class PurifyWaterWaitActivity_ViewBinding implements Unbinder {
  private PurifyWaterWaitActivity target;

  /**
   * The result button's view, kept only so unbind can detach its listener.
   */
  private View view2131296508;

  /**
   * The back control's view, kept for the same purpose.
   */
  private View view2131296656;

  @UiThread
  public PurifyWaterWaitActivity_ViewBinding(PurifyWaterWaitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurifyWaterWaitActivity_ViewBinding(final PurifyWaterWaitActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mIvWait = Utils.findRequiredViewAsType(source, R.id.iv_purify_water_wait, "field 'mIvWait'", ImageView.class);
    target.mTvWait = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_wait, "field 'mTvWait'", TextView.class);
    // The button view is looked up once and used both for the mBtButton field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_purify_water_wait, "field 'mBtButton' and method 'viewOnclik'");
    // castView fails if the view with this id is not a RoundTextView.
    target.mBtButton = Utils.castView(view, R.id.bt_purify_water_wait, "field 'mBtButton'", RoundTextView.class);
    view2131296508 = view;
    // Debounced: taps that arrive before the main thread has handled the first one are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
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
    PurifyWaterWaitActivity target = this.target;
    // Throws if the binding was already cleared, so a double unbind shows up instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvWait = null;
    target.mTvWait = null;
    target.mBtButton = null;

    // The listeners capture target, so detaching them removes the views' path back to the
    // activity.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
