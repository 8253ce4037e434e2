/*
 * The constructor inflates the layout, sets the picker ranges and wires year and month changes to
 * updateDays, so the day picker's maximum always follows the picked month. setDate keeps the same
 * order: year and month are set first, the day range is recomputed, and only then is the day set.
 */
package com.privetor.llooaa.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.Calendar;

/**
 * Bottom popup for picking a birth date with year, month (1 to 12) and day pickers. The confirm
 * button reports the picked date to the OnBirthListener and closes the popup.
 */
public class CashBusChangeDatePopwindow2 extends PopupWindow {
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private OnBirthListener onBirthListener;

    public interface OnBirthListener {
        /**
         * text is the date as "year-month-day"; month and day carry no leading zero.
         */
        void onClick(String year, String text, String month, String day);
    }

    public CashBusChangeDatePopwindow2(Context context) {
        // The last argument makes the popup focusable, so it takes touch and key input while
        // shown.
        super(View.inflate(context, LayoutIds.cashbusdialog_myinfo_changebirth2, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        yearPicker = (NumberPicker) view.findViewById(ResourceIds.wv_birth_year);
        monthPicker = (NumberPicker) view.findViewById(ResourceIds.wv_birth_month);
        dayPicker = (NumberPicker) view.findViewById(ResourceIds.wv_birth_day);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // A 101-year range: with current year Y, the picker runs from Y minus 100 to Y.
        yearPicker.setMinValue(thisYear - 100);
        yearPicker.setMaxValue(thisYear);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        // Only year and month change the length of a month, so the day picker needs no listener.
        yearPicker.setOnValueChangedListener(dayRange);
        monthPicker.setOnValueChangedListener(dayRange);
        // Sets the first day range for the initial year and month.
        updateDays();
        view.findViewById(ResourceIds.btn_myinfo_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBirthListener != null) {
                    String year = String.valueOf(yearPicker.getValue());
                    String month = String.valueOf(monthPicker.getValue());
                    String day = String.valueOf(dayPicker.getValue());
                    onBirthListener.onClick(year, year + "-" + month + "-" + day, month, day);
                }
                // The popup closes on confirm even when no listener is set.
                dismiss();
            }
        });
    }

    /**
     * Shows the given date; month runs from 1 to 12.
     */
    public void setDate(String year, String month, String day) {
        // Throws NumberFormatException on non-numeric text; "07" parses to 7.
        yearPicker.setValue(Integer.parseInt(year));
        monthPicker.setValue(Integer.parseInt(month));
        // The day range is fitted to the new month before the day is set, since the picker only
        // holds values within its current range.
        updateDays();
        dayPicker.setValue(Integer.parseInt(day));
    }

    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }

    /**
     * Limits the day picker to the length of the picked month, e.g. 29 for February 2000.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes the current time fields, so only the year, month and day set below count.
        calendar.clear();
        // Calendar months start at 0, so picker month 4 becomes 3, whose actual maximum is 30
        // days.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // When the maximum drops below the current day, NumberPicker lowers the value to fit; for
        // example, day 31 becomes 30 for April.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
