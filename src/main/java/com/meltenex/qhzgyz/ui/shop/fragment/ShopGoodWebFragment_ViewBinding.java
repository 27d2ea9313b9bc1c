/*
 * Looks up the WebView with id web_good_info in the source view and stores it in
 * ShopGoodWebFragment's mWebView. On unbind it drops both the fragment reference and that field.
 * It throws if unbind is called a second time.
 */
package com.meltenex.qhzgyz.ui.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class ShopGoodWebFragment_ViewBinding implements Unbinder {
  private ShopGoodWebFragment target;

  @UiThread
  public ShopGoodWebFragment_ViewBinding(ShopGoodWebFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_good_info, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodWebFragment target = this.target;
    // A null target means unbind already ran, so the second call fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
