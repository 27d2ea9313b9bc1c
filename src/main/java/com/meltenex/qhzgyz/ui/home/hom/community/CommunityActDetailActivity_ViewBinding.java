/*
 * Connects CommunityActDetailActivity to its layout for Butter Knife. Thirteen views are stored in
 * the activity's fields. Four views get debounced click listeners that all call the activity's
 * viewOnclik with the clicked view. The common_right view is both a field and a click source,
 * while the comment view is only a click source. unbind undoes both halves once, and a second call
 * throws.
 */
package com.meltenex.qhzgyz.ui.home.hom.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.widght.round.RoundTextView;
import com.meltenex.qhzgyz.widght.statefullayout.StatefulLayout;

public class CommunityActDetailActivity_ViewBinding implements Unbinder {
    private CommunityActDetailActivity target;

    /**
     * References to the four clicked views, held so unbind can remove their listeners. The comment
     * view is reachable through nothing else.
     */
    private View view_common_back;
    private View view_common_right;
    private View view_tv_act_detail_sign_up;
    private View view_tv_act_detail_comment;

    @UiThread
    public CommunityActDetailActivity_ViewBinding(CommunityActDetailActivity target) {
        // The decor view is the search root, so the detail layout must be inflated before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityActDetailActivity_ViewBinding(final CommunityActDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, makes the lookup throw IllegalStateException,
        // and its message names the quoted field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.common_right, "field 'mTvRight'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_act_address, "field 'mTvAddress'", TextView.class);
        target.mTvActTime = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_act_time, "field 'mTvActTime'", TextView.class);
        target.mTvActPerson = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_act_person, "field 'mTvActPerson'", TextView.class);
        target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.act_detail_title, "field 'mTvDetailTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.act_detail_time, "field 'mTvTime'", TextView.class);
        target.mTvDept = Utils.findRequiredViewAsType(source, R.id.act_detail_dept, "field 'mTvDept'", TextView.class);
        // The status and sign-up views must be RoundTextView, not just TextView. A plain TextView
        // under these ids fails the type check.
        target.mTvActStatus = Utils.findRequiredViewAsType(source, R.id.act_detail_status, "field 'mTvActStatus'", RoundTextView.class);
        target.mTvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_sign_up, "field 'mTvSignUp'", RoundTextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_act_detail_act_content, "field 'mWebView'", WebView.class);
        target.mStatefulLayout = Utils.findRequiredViewAsType(source, R.id.sfl_act_detail, "field 'mStatefulLayout'", StatefulLayout.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_act_detail, "field 'mLlParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        // Each listener is debounced. After one click is handled, further debounced clicks are
        // ignored until the re-enable posted to the view runs, so a fast double tap on sign-up
        // reaches viewOnclik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_right, "method 'viewOnclik'");
        view_common_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_detail_sign_up, "method 'viewOnclik'");
        view_tv_act_detail_sign_up = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_detail_comment, "method 'viewOnclik'");
        view_tv_act_detail_comment = view;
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
        // Nulling target first, through a local copy, makes unbind one-shot while the activity's
        // fields can still be cleared.
        CommunityActDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvAddress = null;
        target.mTvActTime = null;
        target.mTvActPerson = null;
        target.mTvDetailTitle = null;
        target.mTvTime = null;
        target.mTvDept = null;
        target.mTvActStatus = null;
        target.mTvSignUp = null;
        target.mWebView = null;
        target.mStatefulLayout = null;
        target.mLlParent = null;
        // Removing each listener drops the activity reference that the anonymous listener
        // captured.
        view_common_back.setOnClickListener(null);
        view_common_back = null;
        view_common_right.setOnClickListener(null);
        view_common_right = null;
        view_tv_act_detail_sign_up.setOnClickListener(null);
        view_tv_act_detail_sign_up = null;
        view_tv_act_detail_comment.setOnClickListener(null);
        view_tv_act_detail_comment = null;
    }
}
