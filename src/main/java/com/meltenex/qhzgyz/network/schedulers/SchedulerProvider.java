package com.meltenex.qhzgyz.network.schedulers;

import android.support.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 调度器: requests run on the io scheduler, their results arrive on the main thread.
 */
public class SchedulerProvider implements BaseSchedulerProvider {
    /**
     * Built once when the class loads; the private constructor keeps it the only instance.
     */
    private static final SchedulerProvider INSTANCE = new SchedulerProvider();

    public static SchedulerProvider getInstance() {
        return INSTANCE;
    }

    private SchedulerProvider() {
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Not generic: callers write the data type (.<Bean>applySchedulers()) or the whole answer type
     * (.<Response<Bean>>applySchedulers()) as type argument, which a non-generic method ignores.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public ObservableTransformer applySchedulers() {
        // subscribeOn puts the request's work on the io pool; observeOn hands each result back to
        // the main thread, where views may be touched.
        return upstream -> upstream.subscribeOn(io()).observeOn(ui());
    }
}
