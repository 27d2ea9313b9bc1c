/*
 * Binds the agreement screen's title, web view and stateful layout into
 * CarLeaseAgreementActivity's fields, and sends back-button clicks to its viewOnclik. unbind
 * clears those fields and the listener, and throws if it is run a second time.
 */
package com.meltenex.qhzgyz.ui.job;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CarLeaseAgreementActivity_ViewBinding implements Unbinder {
  private CarLeaseAgreementActivity target;

  private View commonBackView;

  @UiThread
  public CarLeaseAgreementActivity_ViewBinding(CarLeaseAgreementActivity target) {
    // Looks up ids under the window's decor view, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLeaseAgreementActivity_ViewBinding(final CarLeaseAgreementActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_share_web_page, "field 'mWebView'", WebView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_share_web_page, "field 'mStatefulLayout'", StatefulLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // This listener is debounced, so two quick taps on back call viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnclik(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLeaseAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWebView = null;
    target.mStatefulLayout = null;

    // commonBackView is non-null here, because the constructor throws unless the back view exists.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
