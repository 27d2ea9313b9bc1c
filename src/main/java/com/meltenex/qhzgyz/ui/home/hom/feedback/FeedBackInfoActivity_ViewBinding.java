/*
 * Wires FeedBackInfoActivity's layout views into its fields and routes clicks on the submit button
 * and the back control to the activity's viewOnclik method. Every lookup is required, so a missing
 * id or a view of the wrong type fails while this object is being built. The constructor stores
 * the listened-to views so that unbind can detach their listeners later. unbind clears all
 * bindings and works only once.
 */
package com.meltenex.qhzgyz.ui.home.hom.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class FeedBackInfoActivity_ViewBinding implements Unbinder {
  private FeedBackInfoActivity target;

  /**
   * Held only so unbind can remove the submit button's click listener.
   */
  private View view2131296974;

  /**
   * Held only so unbind can remove the back control's click listener.
   */
  private View view2131296656;

  @UiThread
  public FeedBackInfoActivity_ViewBinding(FeedBackInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackInfoActivity_ViewBinding(final FeedBackInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.feed_back_info_title, "field 'mTvInfoTitle'", TextView.class);
    target.mTvInfoContent = Utils.findRequiredViewAsType(source, R.id.feed_back_info_content, "field 'mTvInfoContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed_back_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_feed_back_info, "field 'mEditText'", EditText.class);
    // Looked up once and then cast, because the same view backs both the mButton field and a click
    // handler.
    view = Utils.findRequiredView(source, R.id.feed_back_info_submit, "field 'mButton' and method 'viewOnclik'");
    target.mButton = Utils.castView(view, R.id.feed_back_info_submit, "field 'mButton'", Button.class);
    view2131296974 = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap on submit calls viewOnclik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    // The back control is not kept in a field on the activity; only its click is routed to
    // viewOnclik.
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
    FeedBackInfoActivity target = this.target;
    // A second call throws here, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvInfoTitle = null;
    target.mTvInfoContent = null;
    target.mRecyclerView = null;
    target.mEditText = null;
    target.mButton = null;

    // Clearing the listeners drops the anonymous handlers, which still point at the activity.
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
