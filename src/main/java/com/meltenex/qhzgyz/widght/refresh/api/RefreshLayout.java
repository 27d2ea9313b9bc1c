package com.meltenex.qhzgyz.widght.refresh.api;

/**
 * The layout handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {
    /**
     * The listener calls this when its refresh is done; until then no new pull starts.
     */
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
