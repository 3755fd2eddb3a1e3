/*
 * Lets a user set a login password. The save button checks two entries on the client, then sends
 * both through GuildManager.setLoginPwd. On success the Session is marked with isLoginPwd "1" and
 * the screen closes. On failure a toast is shown and the screen stays open so the user can retry.
 * No presenter is used: createPresenter returns null and all the work happens in the click
 * listener set up in initViews.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ClearEditText;

public class SetPwdActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.new_password)
    ClearEditText newPassword;
    @BindView(R.id.repeat_password)
    ClearEditText repeatPassword;
    @BindView(R.id.save_btn)
    Button saveBtn;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SetPwdActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Fetched once here and captured by the success callback below.
        Session session = Session.get(this);
        titleBar.setOnTitleBarListener(this);
        saveBtn.setOnClickListener(view -> {
            // Both entries are trimmed, so leading or trailing spaces never count toward length or
            // comparison; "  123456 " becomes "123456".
            String psw = newPassword.getText().toString().trim();
            String psw2 = repeatPassword.getText().toString().trim();
            // Checks run in a fixed order and stop at the first failure, each with its own toast:
            // first entry empty, second entry empty, too short, too long, mismatch.
            if (TextUtils.isEmpty(psw)) {
                ToastUtils.showToast(getString(R.string.please_enter_your_password));
                return;
            }
            if (TextUtils.isEmpty(psw2)) {
                ToastUtils.showToast(getString(R.string.please_confirm_your_password));
                return;
            }
            // Only the first entry's length is checked, and the equality test below then forces
            // the second to the same length. For example, "abc12" has 5 characters and stops here,
            // 12 characters pass, and 13 fail the next check.
            if (psw.length() < 6) {
                ToastUtils.showToast(getResources().getString(R.string.password_must_be_at_least_6_digits));
                return;
            }
            if (psw.length() > 12) {
                ToastUtils.showToast(getResources().getString(R.string.password_cannot_be_greater_than_12_digits));
                return;
            }
            if (!psw.equals(psw2)) {
                ToastUtils.showToast(getResources().getString(R.string.the_passwords_do_not_match_twice));
                return;
            }
            // Both values are sent even though they are equal by this point.
            GuildManager.instance().setLoginPwd(psw, psw2, new DataSource.Callback<SuperResult>() {
                @Override
                public void onDataFailure(ErrorMessage msg) {
                    ToastUtils.showToast(getResources().getString(R.string.setting_failed_please_try_again));
                }

                @Override
                public void onDataLoaded(SuperResult r) {
                    ToastUtils.showToast(getResources().getString(R.string.setup_succeeded));
                    // Records that a login password now exists, before the activity finishes.
                    session.setIsLoginPwd("1");
                    finish();
                }
            });
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
