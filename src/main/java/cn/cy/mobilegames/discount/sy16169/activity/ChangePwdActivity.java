/*
 * Lets the session's user change their password. Three fields hold the old, new and repeated
 * password; each is checked when it loses focus and again when save is tapped, and only a passing
 * set is sent through MarketAPI.changePassword. The reply comes back to this activity's onSuccess,
 * matched by action id, and the screen closes on status 1. A text-change check from
 * EditTextMoreCheckUtil keeps the save button dimmed and disabled until the fields pass, and three
 * toggle buttons show or mask each field. onCreate must inflate the layout before initView wires
 * these views.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.RequiresApi;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.MarketAPI;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.util.EditTextMoreCheckUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.model.InfoAndContent;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

/**
 * 修改密码
 *
 */
public class ChangePwdActivity extends BaseActivity implements View.OnClickListener, OnTitleBarListener {

    private TextView tvTilte;
    private ImageView ivBack;
    private ImageView navRightBtn;
    private EditText oldPwd;
    private EditText newPwd;
    private EditText repeatPwd;

    private Button saveBtn;
    //失去焦点监听
    private View.OnFocusChangeListener onFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The shared focus listener acts only when a field loses focus and picks its check by
            // view id. It only shows a toast, and never clears text or stops the user moving on.
            // Each field checks for emptiness first, so the comparison runs only on non-empty
            // input. For example, old "abc" and new "abc" toast OLDPWD_EQUALS_NEWPWD when either
            // field is left.
            if (!hasFocus) {
                switch (v.getId()) {
                    case R.id.old_password:
                        //旧密码
                        if (TextUtils.isEmpty(oldPwd.getText().toString())) {
                            ToastUtil.showLongToast(activity, Constants.PLEASE_OLD_PASSWORD);
                        } else if (oldPwd.getText().toString().equals(newPwd.getText().toString())) {
                            ToastUtil.showLongToast(activity, Constants.OLDPWD_EQUALS_NEWPWD);
                        }
                        break;
                    case R.id.new_password:
                        //新密码
                        if (TextUtils.isEmpty(newPwd.getText().toString())) {
                            ToastUtil.showLongToast(activity, Constants.PLEASE_NEW_PASSWORD);
                        } else if (oldPwd.getText().toString().equals(newPwd.getText().toString())) {
                            ToastUtil.showLongToast(activity, Constants.OLDPWD_EQUALS_NEWPWD);
                        }
                        break;
                    // The repeat field is compared with the new password, not the old one. So new
                    // "a1" and repeat "a2" toast PASSWORD_NOT_UNIFORM when the repeat field is
                    // left.
                    case R.id.repeat_password:
                        //重复新密码
                        if (TextUtils.isEmpty(repeatPwd.getText().toString())) {
                            ToastUtil.showLongToast(activity, Constants.PLEASE_REPEAT_PASSWORD);
                        } else if (!newPwd.getText().toString().equals(repeatPwd.getText().toString())) {
                            ToastUtil.showLongToast(activity, Constants.PASSWORD_NOT_UNIFORM);
                        }
                        break;
                }
            }
        }
    };
    private ToggleButton tb1;
    private ToggleButton tb2;
    private ToggleButton tb3;

    //初始化界面
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        // 沉浸式状态栏设置
        ThemeStyleUtils.setStatusBar(ChangePwdActivity.this, getResources().getColor(R.color.main_color));
        // titlebar
        TitleBar titleBar = findViewById(R.id.title_bar);
        // 监听器
        titleBar.setOnTitleBarListener(this);

        // Views are looked up here, so initView must run after setContentView in onCreate, and the
        // listeners below read these fields.
        oldPwd = (EditText) findViewById(R.id.old_password);
        newPwd = (EditText) findViewById(R.id.new_password);
        repeatPwd = (EditText) findViewById(R.id.repeat_password);
        saveBtn = (Button) findViewById(R.id.save_btn);

        tb1 = (ToggleButton) findViewById(R.id.tb1);
        tb2 = (ToggleButton) findViewById(R.id.tb2);
        tb3 = (ToggleButton) findViewById(R.id.tb3);

        saveBtn.setOnClickListener(this);
        oldPwd.setOnFocusChangeListener(onFocus);
        newPwd.setOnFocusChangeListener(onFocus);
        repeatPwd.setOnFocusChangeListener(onFocus);

        // Each toggle switches only its own field. Checked shows plain text through
        // HideReturnsTransformationMethod, and unchecked masks it again through
        // PasswordTransformationMethod.
        tb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //密码是否可见
            if(isChecked){
                //选择状态 显示明文--设置为可见的密码
                oldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                //默认状态显示密码
                oldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        tb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //密码是否可见
            if(isChecked){
                //选择状态 显示明文--设置为可见的密码
                newPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                //默认状态显示密码
                newPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        tb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //密码是否可见
            if(isChecked){
                //选择状态 显示明文--设置为可见的密码
                repeatPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                //默认状态显示密码
                repeatPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        //TextWatcher 监听修改密码界面输入的状态
        new EditTextMoreCheckUtil.textChangeListener(saveBtn).addAllEditText(oldPwd, newPwd, repeatPwd);

        // The three fields are registered with EditTextMoreCheckUtil together with saveBtn just
        // above. The callback set here receives the check result and recolors and enables or
        // disables the save button, so the save click cannot fire while the result is false.
        EditTextMoreCheckUtil.setChangeListener(flag -> {
            //true是合格
            if (flag) {
                // Context.getColor(int) needs API 23, which is why initView is marked
                // @RequiresApi(M).
                saveBtn.setBackgroundColor(getColor(R.color.main_color));
                saveBtn.setEnabled(true);
            }
            //false是不合格
            else {
                saveBtn.setBackgroundColor(getColor(R.color.main_color_60));
                saveBtn.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Save repeats the focus checks as blocking checks in a fixed order: empty old, empty
            // new, empty repeat, new differs from repeat, new equals old. The first failure toasts
            // and returns, so only one message shows and nothing is sent.
            case R.id.save_btn:
                //旧密码
                if (TextUtils.isEmpty(oldPwd.getText().toString())) {
                    ToastUtil.showLongToast(activity, Constants.PLEASE_OLD_PASSWORD);
                    return;
                }
                //新密码
                if (TextUtils.isEmpty(newPwd.getText().toString())) {
                    ToastUtil.showLongToast(activity, Constants.PLEASE_NEW_PASSWORD);
                    return;
                }
                //重复新密码
                if (TextUtils.isEmpty(repeatPwd.getText().toString())) {
                    ToastUtil.showLongToast(activity, Constants.PLEASE_REPEAT_PASSWORD);
                    return;
                }

                //新密码和重复密码不一致
                if (!newPwd.getText().toString().equals(repeatPwd.getText().toString())) {
                    ToastUtil.showLongToast(activity, Constants.PASSWORD_NOT_UNIFORM);
                    return;
                }
                //密码和原密码一致，不能更改
                if (oldPwd.getText().toString().equals(newPwd.getText().toString())) {
                    ToastUtil.showLongToast(activity, Constants.OLDPWD_EQUALS_NEWPWD);
                    return;
                }
                // Only when every check passes is the request sent, with the session's user id and
                // name plus both passwords. This activity is passed as the callback, so the reply
                // arrives in onSuccess or onError.
                MarketAPI.changePassword(ChangePwdActivity.this, this, mSession.getUserId(), mSession.getUserName(),
                        oldPwd.getText().toString(), newPwd.getText().toString());
                break;
            case R.id.nav_left_btn:
                Utils.finish(this);
                break;
        }
    }

    @Override
    public void onSuccess(int method, Object obj) {
        // 55: 修改密码请求
        if (method == MarketAPI.ACTION_CHANGE_PASSWORD) {
            // A null result shows the generic ERROR_CHANGE_PASSWORD text. Otherwise status 1 means
            // success, which toasts and closes the screen; any other status shows the server's
            // message and keeps the fields for another try.
            if (obj != null) {
                InfoAndContent msgContent = (InfoAndContent) obj;
                if (msgContent.status == 1) {
                    ToastUtil.showLongToast(this, Constants.CHANGE_PASSWORD_SUCCESS);
                    Utils.finish(this);
                } else {
                    ToastUtil.showLongToast(this, msgContent.getMsg());
                }
            } else {
                ToastUtil.showLongToast(this, Constants.ERROR_CHANGE_PASSWORD);
            }
        }
    }

    @Override
    public void onError(int method, int statusCode) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before initView looks up its views.
        setContentView(R.layout.activity_change_pwd);
        initView();
    }

    /**
     * The title bar's back arrow closes the screen directly with finish().
     */
    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }
}
