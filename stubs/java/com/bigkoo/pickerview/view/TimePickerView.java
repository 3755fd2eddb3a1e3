/**
 * Stand-in for pickerview's TimePickerView (not served): a year/month/day picker drawn with three
 * Android NumberPickers inside the decor view, kept within the range date. Each wheel move hands the
 * new date to the change listener. The custom layout, when given, is inflated above the wheels and
 * handed to the CustomListener.
 */
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions options;
    private final LinearLayout rootView;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final Calendar current;

    /**
     * This stub needs date, startDate and endDate all set, unlike pickerview, which falls back to
     * the current time when date is unset and to its default year range when no range is given.
     */
    public TimePickerView(PickerOptions options) {
        this.options = options;
        rootView = new LinearLayout(options.context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        // Only layoutRes is checked here. Without a custom layout, no title and no confirm or
        // cancel buttons are drawn, whereas pickerview then inflates its own layout with them.
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, rootView, false);
            rootView.addView(custom);
            options.customListener.customLayout(custom);
        }
        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        rootView.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        yearPicker = addWheel(wheels, options.labelYear);
        monthPicker = addWheel(wheels, options.labelMonth);
        dayPicker = addWheel(wheels, options.labelDay);

        current = (Calendar) options.date.clone();
        clampToRange();
        updateWheels();
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            current.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            current.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            clampToRange();
            updateWheels();
            if (options.timeSelectChangeListener != null) {
                options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
    }

    private NumberPicker addWheel(LinearLayout parent, String label) {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(value -> value + label);
        // Below Android 10 the size and colour are not applied, because NumberPicker has no
        // setters for them there; pickerview's wheels take them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    options.context.getResources().getDisplayMetrics()));
            if (options.textColorCenter != 0) {
                picker.setTextColor(options.textColorCenter);
            }
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Keys a calendar day as yyyyMMdd so that days compare without their time of day. */
    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private void clampToRange() {
        Calendar bound = null;
        if (dayKey(current) < dayKey(options.startDate)) {
            bound = options.startDate;
        } else if (dayKey(current) > dayKey(options.endDate)) {
            bound = options.endDate;
        }
        if (bound != null) {
            current.set(bound.get(Calendar.YEAR), bound.get(Calendar.MONTH), bound.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void updateWheels() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH) + 1;
        setRange(yearPicker, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        setRange(monthPicker, firstYear ? start.get(Calendar.MONTH) + 1 : 1,
                lastYear ? end.get(Calendar.MONTH) + 1 : 12, month);
        setRange(dayPicker, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                current.get(Calendar.DAY_OF_MONTH));
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // Keeps min <= max at every step, whichever way the range moves.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(value);
        picker.setWrapSelectorWheel(options.cyclic);
    }

    /** With cancelable set, the back key closes the picker while it has focus. */
    public void setKeyBackCancelable(boolean cancelable) {
        rootView.setFocusableInTouchMode(cancelable);
        rootView.setOnKeyListener(cancelable ? (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return false;
        } : null);
    }

    /** Puts the picker into the decor view; it appears without an animation either way. */
    public void show(boolean withAnim) {
        options.decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void dismiss() {
        options.decorView.removeView(rootView);
    }
}
