/*
 * Adapter that gives a calendar grid header seven grey, centered weekday labels, one per position.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.sign;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 签到日历的星期表头，从星期日开始，与 DateUtil.getFirstDayOfMonth 的算法一致。
 */
public class AdapterWeek extends BaseAdapter {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Context context;

    public AdapterWeek(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return WEEK.length;
    }

    @Override
    public Object getItem(int position) {
        return WEEK[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when given, and the cast expects it to be a TextView made here. New
        // views are set up once as full-width cells 32dp tall, and only the text is set on each
        // call.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            // 32dp in pixels, truncated: density 2.75 gives 88.
            int height = (int) (32 * context.getResources().getDisplayMetrics().density);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#999999"));
        }
        textView.setText(WEEK[position]);
        return textView;
    }
}
