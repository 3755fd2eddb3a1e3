package cn.cy.mobilegames.discount.sy16169;

import android.app.Activity;
import android.widget.EditText;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import apphost.AppHost;

import stubserver.StubServer;

/**
 * Base of the app's tests: the backend stand-in runs on this machine and the app's backend setting
 * points at it before the Application starts.
 */
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("backend.url", "http://127.0.0.1:" + server.port() + "/");
            // the phone's VM: Retrofit then answers on the main thread, as on a device
            System.setProperty("java.vm.name", "Dalvik");
        }
    }

    /**
     * Each test is a fresh app process: ButterKnife's click debounce is open again, and the screens of
     * earlier tests (never destroyed) no longer receive EventBus events.
     */
    @Before
    public void freshProcess() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Logs in through the app's login screen as one of the stand-in server's users. */
    protected static Session login(String user, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // waits for the server's answer, longer on a busy machine
        for (int i = 0; i < 40 && !(Session.get(login).isLogin() && login.isFinishing()); i++) {
            AppHost.settle(200);
        }
        AppHost.settle(500);
        return Session.get(login);
    }
}
