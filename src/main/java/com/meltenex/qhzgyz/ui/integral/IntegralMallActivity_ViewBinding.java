/*
 * Binds IntegralMallActivity's ButterKnife fields and click handler to the views in its layout.
 * The constructor assigns the title, the right-hand title text, the count text, the grid and the
 * refresh layout, and routes clicks on four views to viewOnclik through debouncing listeners. The
 * four view fields keep those views so unbind can detach each listener. unbind nulls the
 * activity's fields, which is why the activity checks some of them for null before use, and a
 * second call throws.
 */
package com.meltenex.qhzgyz.ui.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.refresh.SmartRefreshLayout;

public class IntegralMallActivity_ViewBinding implements Unbinder {
    private IntegralMallActivity target;

    private View view2131296656;
    private View view2131296661;
    private View view2131297325;
    private View view2131297326;

    @UiThread
    public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
        // Lookups run against the activity window's decor view, so the content layout must already
        // be attached; a missing required id makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // common_right is looked up once and used both as the mTvRight field, cast to TextView,
        // and as a click source, so one stored view serves both roles.
        view = Utils.findRequiredView(source, R.id.common_right, "field 'mTvRight' and method 'viewOnclik'");
        target.mTvRight = Utils.castView(view, R.id.common_right, "field 'mTvRight'", TextView.class);
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        target.mTvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_count, "field 'mTvIntegralCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_integral_mall, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_integral_mall, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_integral_mall_count, "method 'viewOnclik'");
        view2131297325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewOnclik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_integral_mall_record, "method 'viewOnclik'");
        view2131297326 = view;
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
        IntegralMallActivity target = this.target;
        // A binding can be cleared only once; the target is nulled first so a repeated call fails
        // here rather than touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvIntegralCount = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        // Listeners are removed so the views no longer hold references back to the activity
        // through the anonymous listeners.
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131297325.setOnClickListener(null);
        view2131297325 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
    }
}
