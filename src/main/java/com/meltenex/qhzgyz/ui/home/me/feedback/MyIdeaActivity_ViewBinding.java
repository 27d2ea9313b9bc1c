/*
 * Wires MyIdeaActivity's four view fields and its viewOnclik handler to the layout, and undoes
 * that in unbind. common_right is both a field and a click source, so it is found once and then
 * cast. Back and submit are click sources only. Each of the three clickable views is kept in its
 * own field so unbind can remove its listener.
 */
package com.meltenex.qhzgyz.ui.home.me.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;

public class MyIdeaActivity_ViewBinding implements Unbinder {
  private MyIdeaActivity target;

  private View commonRightView;

  private View commonBackView;

  private View mySubmitView;

  @UiThread
  public MyIdeaActivity_ViewBinding(MyIdeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIdeaActivity_ViewBinding(final MyIdeaActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both uses. The description names both, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
    target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
    commonRightView = view;
    // All three listeners forward to the same viewOnclik, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_my_idea_content, "field 'mEtContent'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_my_idea_type, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_idea_submit, "method 'viewOnclik'");
    mySubmitView = view;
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
    MyIdeaActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtContent = null;
    target.mRadioGroup = null;

    // Removing each listener drops the anonymous listener that refers to the activity.
    commonRightView.setOnClickListener(null);
    commonRightView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    mySubmitView.setOnClickListener(null);
    mySubmitView = null;
  }
}
