/*
 * Adds nothing to the base presenter beyond binding an EmptyPlaceholderView to it.
 */
package com.privetor.llooaa.ui.presenter;

import com.privetor.llooaa.ui.base.CashBusBasePresenter;

import app.callback.EmptyPlaceholderView;

public class CashBusWaitPresenter extends CashBusBasePresenter<EmptyPlaceholderView> {

    public CashBusWaitPresenter(EmptyPlaceholderView view) {
        super(view);
    }
}
