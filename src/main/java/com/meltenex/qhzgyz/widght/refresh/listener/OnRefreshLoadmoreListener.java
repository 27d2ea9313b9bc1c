package com.meltenex.qhzgyz.widght.refresh.listener;

/**
 * Both the refresh and the load-more callback in one listener.
 */
public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
