/*
 * Signs the user out. It clears the login fields in Session, the cached API token and the stored
 * IM accid, then logs out of the IM kit and clears its context and drop-manager state.
 */
package cn.cy.mobilegames.discount.sy16169.android.helper;

import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.common.network.cache.CacheSpManager;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

import com.fb.im.api.NimUIKit;
import com.fb.im.common.ui.drop.DropManager;
import com.fb.im.preferences.Preferences;
import com.fb.im.utils.NimContext;

public class LogoutHelper {
    /**
     * 注销
     */
    public static void logout() {
        Session session = Session.get(Utils.context());
        // Session fields are reset to empty strings rather than null, and the login flag is set to
        // false before any IM state is torn down.
        session.setLogin(false);
        session.setToken("");
        session.setUserId("");
        session.setM_combat("");
        session.setP_combat("");
        session.setDiamond("");
        session.setUserLogo("");
        CacheSpManager.instance().savaToken("");//清空token
        Preferences.saveAccid("");
        // 清空缓存&注销监听&清除状态
        NimUIKit.logout();
        NimContext.clear();
        DropManager.getInstance().destroy();
    }
}
