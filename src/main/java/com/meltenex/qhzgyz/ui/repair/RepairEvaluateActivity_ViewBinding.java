/*
 * Connects RepairEvaluateActivity to its layout. The constructors look up five views by id into
 * the activity's fields and route clicks on three views to viewOnclik, and unbind undoes both. The
 * click views are kept in fields only so that unbind can remove their listeners, and unbind may
 * run once per instance.
 */
package com.meltenex.qhzgyz.ui.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;

public class RepairEvaluateActivity_ViewBinding implements Unbinder {
  private RepairEvaluateActivity target;

  private View view2131296656;

  private View view2131296661;

  private View view2131298082;

  @UiThread
  public RepairEvaluateActivity_ViewBinding(RepairEvaluateActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairEvaluateActivity_ViewBinding(final RepairEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at binding time rather than as a later null field.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.repair_evaluate_input, "field 'mEtInput'", EditText.class);
    target.mDrbAttitude = Utils.findRequiredViewAsType(source, R.id.drb_repair_evaluate_attitude, "field 'mDrbAttitude'", DrawableRatingBar.class);
    target.mDrbSpeed = Utils.findRequiredViewAsType(source, R.id.drb_repair_evaluate_service_speed, "field 'mDrbSpeed'", DrawableRatingBar.class);
    target.mDrbQuality = Utils.findRequiredViewAsType(source, R.id.drb_repair_evaluate_quality, "field 'mDrbQuality'", DrawableRatingBar.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, which limits double handling from quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_right, "method 'viewOnclik'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_evaluate_submit, "method 'viewOnclik'");
    view2131298082 = view;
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
    RepairEvaluateActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.mEtInput = null;
    target.mDrbAttitude = null;
    target.mDrbSpeed = null;
    target.mDrbQuality = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131298082.setOnClickListener(null);
    view2131298082 = null;
  }
}
