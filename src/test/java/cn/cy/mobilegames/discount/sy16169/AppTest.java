package cn.cy.mobilegames.discount.sy16169;

import org.junit.BeforeClass;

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
}
