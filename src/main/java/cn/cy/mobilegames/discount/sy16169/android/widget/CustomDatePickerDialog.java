/*
 * Lets the user choose a start date and an end date in one wheel picker embedded in the dialog,
 * and returns both as text. Two buttons select which end is being edited, and the choice is
 * recorded in type. The picker's change callback writes the formatted date into the selected
 * button. The buttons' text is what OK validates and passes to OnClickListener. onCreate must set
 * the content view before ButterKnife binds the fields, and init() creates the picker that the
 * cancel and OK handlers later dismiss.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.util.DateUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.DisplayUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CustomDatePickerDialog extends Dialog {
    @BindView(R.id.btnStartDate)
    QMUIRoundButton btnStartDate;
    @BindView(R.id.btnEndDate)
    QMUIRoundButton btnEndDate;
    @BindView(R.id.dateLayout)
    LinearLayout dateLayout;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvOk)
    TextView tvOk;
    private OnClickListener onClickListener;
    private Context context;
    private TimePickerView pvTime;
    private int type = 1;//1 开始 2 结束

    public CustomDatePickerDialog(Context context) {
        super(context, R.style.downloadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_picker_dialog);
        ButterKnife.bind(this);
        init();
        setEvents();
    }

    private void init() {
        // The start button begins with the dark stroke, matching type's initial value of 1.
        btnStartDate.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#333333")));
        // Format used for the text the picker callback writes into the buttons.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January. This is the earliest selectable
        // date, and selectedDate, the current moment, is the latest.
        startDate.set(2018, 0, 23);
        btnStartDate.setText(DateUtils.getYesterday());
        LinearLayout decorView = findViewById(R.id.dateLayout);

        // The width is four fifths of the screen, dividing first: a 1080-pixel screen gives 1080 /
        // 5 * 4 = 864.
        getWindow().setLayout(DisplayUtils.getScreenSize(context, DisplayUtils.ScreenEnum.WIDTH) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(context, null)
                .setLayoutRes(R.layout.date_picker_start_layout, v -> {

                })
                .setTimeSelectChangeListener(date -> {
                    // Runs as the wheels change, so the selected button's text updates without a
                    // confirm step inside the picker.
                    if (type == 1) {
                        btnStartDate.setText(simpleDateFormat.format(date));
                    } else {
                        btnEndDate.setText(simpleDateFormat.format(date));
                    }
                })
                .setDividerColor(getContext().getResources().getColor(R.color.main_color))
                .setContentTextSize(16)
                .isCyclic(true)
                .setDate(selectedDate)
                .setOutSideCancelable(false)
                .setRangDate(startDate, selectedDate)
                .setDecorView(decorView)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(7)
                .setDividerType(WheelView.DividerType.WRAP)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTextColorCenter(getContext().getResources().getColor(R.color.main_color))
                .setTextColorOut(Color.parseColor("#999999"))
                .build();
        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
        // The picker is drawn inside dateLayout, the decor view passed to the builder.
        pvTime.show(false);

    }

    private void setEvents() {
        // Selecting a button moves the dark stroke to it and sets type, which routes later wheel
        // changes to that button's text. The wheels are not moved to the button's current date.
        btnStartDate.setOnClickListener(view -> {
            btnStartDate.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#333333")));
            btnEndDate.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EFEFEF")));
            type = 1;
        });
        btnEndDate.setOnClickListener(view -> {
            // The end date starts empty. The first tap fills it with DateUtils.getToday(), so OK
            // can pass the empty check without scrolling.
            if (TextUtils.isEmpty(btnEndDate.getText().toString())) {
                btnEndDate.setText(DateUtils.getToday());
            }
            btnStartDate.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#EFEFEF")));
            btnEndDate.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#333333")));
            type = 2;
        });

        tvCancel.setOnClickListener(view -> {
            // The picker is dismissed together with the dialog, here and on OK.
            pvTime.dismiss();
            dismiss();
        });
        tvOk.setOnClickListener(view -> {
            String startDate = btnStartDate.getText().toString();
            String endDate = btnEndDate.getText().toString();
            // The checks run in order and stop at the first failure with a long toast: missing
            // start, missing end, then DateUtils.compare returning false for the pair.
            if (TextUtils.isEmpty(startDate)) {
                ToastUtils.showLongToast(R.string.please_enter_a_start_time);
                return;
            }
            if (TextUtils.isEmpty(endDate)) {
                ToastUtils.showLongToast(R.string.please_enter_the_end_time);
                return;
            }
            if (!DateUtils.compare(startDate, endDate)) {
                ToastUtils.showLongToast(R.string.start_time_cannot_be_greater_than_end_time);
                return;
            }


            // onClickListener has no default, so setOnClickListener must be called before the user
            // can press OK.
            onClickListener.onClick(startDate, endDate);
            pvTime.dismiss();
            dismiss();
        });
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(String startDate, String endDate);
    }
}
