package cn.cy.mobilegames.discount.sy16169.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 统计与订单用的日期工具。显示用的日期格式为 yyyy.MM.dd，一周从周一算起。
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy.MM.dd";
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(calendar.getTime());
    }

    public static String getToday() {
        return format(Calendar.getInstance());
    }

    public static String getYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(calendar);
    }

    /** 本周一 */
    public static String getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return format(calendar);
    }

    /** 本周日 */
    public static String getWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, 6 - offset);
        return format(calendar);
    }

    public static String getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar);
    }

    public static String getMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar);
    }

    /**
     * 开始日期不晚于结束日期时为 true（同一天也算），如 ("2019.01.02", "2019.01.02") → true；
     * 日期格式不对时为 false。
     */
    public static boolean compare(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        try {
            return !sdf.parse(start).after(sdf.parse(end));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 服务器时间（yyyy-MM-dd HH:mm:ss）加上若干分钟，格式不对时返回 null。
     */
    public static Date getDateAfterIncreasingMinutes(String time, int minutes) {
        try {
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
            return new Date(date.getTime() + minutes * 60000L);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * end 比 start 晚多少：[分钟, 秒]。已经到了或 end 为 null 时返回空列表。
     * 例如 end 为 10:30:00、start 为 10:12:15 时得到 [17, 45]。
     */
    public static List<Long> getDatePoor(Date end, Date start) {
        List<Long> list = new ArrayList<>();
        if (end == null) {
            return list;
        }
        long diff = (end.getTime() - start.getTime()) / 1000;
        if (diff > 0) {
            list.add(diff / 60);
            list.add(diff % 60);
        }
        return list;
    }
}
