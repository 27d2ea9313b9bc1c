/*
 * Binds PensionDetectionActivity's title, its four progress views and its four date labels from
 * the layout, wires the back button to viewOnclik, and releases all of them on unbind. Each view
 * must exist with its declared type or binding throws. unbind nulls every bound field and removes
 * the back button's listener. It throws if called a second time.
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
import com.meltenex.qhzgyz.widght.progress.HorizontalProgressView;

public class PensionDetectionActivity_ViewBinding implements Unbinder {
  private PensionDetectionActivity target;

  /**
   * This field is held only so unbind can detach the back button's listener.
   */
  private View view2131296656;

  @UiThread
  public PensionDetectionActivity_ViewBinding(PensionDetectionActivity target) {
    // With no explicit root, the activity's decor view is searched, so every id must be present in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PensionDetectionActivity_ViewBinding(final PensionDetectionActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // HorizontalProgressView is the app's own view class. A layout that declares a different type
    // under this id fails the type check here.
    target.mHpvStep = Utils.findRequiredViewAsType(source, R.id.hpv_pension_detection_step, "field 'mHpvStep'", HorizontalProgressView.class);
    target.mHpvSleep = Utils.findRequiredViewAsType(source, R.id.hpv_pension_detection_sleep, "field 'mHpvSleep'", HorizontalProgressView.class);
    target.mHpvHartRate = Utils.findRequiredViewAsType(source, R.id.hpv_pension_detection_heart_rate, "field 'mHpvHartRate'", HorizontalProgressView.class);
    target.mHpvTemperature = Utils.findRequiredViewAsType(source, R.id.hpv_pension_detection_temperature, "field 'mHpvTemperature'", HorizontalProgressView.class);
    target.mTvStepTime = Utils.findRequiredViewAsType(source, R.id.tv_pension_detection_step_time, "field 'mTvStepTime'", TextView.class);
    target.mTvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_pension_detection_sleep_time, "field 'mTvSleepTime'", TextView.class);
    target.mTvHeartRateTime = Utils.findRequiredViewAsType(source, R.id.tv_pension_detection_heart_rate_time, "field 'mTvHeartRateTime'", TextView.class);
    target.mTvTemperatureTime = Utils.findRequiredViewAsType(source, R.id.tv_pension_detection_temperature_time, "field 'mTvTemperatureTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    // The debouncing listener forwards the click to viewOnclik, which only finishes the activity.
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
    PensionDetectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before anything else is cleared, so the guard above rejects a repeated
    // unbind.
    this.target = null;

    // The fields are cleared so the activity no longer holds the views after unbinding.
    target.mTvTitle = null;
    target.mHpvStep = null;
    target.mHpvSleep = null;
    target.mHpvHartRate = null;
    target.mHpvTemperature = null;
    target.mTvStepTime = null;
    target.mTvSleepTime = null;
    target.mTvHeartRateTime = null;
    target.mTvTemperatureTime = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
