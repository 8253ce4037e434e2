/*
 * The field keeps its real text but hides it: the text color is transparent, cursor and background
 * are off, and onDraw never calls the parent. Only the boxes and the digits that onDraw draws from
 * getText appear. Input is numeric and capped at textLength by a length filter. onSelectionChanged
 * pins the caret to the end, and every change triggers a redraw and the listener.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.blankj.utilcode.util.SizeUtils;

import app.resources.ColorResources;

/**
 * Code entry drawn as a row of boxes, one digit per box. The box count is textLength (4 by
 * default); every edit is reported to the OnTextChangeListener with the whole content.
 */
public class CashBusPwdEditText extends EditText {
    private int textLength = 4;
    /**
     * The gap between boxes, and the corner radius below, are in pixels, converted once at
     * construction.
     */
    private float space = SizeUtils.dp2px(10.0F);
    private float round = SizeUtils.dp2px(6.0F);
    private Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF boxRect = new RectF();
    private OnTextChangeListener onTextChangeListener;

    public interface OnTextChangeListener {
        void onTextChange(String content);
    }

    public CashBusPwdEditText(Context context) {
        this(context, null);
    }

    public CashBusPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The cap takes textLength's value at the time the constructor runs.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(SizeUtils.dp2px(1.0F));
        textPaint.setColor(getResources().getColor(ColorResources.ColorBlack));
        textPaint.setTextSize(SizeUtils.sp2px(20.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * The number of boxes, which is also the length of a complete code.
     */
    public int getTextLength() {
        return textLength;
    }

    public void clearText() {
        // Goes through onTextChanged, so the listener hears the empty string and the boxes redraw.
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the super constructor, before the listener can be set.
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are only added or removed at the end.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String content = getText() == null ? "" : getText().toString();
        float stroke = boxPaint.getStrokeWidth();
        // Boxes share the width left after the gaps: a width of 300 px, a gap of 30 px and 4 boxes
        // give (300 - 90) / 4 = 52.5 px each.
        float boxWidth = (getWidth() - space * (textLength - 1)) / textLength;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this baseline centers the glyphs vertically
        // in the box.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < textLength; i++) {
            float left = i * (boxWidth + space);
            // The box is inset by half the stroke, so the whole outline stays inside the view.
            boxRect.set(left + stroke / 2, stroke / 2, left + boxWidth - stroke / 2, getHeight() - stroke / 2);
            // The box waiting for the next digit is drawn in the main color.
            boxPaint.setColor(getResources().getColor(i == content.length() ? ColorResources.main : ColorResources.D8D8D8));
            // With 4 digits entered no index equals the length, so no box is highlighted; with
            // none entered, box 0 is.
            canvas.drawRoundRect(boxRect, round, round, boxPaint);
            if (i < content.length()) {
                // Each character goes at the horizontal center of its box, on the shared baseline.
                canvas.drawText(String.valueOf(content.charAt(i)), boxRect.centerX(), baseline, textPaint);
            }
        }
    }
}
