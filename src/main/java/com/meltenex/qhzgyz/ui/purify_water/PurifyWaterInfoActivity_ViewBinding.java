/*
 * Binds the views of PurifyWaterInfoActivity's layout to its fields and sends clicks on the back
 * button, the gift image and the submit button to its one viewOnclik handler. The constructor does
 * every lookup. unbind undoes it by clearing those fields and removing the listeners. Each click
 * view is kept in its own field so unbind can reach it after the activity's references are gone. A
 * binding can be unbound only once.
 */
package com.meltenex.qhzgyz.ui.purify_water;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class PurifyWaterInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null first, so a null here is also the sign that the
     * bindings were already cleared.
     */
    private PurifyWaterInfoActivity target;

    /**
     * These three views are kept only so unbind can remove their listeners. The activity has no
     * field for the back or submit views.
     */
    private View view_common_back;
    private View view_iv_purify_water_info_gift;
    private View view_bt_purify_water_info_submit;

    @UiThread
    public PurifyWaterInfoActivity_ViewBinding(PurifyWaterInfoActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurifyWaterInfoActivity_ViewBinding(final PurifyWaterInfoActivity target, View source) {
        this.target = target;

        // Reused for each click view in turn. Its value is saved into the matching field before
        // the next lookup overwrites it.
        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_purify_water_info, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_info_name, "field 'mTvName'", TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_info_code, "field 'mTvCode'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_info_address, "field 'mTvAddress'", TextView.class);
        target.mEtQuantity = Utils.findRequiredViewAsType(source, R.id.et_purify_water_info_quantity, "field 'mEtQuantity'", EditText.class);
        target.mLlGift = Utils.findRequiredViewAsType(source, R.id.ll_purify_water_info_gift, "field 'mLlGift'", LinearLayout.class);
        // mIvGift and the gift click view below share the id iv_purify_water_info_gift, so one
        // view is both read by the activity and wired to viewOnclik.
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_purify_water_info_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftBalance = Utils.findRequiredViewAsType(source, R.id.tv_purify_water_info_gift_balance, "field 'mTvGiftBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched, so a fast double tap reaches viewOnclik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views share this handler, which tells them apart by the view passed
                // in.
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_purify_water_info_gift, "method 'viewOnclik'");
        view_iv_purify_water_info_gift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_purify_water_info_submit, "method 'viewOnclik'");
        view_bt_purify_water_info_submit = view;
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
        PurifyWaterInfoActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views, and any later use of
        // them fails with a NullPointerException.
        target.mTvTitle = null;
        target.mStatefulLayout = null;
        target.mTvName = null;
        target.mTvCode = null;
        target.mTvAddress = null;
        target.mEtQuantity = null;
        target.mLlGift = null;
        target.mIvGift = null;
        target.mTvGiftBalance = null;

        // Each listener captures target, so it is removed before its view field is dropped.
        view_common_back.setOnClickListener(null);
        view_common_back = null;

        view_iv_purify_water_info_gift.setOnClickListener(null);
        view_iv_purify_water_info_gift = null;

        view_bt_purify_water_info_submit.setOnClickListener(null);
        view_bt_purify_water_info_submit = null;
    }
}
