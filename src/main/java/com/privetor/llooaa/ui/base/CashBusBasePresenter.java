/*
 * Subclasses report back through the public view field, which the constructor sets once and
 * nothing here clears.
 */
package com.privetor.llooaa.ui.base;

import androidx.lifecycle.LifecycleObserver;

import base.BaseView;

/**
 * Holds the view a presenter reports to. Screens add it as an observer of their lifecycle.
 */
public class CashBusBasePresenter<V extends BaseView> implements LifecycleObserver {
    public V view;

    public CashBusBasePresenter(V view) {
        this.view = view;
    }
}
