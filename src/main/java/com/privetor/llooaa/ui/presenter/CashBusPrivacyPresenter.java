/*
 * Presenter for an EmptyContentView that adds no requests or state to its base class.
 */
package com.privetor.llooaa.ui.presenter;

import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.EmptyContentView;

public class CashBusPrivacyPresenter extends CashBusBasePresenter<EmptyContentView> {

    public CashBusPrivacyPresenter(EmptyContentView view) {
        super(view);
    }
}
