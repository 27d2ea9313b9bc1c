/*
 * Binds GoodSearchActivity's keyword field, history list and clear TextView, and routes clicks on
 * the clear text and the back button to viewOnclik. The clear TextView is both a field and a click
 * target, so it is looked up once with findRequiredView and then cast. unbind nulls the three
 * fields, detaches both listeners and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.meltenex.qhzgyz.ui.home.hom.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.ClearEditText;

public class GoodSearchActivity_ViewBinding implements Unbinder {
  private GoodSearchActivity target;

  /**
   * The back button and the clear text are kept so that unbind can detach their listeners.
   */
  private View view7f0902f1;

  private View view7f090b17;

  @UiThread
  public GoodSearchActivity_ViewBinding(GoodSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodSearchActivity_ViewBinding(final GoodSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtKeyowrd = Utils.findRequiredViewAsType(source, R.id.good_search_keyword, "field 'mEtKeyowrd'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_good_search, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_search_clear, "field 'mTvClear' and method 'viewOnclik'");
    // castView checks that the view already found is a TextView before storing it in mTvClear.
    target.mTvClear = Utils.castView(view, R.id.tv_good_search_clear, "field 'mTvClear'", TextView.class);
    view7f090b17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_search_back, "method 'viewOnclik'");
    view7f0902f1 = view;
    // Back clicks go to the same viewOnclik, which tells the two views apart by id.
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
    GoodSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above.
    this.target = null;

    target.mEtKeyowrd = null;
    target.mRecyclerView = null;
    target.mTvClear = null;

    view7f090b17.setOnClickListener(null);
    view7f090b17 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
  }
}
