package com.meltenex.qhzgyz.widght.banner;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of a BannerView: it makes its own view, and tells whether it shows the same thing as
 * another entry.
 */
public interface BannerEntry<T> {
    /**
     * Called each time the page is built, so it must return a new view with no parent.
     */
    @NonNull
    View onCreateView(ViewGroup parent);

    @Nullable
    CharSequence getTitle();

    @Nullable
    CharSequence getSubTitle();

    T getValue();

    /**
     * BannerView calls this on the shown entry with the new one; true lets it skip rebuilding the
     * pages.
     */
    boolean same(BannerEntry newItem);
}
