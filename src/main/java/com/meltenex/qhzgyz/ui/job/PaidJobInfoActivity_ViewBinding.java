/*
 * Connects the views of a PaidJobInfoActivity to its fields and routes three clicks to its
 * viewOnclik method. The constructor looks up every required view under a root view, casts it to
 * the field's type and stores it on the activity. It also keeps the three clickable views in
 * fields of its own. unbind then undoes both steps: it nulls every field it set on the activity
 * and removes the three listeners. The object is built once, after the layout exists, and unbind
 * may be called only once.
 */
package com.meltenex.qhzgyz.ui.job;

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
import com.meltenex.qhzgyz.widght.score.DrawableRatingBar;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

/**
 * Implementing Unbinder lets whoever holds this object release every view reference from the
 * activity with a single unbind call.
 */
public class PaidJobInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private PaidJobInfoActivity target;

  /**
   * Holds the evaluate button itself, not just the cast field, so unbind can later detach its
   * click listener.
   */
  private View view2131297426;

  /**
   * Holds the pay button for the same reason: unbind needs the view to clear its listener.
   */
  private View view2131297431;

  /**
   * Holds the back button. The activity has no field for it, so this is the only stored reference
   * to it.
   */
  private View view2131296656;

  /**
   * Convenience form that searches the whole window. The activity's content view must already be
   * set, or the first required lookup fails.
   */
  @UiThread
  public PaidJobInfoActivity_ViewBinding(PaidJobInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidJobInfoActivity_ViewBinding(final PaidJobInfoActivity target, View source) {
    this.target = target;

    // Reused for the three views that need both a stored reference and a click listener.
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view is of another type. A layout change therefore fails at bind time instead of leaving
    // a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_job_title, "field 'mTvJobTitle'", TextView.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_type_name, "field 'mTvTypeName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_address, "field 'mTvAddress'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_content, "field 'mTvContent'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_owner_phone, "field 'mTvOwnerPhone'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_time, "field 'mTvTime'", TextView.class);
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_paid_job_history_info_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_paid_job_history_info_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_status, "field 'mTvStatus'", TextView.class);
    target.mTvReceiverUserName = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_receiver_user_name, "field 'mTvReceiverUserName'", TextView.class);
    target.mLlReceiverUser = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_history_info_receiver_user, "field 'mLlReceiverUser'", LinearLayout.class);
    target.mRvAddUser = Utils.findRequiredViewAsType(source, R.id.rv_paid_job_history_info_add_user, "field 'mRvAddUser'", RecyclerView.class);
    target.mLlAddUser = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_history_info_add_user, "field 'mLlAddUser'", LinearLayout.class);
    target.mRvTrajectory = Utils.findRequiredViewAsType(source, R.id.rv_paid_job_history_info_trajectory, "field 'mRvTrajectory'", RecyclerView.class);
    target.mTvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_evaluate_time, "field 'mTvEvaluateTime'", TextView.class);
    target.mTvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_evaluate_content, "field 'mTvEvaluateContent'", TextView.class);
    target.mTvServiceAttitudeTitle = Utils.findRequiredViewAsType(source, R.id.job_rating_bar_show_service_attitude_title, "field 'mTvServiceAttitudeTitle'", TextView.class);
    target.mDrbEvaluateServiceAttitude = Utils.findRequiredViewAsType(source, R.id.job_rating_bar_show_service_attitude, "field 'mDrbEvaluateServiceAttitude'", DrawableRatingBar.class);
    target.mDrbEvaluateServiceSpeed = Utils.findRequiredViewAsType(source, R.id.job_rating_bar_show_service_speed, "field 'mDrbEvaluateServiceSpeed'", DrawableRatingBar.class);
    target.mDrbEvaluateServiceQuality = Utils.findRequiredViewAsType(source, R.id.job_rating_bar_show_service_quality, "field 'mDrbEvaluateServiceQuality'", DrawableRatingBar.class);
    target.mLlEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_history_info_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    // Fetched as a plain View first because the same object is also needed for the listener.
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.ll_paid_job_history_info_evaluate_btn, "field 'mLlEvaluateBtn' and method 'viewOnclik'");
    target.mLlEvaluateBtn = Utils.castView(view, R.id.ll_paid_job_history_info_evaluate_btn, "field 'mLlEvaluateBtn'", LinearLayout.class);
    // Stored before the listener is attached so that unbind can always find and clear it.
    view2131297426 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has run
    // on the main thread. A fast double tap therefore reaches viewOnclik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so viewOnclik has to tell the clicks apart by
        // the id of p0.
        target.viewOnclik(p0);
      }
    });
    target.mRvForm = Utils.findRequiredViewAsType(source, R.id.rv_paid_job_history_info_form, "field 'mRvForm'", RecyclerView.class);
    target.mTvFormTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_form_total_money, "field 'mTvFormTotalMoney'", TextView.class);
    target.mLlOwnerOfferStatus = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_history_info_owner_offer_status, "field 'mLlOwnerOfferStatus'", LinearLayout.class);
    target.mTvOwnerOfferStatus = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_owner_offer_status, "field 'mTvOwnerOfferStatus'", TextView.class);
    target.mLlOwnerOfferRefuse = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_history_info_owner_offer_refuse, "field 'mLlOwnerOfferRefuse'", LinearLayout.class);
    target.mTvOwnerOfferRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_owner_offer_refuse_reason, "field 'mTvOwnerOfferRefuseReason'", TextView.class);
    target.mLlOwnerPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_history_info_owner_pay_status, "field 'mLlOwnerPayStatus'", LinearLayout.class);
    target.mTvOwnerPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_owner_pay_status, "field 'mTvOwnerPayStatus'", TextView.class);
    target.mIvOwnerPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_paid_job_history_info_owner_pay_status, "field 'mIvOwnerPayStatus'", ImageView.class);
    target.mLlOwnerPaysuccess = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_history_info_owner_pay_success, "field 'mLlOwnerPaysuccess'", LinearLayout.class);
    target.mTvOwnerPayTime = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_owner_pay_time, "field 'mTvOwnerPayTime'", TextView.class);
    target.mTvOwnerPayType = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_owner_pay_type, "field 'mTvOwnerPayType'", TextView.class);
    target.mIvOwnerPayType = Utils.findRequiredViewAsType(source, R.id.iv_paid_job_history_info_owner_pay_type, "field 'mIvOwnerPayType'", ImageView.class);
    // The pay button uses the same fetch, cast, store and listen sequence as the evaluate button.
    view = Utils.findRequiredView(source, R.id.ll_paid_job_history_info_pay_btn, "field 'mLlPayBtn' and method 'viewOnclik'");
    target.mLlPayBtn = Utils.castView(view, R.id.ll_paid_job_history_info_pay_btn, "field 'mLlPayBtn'", LinearLayout.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mLlPaySuccessShow = Utils.findRequiredViewAsType(source, R.id.ll_paid_job_history_info_pay_success_show, "field 'mLlPaySuccessShow'", LinearLayout.class);
    target.mTvPaySuccessDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_discount_price, "field 'mTvPaySuccessDiscountPrice'", TextView.class);
    target.mTvPaySuccessRealityTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_paid_job_history_info_reality_total_price, "field 'mTvPaySuccessRealityTotalPrice'", TextView.class);
    target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_paid_job_history_info, "field 'mStatefulLayout'", StatefulLayout.class);
    // Fetched only for its click, so the description names the method alone and no cast is done.
    view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnclik(p0);
      }
    });
  }

  /**
   * Callers must call it at most once. Any further work done here has to run after the target
   * field has been checked.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaidJobInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before any field is touched.
    this.target = null;

    // Nulling each view field stops the activity from holding views after unbind. The fields are
    // not used for clicks, so the order here does not matter.
    target.mTvTitle = null;
    target.mTvOrderNo = null;
    target.mTvJobTitle = null;
    target.mTvTypeName = null;
    target.mTvAddress = null;
    target.mTvContent = null;
    target.mTvOwnerName = null;
    target.mTvOwnerPhone = null;
    target.mTvTime = null;
    target.mRvPicture = null;
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvReceiverUserName = null;
    target.mLlReceiverUser = null;
    target.mRvAddUser = null;
    target.mLlAddUser = null;
    target.mRvTrajectory = null;
    target.mTvEvaluateTime = null;
    target.mTvEvaluateContent = null;
    target.mTvServiceAttitudeTitle = null;
    target.mDrbEvaluateServiceAttitude = null;
    target.mDrbEvaluateServiceSpeed = null;
    target.mDrbEvaluateServiceQuality = null;
    target.mLlEvaluate = null;
    target.mLlEvaluateBtn = null;
    target.mRvForm = null;
    target.mTvFormTotalMoney = null;
    target.mLlOwnerOfferStatus = null;
    target.mTvOwnerOfferStatus = null;
    target.mLlOwnerOfferRefuse = null;
    target.mTvOwnerOfferRefuseReason = null;
    target.mLlOwnerPayStatus = null;
    target.mTvOwnerPayStatus = null;
    target.mIvOwnerPayStatus = null;
    target.mLlOwnerPaysuccess = null;
    target.mTvOwnerPayTime = null;
    target.mTvOwnerPayType = null;
    target.mIvOwnerPayType = null;
    target.mLlPayBtn = null;
    target.mTvPayMoney = null;
    target.mLlPaySuccessShow = null;
    target.mTvPaySuccessDiscountPrice = null;
    target.mTvPaySuccessRealityTotalPrice = null;
    target.mStatefulLayout = null;

    // The anonymous listeners capture target, so detaching them releases the activity from the
    // views. Each stored view is then dropped.
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
