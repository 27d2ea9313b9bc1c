package com.meltenex.qhzgyz.widght.refresh.listener;

import android.support.annotation.NonNull;

import com.meltenex.qhzgyz.widght.refresh.api.RefreshLayout;

/**
 * Called when the list is pulled down far enough, or by autoRefresh().
 */
public interface OnRefreshListener {
    /**
     * The header stays shown and pulls are ignored until finishRefresh is called on refreshlayout.
     */
    void onRefresh(@NonNull RefreshLayout refreshlayout);
}
