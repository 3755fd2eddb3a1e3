/*
 * Base activity for platform screens. It wraps the context for language, finishes duplicate
 * launches, styles the status bar and title bar unless the subclass is on an exclusion list, and
 * reapplies the language when the system locale changes. onCreate registers a locale receiver that
 * onDestroy unregisters, with a flag keeping the two in step. Title bar clicks close the screen on
 * the left and do nothing elsewhere. Loading is skipped when no activity is started.
 */
package cn.cy.mobilegames.discount.sy16169.android.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import androidx.annotation.Nullable;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.SplashActivity;
import cn.cy.mobilegames.discount.sy16169.activity.UserCenterActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GetUzActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiveGiftResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyQrCodeActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.RuleDescriptionActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SwyjActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildAwardActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInformationEditActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildLevelActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildShareActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildUserInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.BalanceActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.CombatActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.MyWalletActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.PlatformCurrencyActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.UDrillCurrencyActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.UDrillGiveDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.ChatInformationEditActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.ChatJoinVerifyActivity;
import cn.cy.mobilegames.discount.sy16169.android.language.LanguageUtil;
import cn.cy.mobilegames.discount.sy16169.android.language.MyContextWrapper;
import cn.cy.mobilegames.discount.sy16169.common.activity.PresenterActivity;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;

/**
 * 平台内的Activity
 */

public abstract class BasePlatformActivity<Presenter extends BaseContract.Presenter> extends PresenterActivity<Presenter>
        implements OnTitleBarListener {

    /**
     * Starts the class with a plain explicit Intent that carries no extras or flags.
     */
    protected void openActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * The result comes back to this activity's onActivityResult with requestCode.
     */
    protected void openActivityForResult(Class<? extends Activity> clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);
    }

    //系统语言变化时重新设置语言
    private BroadcastReceiver localeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent){
            // LocaleList needs API 24 (N), so older devices ignore the broadcast. Other actions
            // are ignored as well.
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction()) && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LanguageUtil.setSystemLocaleList(LocaleList.getAdjustedDefault());
                // The second argument, 3, is passed through to LanguageUtil unchanged.
                LanguageUtil.setLanguage(BasePlatformActivity.this, 3);
            }
        }
    };

    /**
     * True only between registration and unregistration, so onDestroy unregisters only what
     * onCreate registered.
     */
    private boolean localeReceiverRegistered;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every screen runs with the context that MyContextWrapper returns, so the chosen language
        // applies from the start.
        super.attachBaseContext(MyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the launching Intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this new instance
        // closes at once. The early return skips receiver registration, which is why onDestroy
        // checks the flag.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Screens in this list keep their own status bar. Every other screen gets main_color.
        if (!(this instanceof GetUzActivity) &&
                !(this instanceof GuildInfoActivity) &&
                !(this instanceof SplashActivity) &&
                !(this instanceof UDrillCurrencyActivity) &&
                !(this instanceof UDrillGiveDetailsActivity) &&
                !(this instanceof BalanceActivity) &&
                !(this instanceof GuildAwardActivity) &&
                !(this instanceof GuildLevelActivity) &&
                !(this instanceof CombatActivity) &&
                !(this instanceof PlatformCurrencyActivity)&&
                !(this instanceof MyQrCodeActivity)&&
                !(this instanceof GuildShareActivity)&&
                !(this instanceof MyWalletActivity)&&
                !(this instanceof RuleDescriptionActivity)&&
                !(this instanceof GiveGiftResultActivity)) {
            ThemeStyleUtils.setStatusBar(this, getResources().getColor(R.color.main_color));
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        // Registered with the activity's context, so it must be unregistered in onDestroy.
        registerReceiver(localeChangedReceiver, filter);
        localeReceiverRegistered = true;



        // findViewById returns null when the current layout has no R.id.title_bar, and such
        // screens skip styling.
        TitleBar titleBar = findViewById(R.id.title_bar);
        // Screens in this list style their own title bar. This list differs from the status bar
        // list above, so editing one does not change the other.
        if (titleBar != null &&
                !(this instanceof UserCenterActivity) &&
                !(this instanceof GuildUserInfoActivity) &&
                !(this instanceof UDrillCurrencyActivity) &&
                !(this instanceof UDrillGiveDetailsActivity) &&
                !(this instanceof GuildShareActivity) &&
                !(this instanceof BalanceActivity) &&
                !(this instanceof CombatActivity)&&
                !(this instanceof GuildInfoActivity)&&
                !(this instanceof GuildAwardActivity) &&
                !(this instanceof PlatformCurrencyActivity)&&
                !(this instanceof ChatInformationEditActivity)&&
                !(this instanceof GuildLevelActivity)&&
                !(this instanceof ChatJoinVerifyActivity)&&
                !(this instanceof RuleDescriptionActivity)&&
                !(this instanceof MyWalletActivity)&&
                !(this instanceof SwyjActivity)&&
                !(this instanceof GuildInformationEditActivity)) {
            // Default look: a back icon, white title and right text on main_color, and no divider
            // line.
            titleBar.setLeftIcon(R.drawable.icon_back);
            titleBar.setTitleColor(getResources().getColor(R.color.white));
            titleBar.setRightColor(getResources().getColor(R.color.white));
            titleBar.setBackgroundColor(getResources().getColor(R.color.main_color));
            titleBar.setLineVisible(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering must happen before super.onDestroy, while the receiver is still registered
        // to this context.
        if (localeReceiverRegistered) {
            unregisterReceiver(localeChangedReceiver);
            localeReceiverRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public void onLeftClick(View v) {
        // The left title bar button closes the screen.
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void showLoading() {
        // With no started activity there is no visible screen to show a loading view on.
        if (ActivityLifecycleHandler.instance().getStartedActivityCount() == 0) return;
        super.showLoading();
    }

    @Override
    public boolean isImmersive() {
        // Marks every platform screen as immersive. Subclasses can override this.
        return true;
    }
}
