/** Stand-in for pickerview's PickerOptions (not served): what TimePickerBuilder collects for TimePickerView. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import java.util.Calendar;

/**
 * Zero leaves NumberPicker's own text colour, whereas pickerview defaults this field to a dark
 * grey.
 */
public class PickerOptions {
    public Context context;
    public int layoutRes;
    public CustomListener customListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public ViewGroup decorView;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    public int textSizeContent = 18;
    public int textColorCenter;
    public String labelYear = "年";
    public String labelMonth = "月";
    public String labelDay = "日";
}
