/*
 * Static date helpers, each reading a new Calendar in the default time zone, so every result
 * reflects the moment of the call.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.sign;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 签到日历用的日期工具，都以当前月份为准。
 */
public class DateUtil {

    /** 今天是几号 */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** 本月天数 */
    public static int getCurrentMonthLastDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 本月 1 号是星期几：星期日为 1，星期六为 7（与日历第一列是星期日对应）。
     */
    public static int getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Moving today's calendar to day 1 gives that day's weekday. Calendar.SUNDAY is 1, so a
        // month starting on a Wednesday returns 4.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** 如 "2019年03月" */
    public static String getCurrentYearAndMonth() {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /**
     * 本月某一天零点的时间戳。与签到按钮发送的时间一样以秒为单位，补签时发给服务器。
     */
    public static long getMillisNext(Integer day) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Formats the date as text and parses it back in the default time zone, which gives local
        // midnight; day 5 of the third month gives a string ending in -03-05. Dividing by 1000
        // gives seconds.
        String date = String.format(Locale.CHINA, "%d-%02d-%02d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime() / 1000;
    }

    /** 毫秒时间 → yyyy-MM-dd */
    public static String formatToString(long millis) {
        // SimpleDateFormat.format takes the long as a Number and reads it as epoch milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(millis);
    }
}
