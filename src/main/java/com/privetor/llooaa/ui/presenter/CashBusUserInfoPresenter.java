/*
 * Adds no behaviour of its own; it only hands an EmptyStateView to the base presenter.
 */
package com.privetor.llooaa.ui.presenter;

import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.EmptyStateView;

public class CashBusUserInfoPresenter extends CashBusBasePresenter<EmptyStateView> {

    public CashBusUserInfoPresenter(EmptyStateView view) {
        super(view);
    }

}
