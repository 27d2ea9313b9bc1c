/*
 * Attaches HomeFragment's view fields and its viewOnclik handler to a given root view. The
 * constructor fills thirteen fields by id, checking each view's type, and gives seven views a
 * debouncing click listener that forwards to viewOnclik; one of them, the community name text, is
 * both a field and a click source. unbind nulls those fields, detaches the seven listeners and
 * drops this binding's reference to the fragment.
 */
package com.meltenex.qhzgyz.ui.home.hom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ui.home.adapter.HomeSimpleBanner;
import com.meltenex.qhzgyz.widght.indicator.CircleIndicator2;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Views that received click listeners in the constructor, one per field, kept only so unbind can
   * clear those listeners.
   */
  private View view2131299109;

  private View view2131297128;

  private View view2131297125;

  private View view2131297126;

  private View view2131299110;

  private View view2131299111;

  private View view2131299112;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBannerView'", HomeSimpleBanner.class);
    target.mIvWeather = Utils.findRequiredViewAsType(source, R.id.iv_home_weather, "field 'mIvWeather'", ImageView.class);
    // The community name view is looked up once with a description naming both its field and its
    // click method, so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_home_community_name, "field 'mTvCommunityName' and method 'viewOnclik'");
    // castView checks the already-found view against TextView instead of searching again; the same
    // View object is then kept for unbind and given the listener.
    target.mTvCommunityName = Utils.castView(view, R.id.tv_home_community_name, "field 'mTvCommunityName'", TextView.class);
    view2131299109 = view;
    // DebouncingOnClickListener filters rapid repeat clicks and passes the rest to doClick, which
    // forwards the view so viewOnclik can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    target.mTvUnread = Utils.findRequiredViewAsType(source, R.id.tv_home_unread, "field 'mTvUnread'", RoundTextView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_home_weather, "field 'mTvWeather'", TextView.class);
    target.mLlServiceYou = Utils.findRequiredViewAsType(source, R.id.ll_home_service_you, "field 'mLlServiceYou'", LinearLayout.class);
    target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_home_service, "field 'mRvService'", RecyclerView.class);
    target.mRvStore = Utils.findRequiredViewAsType(source, R.id.rv_home_store, "field 'mRvStore'", RecyclerView.class);
    target.mLlStore = Utils.findRequiredViewAsType(source, R.id.ll_home_store, "field 'mLlStore'", LinearLayout.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.cid_home_tab, "field 'mTabIndicator'", CircleIndicator2.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_home_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLLGoods = Utils.findRequiredViewAsType(source, R.id.ll_home_good, "field 'mLLGoods'", LinearLayout.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'mRvTab'", RecyclerView.class);
    // The remaining six clickable views have no field on the fragment; they are found only to
    // attach the listener, and the shared local view is reassigned for each.
    view = Utils.findRequiredView(source, R.id.iv_home_qr, "method 'viewOnclik'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_call, "method 'viewOnclik'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_new, "method 'viewOnclik'");
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_rem_good, "method 'viewOnclik'");
    view2131299110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_rem_store, "method 'viewOnclik'");
    view2131299111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_service_you, "method 'viewOnclik'");
    view2131299112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnclik(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here instead of running again against a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the fragment is no longer reachable from this binding, while its
    // fields are still nulled afterwards through the local copy.
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.mBannerView = null;
    target.mIvWeather = null;
    target.mTvCommunityName = null;
    target.mTvUnread = null;
    target.mTvWeather = null;
    target.mLlServiceYou = null;
    target.mRvService = null;
    target.mRvStore = null;
    target.mLlStore = null;
    target.mTabIndicator = null;
    target.mRvGoods = null;
    target.mLLGoods = null;
    target.mRvTab = null;

    // Each listener is removed before its field is cleared; the field is still non-null here
    // because the guard above lets unbind get this far only once.
    view2131299109.setOnClickListener(null);
    view2131299109 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131299110.setOnClickListener(null);
    view2131299110 = null;
    view2131299111.setOnClickListener(null);
    view2131299111 = null;
    view2131299112.setOnClickListener(null);
    view2131299112 = null;
  }
}
