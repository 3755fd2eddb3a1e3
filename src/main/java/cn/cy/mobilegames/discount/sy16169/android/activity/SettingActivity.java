/*
 * Settings screen that shows the app version, three toggles whose state lives in Session, cache
 * clearing, an update check, the privacy policy, a payment password entry and logout. initViews
 * reads the login state and the payment password flag from Session. initData reads version info
 * from PackageManager and wires the click and switch handlers. Each onResume asks the MineContract
 * presenter to refresh the user, and onUpdateUser re-reads the flag so the password row's label
 * and destination follow the latest account state. The checkSwitch methods copy the stored Session
 * value back onto each switch, which keeps the switches and Session in step.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.ResponseCacheManager;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.AgreementActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.ChangePasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshUserEvent;
import cn.cy.mobilegames.discount.sy16169.android.helper.MyHelp;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.model.User;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.MineContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AccountInfo;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CheckUpdate;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.MinePresenter;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.DownloadDialog;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.greenrobot.eventbus.EventBus;

/**
 * @功能: 设置界面
 */
public class SettingActivity extends BasePlatformActivity<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tvCurrentVersion)
    TextView tvCurrentVersion;
    @BindView(R.id.mSwitch_photo)
    Switch mSwitchphoto;
    @BindView(R.id.mSwitch_update)
    Switch mSwitchupdate;
    @BindView(R.id.mSwitch_apk)
    Switch mSwitchapk;
    @BindView(R.id.tv_out)
    TextView mTvout;
    @BindView(R.id.rl_clear) RelativeLayout mRlclear;
    @BindView(R.id.rl_update)
    RelativeLayout mRlupdate;
    @BindView(R.id.rl_set_password) RelativeLayout mRlsetpassword;
    @BindView(R.id.tv_txpwd)  TextView mTvtxpwd;
    @BindView(R.id.rlPrivacyPolicy)
    RelativeLayout rlPrivacyPolicy;
    /**
     * Both come from Session in initViews and are used only by doClearCache.
     */
    public ImageLoaderUtil mLoaderUtil;
    public ResponseCacheManager mCacheManager;
    private Session mSession;
    private boolean isLoading;
    /**
     * Filled from PackageInfo in initData and sent as a string by checkUpdate. It stays 0 if the
     * package lookup fails.
     */
    private int versioncode = 0;
    /**
     * "1" means a payment password exists; any other value, including null, is treated as none.
     * Seeded from Session and replaced by onUpdateUser.
     */
    private String ispaypwd = "";//1:有支付密码

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        mSession = Session.get(this);
        ispaypwd = mSession.getIspaypwd();
        // Sets the password row label right away from the Session value, before any user refresh
        // arrives.
        isPaypwd();
        mLoaderUtil = mSession.getImageLoaderUtil();
        mCacheManager = mSession.getResponseCacheManager();
        // Logged-out users see neither the logout text nor the password row. When logged in, only
        // the password row is made visible; the logout text keeps whatever visibility the layout
        // gives it.
        if (!mSession.isLogin()) {
            mTvout.setVisibility(View.GONE);
            mRlsetpassword.setVisibility(View.GONE);
        } else {
            mRlsetpassword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        String version = "";
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versioncode = packageInfo.versionCode;
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the lookup failed, version stays empty and the text ends with a bare "V".
        tvCurrentVersion.setText(getString(R.string.current_version)+ "V" + version);
        //退出
        CommonUtil.fastClick(mTvout, view -> doLogout());
        //清除缓存
        CommonUtil.fastClick(mRlclear, view -> doClearCache());
        //检查更新
        CommonUtil.fastClick(mRlupdate, view -> checkUpdate());
        //隐私政策
        CommonUtil.fastClick(rlPrivacyPolicy, view -> Utils.toOtherClass(this, AgreementActivity.class));
        // 支付密码
        CommonUtil.fastClick(mRlsetpassword, view -> {
            // The flag is read at click time, not when the handler is wired, so a value updated by
            // onUpdateUser picks the right screen: "1" opens ChangePasswordActivity, anything else
            // opens SettingPasswordActivity.
            if (ispaypwd != null && ispaypwd.equals("1")) {
                ChangePasswordActivity.start(SettingActivity.this);
            } else {
                SettingPasswordActivity.start(SettingActivity.this);
            }
        });
        // The listener saves the new state first, then checkSwitchPhoto sets the same checked
        // value back. CompoundButton only notifies on an actual change, so this does not loop.
        mSwitchphoto.setOnCheckedChangeListener((button, b) -> {
            mSession.setShowImage(b);
            checkSwitchPhoto();
        });
        mSwitchupdate.setOnCheckedChangeListener((button, b) -> {
            mSession.setUpdateAvailable(b);
            checkSwitchUpdate();
        });
        mSwitchapk.setOnCheckedChangeListener((button, b) -> {
            mSession.setDeleteApk(b);
            checkSwitchApk();
        });
        // Runs after the listeners are attached. If a stored value differs from the switch's
        // initial state, setChecked fires the listener, which writes that same value back to
        // Session and syncs again, so the stored value ends unchanged.
        checkSwitchUpdate();
        checkSwitchPhoto();
        checkSwitchApk();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after leaving the password screens, so
        // the payment password flag can be refreshed then.
        presenter.updateUser();
    }

    private void doClearCache() {
        // Clears the image loader's cache and the response cache, then toasts success; no result
        // from either call is checked.
        mLoaderUtil.clearCache();
        mCacheManager.clear();
        ToastUtils.showToast(R.string.success_in_clearing_cache);
    }

    private void checkSwitchApk() {
        // Selected and checked are set together, so views that depend on either state follow the
        // stored value.
        if (mSession.isDeleteApk()) {
            mSwitchapk.setSelected(true);
            mSwitchapk.setChecked(true);
        } else {
            mSwitchapk.setSelected(false);
            mSwitchapk.setChecked(false);
        }
    }

    private void checkSwitchPhoto() {
        if (mSession.isShowImage()) {
            mSwitchphoto.setSelected(true);
            mSwitchphoto.setChecked(true);
        } else {
            mSwitchphoto.setSelected(false);
            mSwitchphoto.setChecked(false);
        }
    }

    private void checkSwitchUpdate() {
        if (mSession.isUpdateAvailable()) {
            mSwitchupdate.setChecked(true);
            mSwitchupdate.setSelected(true);
        } else {
            mSwitchupdate.setChecked(false);
            mSwitchupdate.setSelected(false);
        }
    }

    private void checkUpdate() {
        // The dark wait dialog appears before the request. Both callbacks call TipDialog.dismiss()
        // first.
        WaitDialog.show(this, getString(R.string.version_checking)).setTheme(DialogSettings.THEME.DARK);
        // Sends the installed versionCode as a string, which is "0" if it could not be read.
        GuildManager.instance().checkUpdate(String.valueOf(versioncode), new DataSource.Callback<SuperResult<CheckUpdate>>() {
            @Override
            public void onDataFailure(ErrorMessage msg) {
                // A failed check shows no message.
                TipDialog.dismiss();
            }

            @Override
            public void onDataLoaded(SuperResult<CheckUpdate> r) {
                TipDialog.dismiss();
                // The download dialog is shown only when the result, its data and its upgrade are
                // all non-null; a missing level at any point is reported as already being the
                // latest version.
                if (r != null && r.getData() != null && r.getData().getUpgrade() != null) {
                    // Posted through runOnUiThread, so the dialog is built on the main thread
                    // whatever thread delivers the callback.
                    SettingActivity.this.runOnUiThread(() -> {
                        new DownloadDialog(SettingActivity.this, r.getData().getUpgrade()).show();
                    });
                } else {
                    ToastUtils.showLongToast(R.string.is_the_latest_version);
                }
            }
        });
    }

    /**
     * 退出登录
     */
    private void doLogout() {
        // Only the OK button runs the logout steps; the cancel listener does nothing further.
        MessageDialog.show(this, getResources().getString(R.string.prompt),
                getResources().getString(R.string.sign_out_or_not),
                getResources().getString(R.string.confirm),
                getResources().getString(R.string.cancel)).setOnOkButtonClickListener((baseDialog, v) -> {
            // Order: MyHelp.showLogin, then IM logout through the NIMClient AuthService, then a
            // RefreshUserEvent(true) posted on the default EventBus for other subscribers, then
            // the toast.
            MyHelp.showLogin(SettingActivity.this);
            NIMClient.getService(AuthService.class).logout();
            EventBus.getDefault().post(new RefreshUserEvent(true));
            ToastUtils.showToast(R.string.login_out_success);
            return false;
        }).setOnCancelButtonClickListener((baseDialog, v) -> false);
    }

    @Override
    protected MineContract.Presenter createPresenter() {
        // Supplies the presenter that onResume's updateUser call goes through.
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onAccountInfo(AccountInfo accountInfo) {
    }

    @Override
    public void onUpdateUser(User user) {
        // A null user leaves the current flag and label untouched.
        if (user == null) return;
        ispaypwd = user.getIspaypwd();
        isPaypwd();
    }

    private void isPaypwd() {
        // Uses the same "1" test as the click handler, so label and destination agree: "1" shows
        // the change-password text, anything else the set-password text.
        if (ispaypwd != null && ispaypwd.equals("1")) {
            mTvtxpwd.setText(getResources().getString(R.string.xg_password));
        } else {
            mTvtxpwd.setText(getResources().getString(R.string.set_password));
        }
    }
}
