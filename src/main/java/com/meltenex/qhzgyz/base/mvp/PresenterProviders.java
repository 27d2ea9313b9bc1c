package com.meltenex.qhzgyz.base.mvp;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenters of one screen, made from its @CreatePresenter classes in the order they are
 * listed (getPresenter(0) is the first), each attached to the screen as its view. Fields of the
 * screen marked @PresenterVariable get the presenter of their type.
 */
public class PresenterProviders {
    private final List<BasePresenter> mPresenters = new ArrayList<>();

    public PresenterProviders(Object view, Context context, Bundle savedInstanceState) {
        // getAnnotation is used, so an annotation on a superclass counts only if CreatePresenter
        // is @Inherited.
        CreatePresenter create = view.getClass().getAnnotation(CreatePresenter.class);
        if (create != null) {
            for (Class<?> presenterClass : create.presenter()) {
                try {
                    // Needs an accessible no-argument constructor. Otherwise the screen fails at
                    // creation with a RuntimeException that names the class.
                    BasePresenter presenter = (BasePresenter) presenterClass.newInstance();
                    // Each presenter is attached and created before it is listed. An exception
                    // stops the loop, so the later presenters are never made.
                    presenter.attachView(context, view);
                    presenter.onCreatePresenter(savedInstanceState);
                    mPresenters.add(presenter);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Cannot create presenter " + presenterClass.getName(), e);
                }
            }
        }
        // getDeclaredFields reads only the screen's own class, so @PresenterVariable fields in a
        // base class are not filled.
        for (Field field : view.getClass().getDeclaredFields()) {
            if (field.getAnnotation(PresenterVariable.class) == null) {
                continue;
            }
            for (BasePresenter presenter : mPresenters) {
                // Every matching presenter is assigned in turn. With two presenters of one type,
                // the field ends up holding the later one in the annotation's order.
                if (field.getType().isInstance(presenter)) {
                    try {
                        field.setAccessible(true);
                        field.set(view, presenter);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> P getPresenter(int index) {
        // Unchecked cast: a wrong P shows up as a ClassCastException where the result is assigned.
        return (P) mPresenters.get(index);
    }

    public void onSaveInstanceState(Bundle outState) {
        for (BasePresenter presenter : mPresenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    /**
     * Ends the running requests and lets go of the screen.
     */
    public void onDestroy() {
        for (BasePresenter presenter : mPresenters) {
            // Requests are cleared before onDestroyPresenter runs.
            presenter.clearRxDisposable();
            presenter.onDestroyPresenter();
        }
    }
}
