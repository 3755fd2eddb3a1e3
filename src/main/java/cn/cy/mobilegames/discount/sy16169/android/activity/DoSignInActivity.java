/*
 * Runs the daily sign-in screen: it shows the user's avatar, name and today's date and loads the
 * sign-in record through DoSignInPresenter. A sign-in request is sent from the button or from a
 * day tapped in the SignDate calendar. Results come back through the view callbacks. onFindSignIn
 * redraws the calendar and sets the button to its signed-in or not-signed-in state. onDoSignIn
 * shows a SignDialog and then reloads the record, so the button state follows each successful
 * sign-in.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.model.DoSignIn;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.DoSignInContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.DoSignInPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.SignDialog;
import cn.cy.mobilegames.discount.sy16169.android.widget.sign.DateUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.sign.SignDate;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DoSignInActivity extends BasePlatformActivity<DoSignInContract.Presenter> implements DoSignInContract.View {

    @BindView(R.id.signDate)
    SignDate mSignDate;
    @BindView(R.id.btnSign)
    QMUIRoundButton btnSign;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ivUserAvatar)
    QMUIRadiusImageView ivUserAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvToday)
    TextView tvToday;
    @BindView(R.id.tvWeek)
    TextView tvWeek;
    @BindView(R.id.tvYearMonth)
    TextView tvYearMonth;
    @BindView(R.id.tvSignState)
    QMUIRoundButton tvSignState;
    /**
     * Days already signed in; checked against DateUtil.getCurrentDay to choose the button state,
     * and kept across reloads that send a null list.
     */
    private List<Integer> mList = new ArrayList<>();
    /**
     * Second list handed to SignDate alongside mList; it is replaced on every reload.
     */
    private List<Integer> dayList = new ArrayList<>();

    /**
     * Only the latest dialog is referenced; each sign-in result creates a new one.
     */
    private SignDialog signDialog;

    private void findDosignIn() {
        presenter.findSignIn();

    }

    private void setDosignIn(String data) {
        // Goes to the presenter as a string: the button sends seconds since the epoch, and the
        // calendar sends whatever string SignDate provides.
        presenter.doSignIn("" + data);
    }

    private void setSignDialog(String success, String content) {
        signDialog = new SignDialog(this, success, content);
        signDialog.show();
    }

    private void setYearMonth() {
        // Ordered from Sunday so that it matches DAY_OF_WEEK - 1, which runs from 0 for Sunday to
        // 6 for Saturday.
        String[] weekDayOfName = {getResources().getString(R.string.d_sunday), getResources().getString(R.string.d_monday), getResources().getString(R.string.d_tuesday), getResources().getString(R.string.d_wednesday), getResources().getString(R.string.d_thursday), getResources().getString(R.string.d_friday), getResources().getString(R.string.d_saturday)};
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so 1 is added; a raw value of 2 shows as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // For example, Wednesday has DAY_OF_WEEK 4, which gives index 3 and the d_wednesday
        // string.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(new Date());
        // Keeps the index inside the array if DAY_OF_WEEK were ever below 1.
        if (week < 0) {
            week = 0;
        }
        tvToday.setText(day + "");
        // Shown as the month number, the month string, then the year.
        tvYearMonth.setText(month + getResources().getString(R.string.month) + year);//月
        tvWeek.setText(weekDayOfName[week]);

    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, DoSignInActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        super.initData();
        StatusBarUtil.setTranslucentStatus(this);
        mTitleBar.setOnTitleBarListener(this);
        // Loads the session's avatar into the image view, with admin_page_default_head as the
        // placeholder drawable.
        CommonUtil.glide(this, Session.get(this).getUserLogo(), R.drawable.admin_page_default_head, ivUserAvatar);
        // Falls back to the account user name when the nickname is null or empty.
        tvUserName.setText(TextUtils.isEmpty(Session.get(this).getNickName()) ? Session.get(this).getUserName() : Session.get(this).getNickName());
        setYearMonth();
        // Requests the sign-in record; onFindSignIn sets the button state when the answer arrives.
        findDosignIn();
        // The listener is attached through CommonUtil.fastClick rather than set directly on the
        // button.
        CommonUtil.fastClick(btnSign, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Milliseconds are divided by 1000 with integer truncation, so 12345678 ms becomes
                // 12345.
                long timestamp = currentTimeMillis / 1000;
                setDosignIn(timestamp + "");
            }
        });
        mSignDate.setOnViewOnClick(new SignDate.onViewOnClick() {
            @Override
            public void onView(String data) {
                setDosignIn(data);
            }
        });
    }

    @Override
    public void onDoSignIn(DoSignIn result) {
        // The title is the returned name followed by the success string. The body repeats it and
        // adds the obtain text, the p_combat value and the permanent_power text.
        String s = result.getName() + getString(R.string.success);
        setSignDialog(s, s + "，" + getResources().getString(R.string.obtain) + result.getP_combat() + getResources().getString(R.string.permanent_power));
        // Reloads the record so that the calendar and button reflect the new sign-in.
        findDosignIn();
    }

    @Override
    public void onFindSignIn(List<Integer> list, List<Integer> list2) {
        dayList.clear();
        // list2 must be non-null, because ArrayList.addAll throws NullPointerException when given
        // null.
        dayList.addAll(list2);
        // A null first list keeps the previous days instead of clearing them.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
        }
        //初始化签到数据
        mSignDate.setData(mList, dayList);

        // A match means today is already signed in. The button is then disabled, greyed and no
        // longer dims on press, and both labels read checked_in; otherwise both labels and the
        // button return to the sign-in state.
        if (mList.contains(DateUtil.getCurrentDay())) {
            btnSign.setEnabled(false);
            btnSign.setText(getResources().getString(R.string.checked_in));
            btnSign.setChangeAlphaWhenPress(false);
            btnSign.setBackgroundColor(Color.parseColor("#DDDDDD"));
            tvSignState.setText(getResources().getString(R.string.checked_in));
        } else {
            btnSign.setEnabled(true);
            btnSign.setChangeAlphaWhenPress(true);
            btnSign.setText(getResources().getString(R.string.sign_in));
            btnSign.setBackgroundColor(Color.parseColor("#23CAB2"));
            tvSignState.setText(getResources().getString(R.string.not_checked_in));
        }
    }

    @Override
    protected DoSignInContract.Presenter createPresenter() {
        return new DoSignInPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_do_sign;
    }

}
