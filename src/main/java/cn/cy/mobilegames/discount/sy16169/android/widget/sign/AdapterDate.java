/*
 * Binds one month of day numbers to calendar grid cells and styles each cell by comparing it with
 * the signed days and today. days holds the cells in order, and a 0 entry hides that cell's
 * layout; mList holds the days already signed. Tapping a past, unsigned day passes the result of
 * DateUtil.getMillisNext for that day, as a string, to the OnSignedSuccess callback, and then
 * every tap redraws the grid.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.sign;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AdapterDate extends BaseAdapter {
    /**
     * Signed days of the month; when null, cells get no signed styling and no click listener.
     */
    private List<Integer> mList;
    /**
     * One entry per grid cell; getCount and getItem read it directly.
     */
    private List<Integer> days;
    private List<Boolean> status = new ArrayList<>();
    private OnSignedSuccess onSignedSuccess;

    public AdapterDate(List<Integer> signedList, List<Integer> days, OnSignedSuccess onSignedSuccess) {
        this.days = days;
        this.onSignedSuccess = onSignedSuccess;
        this.mList = signedList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int i) {
        return days.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(Utils.context()).inflate(R.layout.item_date, null);
            holder = new ViewHolder();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Looked up on every bind, not only when the holder is created, so the holder's fields are
        // refreshed each time.
        holder.dateView = (TextView) view.findViewById(R.id.tvDate);
        holder.itemLayout = (RelativeLayout) view.findViewById(R.id.rlItem);
        // A 0 entry is a blank cell: its layout is hidden but it still takes a grid position.
        if (days.get(position) == 0) {
            holder.itemLayout.setVisibility(View.GONE);
        } else {
            holder.itemLayout.setVisibility(View.VISIBLE);

            holder.dateView.setText("" +
                    String.valueOf((days.get(position))));

        }
        // Three cases follow: a signed day, a day on or after today shown plain, and an earlier
        // unsigned day whose number is replaced by the endorsement string on another background.
        // For example, with today = 15 and mList = [3], day 3 is styled as signed, day 20 is plain
        // and day 10 shows the endorsement text.
        if (null != mList) {
            // 当mList里面有当前遍历的日期时 说明改天已签到
            if (mList.contains(days.get(position))) {
                holder.dateView.setText("" +
                        String.valueOf((days.get(position))));
                holder.dateView.setBackground(Utils.context().getResources().getDrawable(R.drawable.sign_date_bg_dc));
                holder.dateView.setTextColor(Color.parseColor("#FFC33E"));
                //否则 再对比当前时间 大于当前时间的日期为未签到 小于当前日期的为补签
            } else {
                //大于等于当前日期
                if (days.get(position) >= DateUtil.getCurrentDay()) {
                    holder.dateView.setText("" +
                            String.valueOf((days.get(position))));
                    holder.dateView.setTextColor(Color.parseColor("#333333"));
                    //小于当前时间
                } else {
                    holder.dateView.
                            setBackground(Utils.context().getResources().getDrawable(R.drawable.sign_date_bg_e5));
                    holder.dateView.setText(Utils.context().getResources().getString(R.string.endorsement));
                    holder.dateView.setTextColor(Color.parseColor("#FF537E"));
                }
            }
            // Set on every bind, but it only calls back in the third case above; in the other
            // cases a tap just redraws.
            holder.dateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isStatus()) {
                        if (onSignedSuccess!= null){
                            try {
                                // A ParseException from DateUtil.getMillisNext is only printed, so
                                // the callback is skipped for that tap.
                                onSignedSuccess.OnSignedSuccess("" + DateUtil.getMillisNext(days.get(position)));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }


                    }
                    // Runs after every tap, even when isStatus is false, so all cells are restyled
                    // from mList and today.
                    notifyDataSetChanged();
                }

                // 当天之前的天并且签到列表里不包含该天时可以点击 修改状态
                private boolean isStatus() {

                    // Same test as the endorsement branch: earlier than DateUtil.getCurrentDay and
                    // absent from mList, so a day stays tappable until mList contains it.
                    if (days.get(position) < DateUtil.getCurrentDay() &&
                            !mList.contains(days.get(position))) {
                        return true;
                    }
                    return false;
                }
            });
        }


        return view;
    }

    /**
     * Replaces the callback given to the constructor; listeners read the field at tap time, so the
     * change also applies to cells already bound.
     */
    public void setOnSignedSuccess(OnSignedSuccess onSignedSuccess) {
        this.onSignedSuccess = onSignedSuccess;
    }

    class ViewHolder {
        TextView dateView;
        RelativeLayout itemLayout;
    }
}
