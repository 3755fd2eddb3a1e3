/*
 * Robolectric checks of app start. They cover the launcher path to the five-tab main screen, the
 * privacy dialog's Exit and Agree buttons, and two splash edge cases. Each test sets isAgree and
 * grants permissions itself before building a splash. Each one waits with AppHost.settle so
 * delayed work runs before it asserts.
 */
package cn.cy.mobilegames.discount.sy16169;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;
import android.widget.TabHost;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.activity.SplashActivity;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apphost.AppHost;

import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /** J0: the launcher leads through the privacy dialog to the main screen with its five tabs. */
    @Test
    public void launcherOpensMainScreenWithFiveTabs() throws Exception {
        Activity main = AppHost.launchToMain();
        assertEquals(MainTabActivity.class, main.getClass());
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // Visits each tab in turn. Settling lets the fragment transaction run before the fragment
        // is looked up by the tab tag, which must equal Constants.tabNames at the same index.
        for (int i = 0; i < 5; i++) {
            tabs.setCurrentTab(i);
            AppHost.settle(300);
            assertEquals(Constants.tabNames[i], tabs.getCurrentTabTag());
            Fragment page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag());
            assertNotNull("tab " + i, page);
            assertTrue("tab " + i, page.isAdded());
        }
    }

    /** J1: Exit closes the splash; Agree is remembered and goes on to the main screen. */
    @Test
    public void privacyDialogExitClosesAndAgreeIsRemembered() throws Exception {
        // Clears any agreement so the splash shows the privacy dialog.
        AppSetting.getAppSharedPrefs().put("isAgree", false);
        AppHost.grantStartPermissions();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Settling runs pending work so the dialog exists before it is read as the latest one.
        AppHost.settle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the agreement link is drawn in the theme's link colour, not invisible
        TextView content = dialog.findViewById(R.id.tvContent);
        QMUITouchableSpan[] link = ((Spanned) content.getText()).getSpans(0, content.length(), QMUITouchableSpan.class);
        assertEquals(1, link.length);
        // getNormalTextColor is the span's unpressed colour; it must equal main_color resolved
        // from the dialog's context.
        assertEquals(content.getContext().getColor(R.color.main_color), link[0].getNormalTextColor());
        dialog.findViewById(R.id.btnExit).performClick();
        assertTrue(splash.isFinishing());
        // Exit finishes the splash without starting any screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A new splash shows the dialog again, since Exit stored no agreement.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        // Agree must both save isAgree as true and start MainTabActivity from this splash.
        assertTrue(AppSetting.getAppSharedPrefs().getBoolean("isAgree", false));
        assertEquals(MainTabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** J1 edges: a notification with an empty message list opens the main screen; a first splash left within its second opens nothing. */
    @Test
    public void splashEmptyNotificationAndEarlyExit() throws Exception {
        // Already agreed, so there is no dialog; the tap intent carries an empty list under the
        // notification extra.
        AppSetting.getAppSharedPrefs().put("isAgree", true);
        AppHost.grantStartPermissions();
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        AppHost.settle(1500);
        // With no message in that list, the splash still goes on to the main screen.
        assertEquals(MainTabActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // the first splash of a process waits a second before it goes on
        Field firstEnter = SplashActivity.class.getDeclaredField("firstEnter");
        firstEnter.setAccessible(true);
        // firstEnter is static, set through reflection so the next splash takes its one-second
        // wait.
        firstEnter.setBoolean(null, true);
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the splash destroyed within that second, before its delayed start
        // runs.
        first.get().onBackPressed();
        first.pause().stop().destroy();
        AppHost.settle(1500);
        // Settling past the second shows that no start happened after destroy.
        assertNull(shadowOf(first.get()).getNextStartedActivity());
    }
}
