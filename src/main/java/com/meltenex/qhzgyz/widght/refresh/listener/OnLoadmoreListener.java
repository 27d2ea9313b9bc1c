package com.meltenex.qhzgyz.widght.refresh.listener;

import android.support.annotation.NonNull;

import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;

/**
 * Called when the list is pulled up far enough at its end.
 */
public interface OnLoadmoreListener {
    /**
     * The footer stays shown and pulls are ignored until finishLoadmore is called on
     * refreshlayout.
     */
    void onLoadmore(@NonNull RefreshLayout refreshlayout);
}
