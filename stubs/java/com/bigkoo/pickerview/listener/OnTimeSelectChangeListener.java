/** Stand-in for pickerview's OnTimeSelectChangeListener (not served): the date after each wheel move. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
