/*
 * Base presenter holding a Context and a view of type V: attachView sets both, detachView clears
 * only the view, and onDestroyPresenter clears the context and then detaches. RxJava subscriptions
 * go into one lazily created CompositeDisposable, with tagged ones also indexed in a map so a
 * single request can be dropped by its tag. The create, save-state and cleared hooks are empty for
 * subclasses to override.
 */
package com.meltenex.qhzgyz.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class BasePresenter<V> {
    /**
     * Stays null until getCompositeDisposable or addDisposableByTag first needs it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Tag-to-subscription index; adding a second subscription under the same tag replaces the map
     * entry, but both stay in the composite.
     */
    private Map<String, Disposable> mDisposableMap = new HashMap<>();
    protected Context mContext;
    protected V mView;

    //将界面与视图关联起来
    public void attachView(Context context, V view) {
        this.mContext = context;
        this.mView = view;
        Log.d("BasePresenter", "attachView: ");
    }

    //将界面与视图解除关联
    public void detachView() {
        this.mView = null;
    }

    //判断界面与视图是否关联
    public boolean isAttachView() {
        return this.mView != null;
    }

    protected void onCleared() {

    }

    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
    }

    public void onDestroyPresenter() {
        this.mContext = null;
        detachView();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    public Map<String, Disposable> getDisposableMap() {
        return mDisposableMap;
    }

    /**
     * 清除请求背压
     */
    public void clearRxDisposable() {
        // When the composite was never created, the map is left as it is.
        if (compositeDisposable != null) {
            // clear() disposes every held subscription but leaves the composite usable for later
            // adds.
            compositeDisposable.clear();
            mDisposableMap.clear();
        }
    }

    /**
     * 添加请求背压  tag：background-->取消背压的标记
     */
    public void addDisposableByTag(String tag, Disposable disposable) {
        getCompositeDisposable().add(disposable);
        getDisposableMap().put(tag, disposable);
    }

    /**
     * 删除请求背压  tag：background-->取消背压的标记
     */
    public void delDisposableByTag(String tag) {
        if (mDisposableMap.get(tag) != null) {
            // remove() on a CompositeDisposable also disposes the removed subscription; its
            // boolean result is only logged.
            Log.d("BasePresenter", "delDisposableByTag: 请求取消背压--->" + tag + "-0-----" + getCompositeDisposable().remove(mDisposableMap.get(tag)));
            mDisposableMap.remove(tag);
        }
    }
}
