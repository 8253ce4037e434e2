/*
 * Presenter for an EmptyBaseView that adds nothing beyond passing the view to the base presenter.
 */
package com.privetor.llooaa.ui.presenter;

import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.EmptyBaseView;

public class CashBusRepaymentPresenter extends CashBusBasePresenter<EmptyBaseView> {
    public CashBusRepaymentPresenter(EmptyBaseView view) {
        super(view);
    }
}
