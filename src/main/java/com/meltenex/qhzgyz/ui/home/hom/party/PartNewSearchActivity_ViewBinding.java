/*
 * Binds PartNewSearchActivity to its layout. The keyword field goes into mEtKeyWord, and the back
 * view and the search text each get a debounced click listener that calls viewOnclik. unbind
 * undoes this once; calling it again throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.input.ClearEditText;

public class PartNewSearchActivity_ViewBinding implements Unbinder {
    private PartNewSearchActivity target;

    private View view_common_search_back;
    private View view_tv_part_new_search;

    @UiThread
    public PartNewSearchActivity_ViewBinding(PartNewSearchActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartNewSearchActivity_ViewBinding(final PartNewSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws if et_common_search is missing or is not a ClearEditText, naming the field in the
        // message.
        target.mEtKeyWord = Utils.findRequiredViewAsType(source, R.id.et_common_search, "field 'mEtKeyWord'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.common_search_back, "method 'viewOnclik'");
        view_common_search_back = view;
        // Debounced, so a quick double tap on back or search reaches viewOnclik once; the listener
        // also holds the activity through target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_part_new_search, "method 'viewOnclik'");
        view_tv_part_new_search = view;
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
        PartNewSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtKeyWord = null;
        // Removing the listeners ends their hold on the activity once it is unbound.
        view_common_search_back.setOnClickListener(null);
        view_common_search_back = null;
        view_tv_part_new_search.setOnClickListener(null);
        view_tv_part_new_search = null;
    }
}
