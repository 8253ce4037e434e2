/*
 * Draws one dashed stroke whose width is the view's shorter side, so the dashes fill that side
 * completely; the orientation is picked on each draw from the current size.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.resources.ColorResources;

/**
 * A dashed line along the view's longer side, used for the connectors of the loan timeline
 * (cashbusitem_showall).
 */
public class CashBusDashView extends View {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CashBusDashView(Context context) {
        this(context, null);
    }

    public CashBusDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(getResources().getColor(ColorResources.C999999));
        paint.setStyle(Paint.Style.STROKE);
        // Dashes are 4 dp long with 3 dp gaps; at density 2 that is 8 px on and 6 px off.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // A square view counts as vertical.
        if (h >= w) {
            paint.setStrokeWidth(w);
            // The line runs through the middle of the short side, so half the stroke lies on each
            // side of it.
            canvas.drawLine(w / 2f, 0, w / 2f, h, paint);
        } else {
            paint.setStrokeWidth(h);
            canvas.drawLine(0, h / 2f, w, h / 2f, paint);
        }
    }
}
