/*
 * Interface that supplies RxJava schedulers for computation, I/O and UI work, plus one transformer
 * that applies thread switching to an Observable chain.
 */
package com.meltenex.qhzgyz.network.schedulers;

import android.support.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * 调度器封装接口
 */

public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();

    /**
     * 统一管理线程
     */
    @NonNull
    <T> ObservableTransformer<T, T> applySchedulers();

}
