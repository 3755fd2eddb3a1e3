/*
 * Fills DoSignInActivity's nine @BindView fields by looking up each id under a root view and
 * casting it to the field's declared type. Clicks are not wired here, because the activity
 * attaches its own listeners in initData. unbind releases all nine fields and refuses a second
 * call.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.widget.sign.SignDate;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DoSignInActivity_ViewBinding implements Unbinder {
    private DoSignInActivity target;

    @UiThread
    public DoSignInActivity_ViewBinding(DoSignInActivity target) {
        // Defaults to the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoSignInActivity_ViewBinding(DoSignInActivity target, View source) {
        this.target = target;

        // Fails with the quoted description if signDate is absent or is not a SignDate.
        target.mSignDate = Utils.findRequiredViewAsType(source, R.id.signDate, "field 'mSignDate'", SignDate.class);
        target.btnSign = Utils.findRequiredViewAsType(source, R.id.btnSign, "field 'btnSign'", QMUIRoundButton.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", QMUIRadiusImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvToday = Utils.findRequiredViewAsType(source, R.id.tvToday, "field 'tvToday'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvWeek, "field 'tvWeek'", TextView.class);
        target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tvYearMonth, "field 'tvYearMonth'", TextView.class);
        // The cast is to QMUIRoundButton, matching the field's declared type.
        target.tvSignState = Utils.findRequiredViewAsType(source, R.id.tvSignState, "field 'tvSignState'", QMUIRoundButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoSignInActivity target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignDate = null;
        target.btnSign = null;
        target.mTitleBar = null;
        target.ivUserAvatar = null;
        target.tvUserName = null;
        target.tvToday = null;
        target.tvWeek = null;
        target.tvYearMonth = null;
        target.tvSignState = null;
    }
}
