/*
 * Connects the widgets of a GoodsOnShelvesActivity layout to the activity's fields and its click
 * handler, and later disconnects them. The constructor resolves each id under a source view,
 * type-checks it and stores it in an activity field. It also attaches a debouncing click listener
 * to six views, all forwarding to viewOnclik, and keeps those six views in fields of this class.
 * unbind may run only once after construction; it clears the activity fields and removes the
 * listeners.
 */
package com.meltenex.qhzgyz.ui.home.hom.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;

public class GoodsOnShelvesActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private GoodsOnShelvesActivity target;

    /**
     * These six fields hold only the views that received a click listener, so unbind can detach
     * those listeners later.
     */
    private View view2131296661;

    private View view2131296371;

    private View view2131296656;

    private View view2131297304;

    private View view2131297313;

    private View view2131297307;

    /**
     * Looks ids up under the window's decor view, so the activity's content view must already be
     * set or the required lookups throw.
     */
    @UiThread
    public GoodsOnShelvesActivity_ViewBinding(GoodsOnShelvesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it and forwards clicks to
     * target.viewOnclik.
     */
    @UiThread
    public GoodsOnShelvesActivity_ViewBinding(final GoodsOnShelvesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent under source or the view has a different class.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // common_right both fills a field and gets a listener, so it is found once with
        // findRequiredView and then cast with castView.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        view2131296661 = view;
        // All six listeners call the same viewOnclik, which receives the clicked view to tell the
        // sources apart; the debouncing listener suppresses clicks arriving in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        target.mEtGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'mEtGoodName'", EditText.class);
        target.mEtGoodBrand = Utils.findRequiredViewAsType(source, R.id.et_good_brand, "field 'mEtGoodBrand'", EditText.class);
        target.mTvGoodCategory = Utils.findRequiredViewAsType(source, R.id.tv_good_category, "field 'mTvGoodCategory'", TextView.class);
        target.mTvGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_good_spec, "field 'mTvGoodSpec'", TextView.class);
        target.mRvGoodPicture = Utils.findRequiredViewAsType(source, R.id.rv_good_picture, "field 'mRvGoodPicture'", RecyclerView.class);
        target.mEtGoodMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_good_market_price, "field 'mEtGoodMarketPrice'", EditText.class);
        target.mEtGoodMemberPrice = Utils.findRequiredViewAsType(source, R.id.et_good_member_price, "field 'mEtGoodMemberPrice'", EditText.class);
        target.mEtGoodInventory = Utils.findRequiredViewAsType(source, R.id.et_good_inventory, "field 'mEtGoodInventory'", EditText.class);
        // The radio groups and the rows beside them are only bound; this class attaches no
        // listener to react to their checked state.
        target.mRgIsIntegral = Utils.findRequiredViewAsType(source, R.id.rg_good_is_integral, "field 'mRgIsIntegral'", RadioGroup.class);
        target.mLlReturnIntegralCount = Utils.findRequiredViewAsType(source, R.id.ll_good_return_integral_count, "field 'mLlReturnIntegralCount'", LinearLayout.class);
        target.mEtReturnIntegralCount = Utils.findRequiredViewAsType(source, R.id.et_good_return_integral_count, "field 'mEtReturnIntegralCount'", EditText.class);
        target.mRgPostage = Utils.findRequiredViewAsType(source, R.id.rg_good_is_post, "field 'mRgPostage'", RadioGroup.class);
        target.mllPostage = Utils.findRequiredViewAsType(source, R.id.ll_good_postage, "field 'mllPostage'", LinearLayout.class);
        target.mEtPostage = Utils.findRequiredViewAsType(source, R.id.et_good_postage, "field 'mEtPostage'", EditText.class);
        target.mRgIsIntegralGoods = Utils.findRequiredViewAsType(source, R.id.rg_good_is_integral_goods, "field 'mRgIsIntegralGoods'", RadioGroup.class);
        target.mLlIntegralPrice = Utils.findRequiredViewAsType(source, R.id.ll_good_integral_price, "field 'mLlIntegralPrice'", LinearLayout.class);
        target.mEtIntegralPrice = Utils.findRequiredViewAsType(source, R.id.et_good_integral_price, "field 'mEtIntegralPrice'", EditText.class);
        target.mRvGoodAdvert = Utils.findRequiredViewAsType(source, R.id.rv_good_advert, "field 'mRvGoodAdvert'", RecyclerView.class);
        // castView throws if the view under add_good is not a RoundTextView.
        view = Utils.findRequiredView(source, R.id.add_good, "field 'mButton' and method 'viewOnclik'");
        target.mButton = Utils.castView(view, R.id.add_good, "field 'mButton'", RoundTextView.class);
        view2131296371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        // The last three clickable views have listeners but no activity field, so only this class
        // holds a reference to them.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_good_category, "method 'viewOnclik'");
        view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_good_spec, "method 'viewOnclik'");
        view2131297313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_good_introduce, "method 'viewOnclik'");
        view2131297307 = view;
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
        // The field is copied to a local and nulled before anything is cleared, so a repeated call
        // fails at the null check instead of running again.
        GoodsOnShelvesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 21 fields the constructor filled are cleared; after unbind the activity sees null
        // for each.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mEtGoodName = null;
        target.mEtGoodBrand = null;
        target.mTvGoodCategory = null;
        target.mTvGoodSpec = null;
        target.mRvGoodPicture = null;
        target.mEtGoodMarketPrice = null;
        target.mEtGoodMemberPrice = null;
        target.mEtGoodInventory = null;
        target.mRgIsIntegral = null;
        target.mLlReturnIntegralCount = null;
        target.mEtReturnIntegralCount = null;
        target.mRgPostage = null;
        target.mllPostage = null;
        target.mEtPostage = null;
        target.mRgIsIntegralGoods = null;
        target.mLlIntegralPrice = null;
        target.mEtIntegralPrice = null;
        target.mRvGoodAdvert = null;
        target.mButton = null;

        // Each anonymous listener captures the activity, so detaching it keeps these views from
        // holding the activity reachable after unbind.
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296371.setOnClickListener(null);
        view2131296371 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
        view2131297313.setOnClickListener(null);
        view2131297313 = null;
        view2131297307.setOnClickListener(null);
        view2131297307 = null;
    }
}
