/*
 * Binds PutCoterieActivity's title, text input and picture grid fields to views found under a root
 * view, and routes taps on the back and submit views to viewOnclik, where the view id chooses
 * finishing or submitting. Without a root argument, the window's decor view is used. unbind clears
 * the fields and listeners, and calling it a second time throws.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class PutCoterieActivity_ViewBinding implements Unbinder {
  private PutCoterieActivity target;

  private View commonBackView;

  /**
   * Kept so unbind can remove the submit view's listener.
   */
  private View putCoterieSubmitView;

  @UiThread
  public PutCoterieActivity_ViewBinding(PutCoterieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutCoterieActivity_ViewBinding(final PutCoterieActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // A missing or mistyped id for the input field throws here when the binding is built, not
    // later when addData reads the text.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_put_coterie, "field 'mEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_put_coterie, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.put_coterie_submit, "method 'viewOnclik'");
    putCoterieSubmitView = view;
    // Debouncing collapses rapid repeat taps on submit into one viewOnclik call, so a quick double
    // tap does not trigger addData twice.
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
    PutCoterieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat unbind fail fast with IllegalStateException.
    this.target = null;

    target.mTvTitle = null;
    target.mEditText = null;
    target.mRecyclerView = null;

    commonBackView.setOnClickListener(null);
    commonBackView = null;
    putCoterieSubmitView.setOnClickListener(null);
    putCoterieSubmitView = null;
  }
}
