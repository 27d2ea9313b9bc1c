/*
 * Handler bound to the main looper that holds its target only through a WeakReference and passes
 * each message to the abstract two-argument handleMessage, dropping messages once the target has
 * been collected.
 */
package com.meltenex.qhzgyz.ui.home.charge.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract  class BaseHandler<T> extends Handler {

    private final WeakReference<T> mReference;

    public BaseHandler(T object){
        super(Looper.getMainLooper());
        mReference = new WeakReference<>(object);
    }

    @Override
    public void handleMessage(Message msg) {
        T t = mReference.get();
        if(t!=null){
            handleMessage(t,msg);
        }
    }

    protected abstract void handleMessage(T t,Message msg);
}
