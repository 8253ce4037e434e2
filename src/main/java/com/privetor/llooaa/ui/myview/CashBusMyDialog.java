/*
 * A Dialog that inflates its layout id in onCreate, so its views exist only once show() has run.
 */
package com.privetor.llooaa.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CashBusMyDialog extends Dialog {

    private int layout;

    public CashBusMyDialog(Context context, int themeResId, int layout) {
        super(context, themeResId);
        this.layout = layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
    }
}
