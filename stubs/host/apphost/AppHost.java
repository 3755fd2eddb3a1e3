/*
 * Stand-in for the device that hosts the app: Robolectric plays the phone. It starts the backend
 * stand-in server (stubs/server) on this machine, launches the manifest's launcher activity,
 * accepts the privacy dialog, opens the main screen, prints the texts the main screen and each of
 * its five tabs show and saves a PNG of the main screen (target/main-screen.png).
 * Run: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
package apphost;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;



import cn.cy.mobilegames.discount.sy16169.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppHost {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.port() + "/");
            // the phone's VM: Retrofit then answers on the main thread, as on a device
            System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the main looper and the app's network threads run for a while. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The user's answer to the system's permission request that the splash makes. */
    public static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The activity that the manifest's launcher starts, followed through the privacy dialog. */
    public static Activity launchToMain() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.resolveActivity(
                RuntimeEnvironment.getApplication().getPackageManager()).getClassName()).asSubclass(Activity.class);
        grantStartPermissions();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        settle(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.btnAgree).performClick();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> main = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, next).setup().get();
        settle(3000);
        return activity;
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    @Test
    public void run() throws Exception {
        Activity main = launchToMain();
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + ": " + texts(root));
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        for (int i = 0; i < 5; i++) {
            tabs.setCurrentTab(i);
            settle(2000);
            System.out.println("== tab " + i + ": " + texts(main.findViewById(R.id.realtabcontent)));
        }
        tabs.setCurrentTab(0);
        settle(1000);
        // Robolectric's TabHost puts the tab indicators on the TabHost itself; a phone shows them in its TabWidget
        List<View> indicators = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i) instanceof TextView) indicators.add(tabs.getChildAt(i));
        }
        for (View indicator : indicators) {
            tabs.removeView(indicator);
            indicator.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabs.getTabWidget().addView(indicator);
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("== saved target/main-screen.png");
    }
}
