/*
 * Connects PensionActivity's title field and its seven clickable views to the layout found under a
 * given root, and undoes that on unbind. The one-argument constructor uses the activity's window
 * decor view as the root. Each click view gets a DebouncingOnClickListener that forwards to
 * viewOnclik. Each view is kept in a field so unbind can clear its listener. unbind may run only
 * once, and a second call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.pension;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class PensionActivity_ViewBinding implements Unbinder {
  private PensionActivity target;

  /**
   * Click views are kept only so unbind can remove their listeners. Each field pairs with one R.id
   * in the constructor, in the same order as in unbind.
   */
  private View view2131296656;

  private View view2131297460;

  private View view2131297457;

  private View view2131297454;

  private View view2131297455;

  private View view2131297458;

  private View view2131297459;

  @UiThread
  public PensionActivity_ViewBinding(PensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionActivity_ViewBinding(final PensionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so a layout mismatch fails here at bind time rather than on first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // Every menu entry forwards to the same viewOnclik, which chooses the destination by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_pension_nurse, "method 'viewOnclik'");
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pension_life_nurse, "method 'viewOnclik'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pension_adviser, "method 'viewOnclik'");
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pension_detection, "method 'viewOnclik'");
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pension_monitor, "method 'viewOnclik'");
    view2131297458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pension_monitor_device, "method 'viewOnclik'");
    view2131297459 = view;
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
    PensionActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener captures the activity. Clearing the field and the listeners drops
    // the references between the views and the activity in both directions.
    target.mTvTitle = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297458.setOnClickListener(null);
    view2131297458 = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
  }
}
