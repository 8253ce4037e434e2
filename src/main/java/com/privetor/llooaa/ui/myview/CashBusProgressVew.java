/*
 * Draws a circular progress ring: a full grey track with an arc in the chosen color drawn over it.
 * The arc's sweep follows progress as a percentage. The ring is centered in the view, with a fixed
 * 75dp radius and a 4dp stroke.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.resources.ColorResources;

public class CashBusProgressVew extends View {
    float radius = SizeUtils.dp2px(75.0F);
    /**
     * Progress is read as a percent, so 100 means a full circle. Values are not clamped.
     */
    float progress = 0;
    /**
     * Holds a color resource id, not a color value. onDraw resolves it through
     * getResources().getColor.
     */
    int color = ColorResources.main;

    RectF arcRectF = new RectF();
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public CashBusProgressVew(Context context) {
        super(context, null);
        paint.setTextSize(SizeUtils.dp2px(13.0F));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public CashBusProgressVew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        paint.setTextSize(SizeUtils.dp2px(13.0F));

        paint.setTextAlign(Paint.Align.CENTER);
    }

    public CashBusProgressVew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(SizeUtils.dp2px(13.0F));

        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The integer division happens before the conversion to float. For example, an odd width
        // of 301 gives a center of 150.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;

        paint.setColor(getResources().getColor(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(SizeUtils.dp2px(4.0F));

        arcRectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        trackPaint.setColor(getResources().getColor(ColorResources.c9396A0));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(SizeUtils.dp2px(4.0F));
        canvas.drawArc(arcRectF, -90, 360, false, trackPaint);



        // The negative sweep draws counterclockwise from the top (-90 degrees). For example,
        // progress 25 gives -(25/100)*360 = -90, a quarter ring running from 12 o'clock to 9
        // o'clock.
        canvas.drawArc(arcRectF, -90, -(progress / 100) * 360, false, paint);

    }

    /**
     * This method does not call invalidate, so the new color appears only on the next redraw, such
     * as the one after the next setProgress.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
