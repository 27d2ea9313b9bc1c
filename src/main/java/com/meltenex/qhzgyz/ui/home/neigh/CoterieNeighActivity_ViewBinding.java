/*
 * Connects CoterieNeighActivity's fields and click handler to its layout. The constructor looks up
 * each view id under a root view, checks its type, stores it in the activity's field and attaches
 * debounced listeners that forward to viewOnclik. unbind reverses all of it, clearing the fields
 * and listeners so the activity no longer points at views.
 */
package com.meltenex.qhzgyz.ui.home.neigh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.iv.circle.CircleImageView;

public class CoterieNeighActivity_ViewBinding implements Unbinder {
  private CoterieNeighActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners, including the back
   * view, which has no activity field.
   */
  private View commonRightView;
  private View msgView;
  private View likeView;
  private View commonBackView;

  @UiThread
  public CoterieNeighActivity_ViewBinding(CoterieNeighActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoterieNeighActivity_ViewBinding(final CoterieNeighActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // common_right is both stored as mTvRight and made clickable, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has finished posting,
    // which limits duplicate requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_coterie_info_icon, "field 'mIvIcon'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_coterie_info_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_coterie_info_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_coterie_info_time, "field 'mTvTime'", TextView.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_coterie_info_picture, "field 'mRvPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_coterie_info_msg, "field 'mIvCoterieInfoMsg' and method 'viewOnclik'");
    target.mIvCoterieInfoMsg = Utils.castView(view, R.id.iv_coterie_info_msg, "field 'mIvCoterieInfoMsg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coterie_info_like, "field 'mIvLike' and method 'viewOnclik'");
    target.mIvLike = Utils.castView(view, R.id.iv_coterie_info_like, "field 'mIvLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvLikePeople = Utils.findRequiredViewAsType(source, R.id.tv_coterie_info_like_people, "field 'mTvLikePeople'", TextView.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_coterie_info_comments, "field 'mRvComments'", RecyclerView.class);
    // The back view is bound only for its click, not to any field.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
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
    CoterieNeighActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so any activity code that touches these views after unbind gets null.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mRvPicture = null;
    target.mIvCoterieInfoMsg = null;
    target.mIvLike = null;
    target.mTvLikePeople = null;
    target.mRvComments = null;

    // Listeners are removed before the references are dropped, so no click can reach the cleared
    // activity.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
