/*
 * Binds the problem-detail screen's views to its activity and routes the back control's click to
 * the activity's viewOnclik. The constructor looks up four required views (title, WebView, name,
 * time) under the root view and stores them in the target's fields. It also keeps the back view so
 * unbind can later detach its listener. unbind can run only once per binding: it nulls the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class OnlineProblemInfoActivity_ViewBinding implements Unbinder {
  private OnlineProblemInfoActivity target;

  private View commonBackView;

  @UiThread
  public OnlineProblemInfoActivity_ViewBinding(OnlineProblemInfoActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineProblemInfoActivity_ViewBinding(final OnlineProblemInfoActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_show, "field 'mWebView'", WebView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.online_problem_info_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.online_problem_info_time, "field 'mTvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    // DebouncingOnClickListener passes clicks to doClick while filtering out rapid repeats, so the
    // activity receives a single viewOnclik for a double tap.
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
    OnlineProblemInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWebView = null;
    target.mTvName = null;
    target.mTvTime = null;

    // The listener is removed before the reference is dropped so the view no longer holds the
    // anonymous listener, which captures the activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
