/*
 * Compound view showing a month calendar: a year-and-month title, a week-header grid and a date
 * grid backed by AdapterDate. Nothing is inflated until setData is called. Each call clears the
 * children and rebuilds the layout and both adapters. Date strings that AdapterDate reports are
 * forwarded to the onViewOnClick listener.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;

import java.util.List;

public class SignDate extends LinearLayout {
    private TextView tvYear;
    private InnerGridView gvWeek;
    private InnerGridView gvDate;
    private AdapterDate adapterDate;
    private List<Integer> mList;
    private onViewOnClick onViewOnClick;

    public SignDate(Context context) {
        super(context);
    }

    private void init(List<Integer> signedList, List<Integer> days) {
        // Clears the previous calendar so that repeated setData calls do not stack layouts.
        removeAllViews();
        // Passing this as root attaches the inflated layout to this LinearLayout and returns this
        // view, so the lookups below search the new children.
        View view = inflate(getContext(), R.layout.signdate,
                SignDate.this);
        tvYear = view.findViewById(R.id.tvYear);
        gvWeek = view.findViewById(R.id.gvWeek);
        gvDate = view.findViewById(R.id.gvDate);
        tvYear.setText(DateUtil.getCurrentYearAndMonth());
        AdapterWeek adapterWeek = new AdapterWeek(getContext());
        gvWeek.setAdapter(adapterWeek);
        adapterDate = new AdapterDate(signedList, days, new OnSignedSuccess() {
            @Override
            public void OnSignedSuccess(String SigendDate) {
                // onViewOnClick is read without a null check, so setOnViewOnClick must be called
                // before any date is tapped.
                onViewOnClick.onView(SigendDate);

            }
        });
        gvDate.setAdapter(adapterDate);
    }

    /**
     * @param signedList 当月 已签到日期
     * @param days       当月总日期
     */
    public void setData(List<Integer> signedList, List<Integer> days) {
        // Each call replaces the calendar inflated by the last one and builds a new adapter.
        init(signedList, days);
    }

    /**
     * Can be called before or after setData, because the adapter callback reads this field only
     * when a tap happens.
     */
    public void setOnViewOnClick(onViewOnClick onViewOnClick) {
        this.onViewOnClick = onViewOnClick;
    }

    public interface onViewOnClick {
        void onView(String SigendDate);
    }

    public SignDate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
