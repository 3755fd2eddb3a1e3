/*
 * Lazily created singleton over an SPUtils store named app_cache that saves and reads the login
 * token and a web game id; missing values come back as empty strings.
 */
package cn.cy.mobilegames.discount.sy16169.common.network.cache;

import cn.cy.mobilegames.discount.sy16169.common.utils.SPUtils;

public class CacheSpManager {
    private static volatile CacheSpManager sInstance;
    private SPUtils sp;

    private CacheSpManager() {
        sp = new SPUtils("app_cache");
    }

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads before they skip the lock.
     */
    public static CacheSpManager instance() {
        if (sInstance == null) {
            synchronized (CacheSpManager.class) {
                if (sInstance == null) {
                    sInstance = new CacheSpManager();
                }
            }
        }
        return sInstance;
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public String getWebGameId() {
        return sp.getString("webGameId", "");
    }

    public void savaToken(String token) {
        sp.put("token", token);
    }

    public void saveWebGameId(String webGameId) {
        sp.put("webGameId", webGameId);
    }
}
