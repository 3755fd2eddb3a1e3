package cn.cy.mobilegames.discount.sy16169.account;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /** J4: logging in with account and password fills the session from the server's user. */
    @Test
    public void loginWithPassword() throws Exception {
        Session session = login("test", "123456");
        assertTrue(session.isLogin());
        assertEquals("10001", session.getUserId());
    }
}
