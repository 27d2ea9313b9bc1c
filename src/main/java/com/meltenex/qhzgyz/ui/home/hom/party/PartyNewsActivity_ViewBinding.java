/*
 * Binds PartyNewsActivity to its layout. The title view goes into mTvTitle. Seven views, namely
 * back, four news entries, vote and pay, each get a debounced click listener that calls
 * viewOnclik, and viewOnclik tells them apart by id. The references to those seven views are kept
 * only so unbind can remove their listeners. unbind also clears mTvTitle and can run once; a
 * second call throws IllegalStateException.
 */
package com.meltenex.qhzgyz.ui.home.hom.party;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltenex.qhzgyz.R;

public class PartyNewsActivity_ViewBinding implements Unbinder {
    private PartyNewsActivity target;

    private View view_common_back;
    private View view_tv_party_news_education;
    private View view_tv_party_news_news;
    private View view_tv_party_news_notice;
    private View view_tv_party_news_pay;
    private View view_tv_party_news_policy;
    private View view_tv_party_news_vote;

    @UiThread
    public PartyNewsActivity_ViewBinding(PartyNewsActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyNewsActivity_ViewBinding(final PartyNewsActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an IllegalStateException naming mTvTitle if common_title is absent or is not
        // a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvTitle'", TextView.class);
        // findRequiredView throws when the id is missing and names the viewOnclik method in its
        // message, so every clickable id must exist in the layout.
        view = Utils.findRequiredView(source, R.id.common_back, "method 'viewOnclik'");
        view_common_back = view;
        // DebouncingOnClickListener drops taps that follow the first one before it re-enables, so
        // a double tap starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        // The listeners are attached in id-name order rather than screen order, which does not
        // matter because viewOnclik switches on the id.
        view = Utils.findRequiredView(source, R.id.tv_party_news_education, "method 'viewOnclik'");
        view_tv_party_news_education = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_party_news_news, "method 'viewOnclik'");
        view_tv_party_news_news = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_party_news_notice, "method 'viewOnclik'");
        view_tv_party_news_notice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_party_news_pay, "method 'viewOnclik'");
        view_tv_party_news_pay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_party_news_policy, "method 'viewOnclik'");
        view_tv_party_news_policy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnclik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_party_news_vote, "method 'viewOnclik'");
        view_tv_party_news_vote = view;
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
        PartyNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind stops at the check above.
        this.target = null;

        target.mTvTitle = null;
        // Each listener captures the activity as target, so setting the listeners to null lets the
        // activity be collected after unbind.
        view_common_back.setOnClickListener(null);
        view_common_back = null;
        view_tv_party_news_education.setOnClickListener(null);
        view_tv_party_news_education = null;
        view_tv_party_news_news.setOnClickListener(null);
        view_tv_party_news_news = null;
        view_tv_party_news_notice.setOnClickListener(null);
        view_tv_party_news_notice = null;
        view_tv_party_news_pay.setOnClickListener(null);
        view_tv_party_news_pay = null;
        view_tv_party_news_policy.setOnClickListener(null);
        view_tv_party_news_policy = null;
        view_tv_party_news_vote.setOnClickListener(null);
        view_tv_party_news_vote = null;
    }
}
