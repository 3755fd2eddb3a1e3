/*
 * Sits between Session and SharedPreferences. update queues each Pair(key, value) in mPending and
 * restarts a 500ms timer on the main looper, and write drains the queue into one editor.
 * readPreference builds the startup map in three layers: typed defaults for every known key, then
 * stored values, then changes still queued. A reader therefore sees the latest values before they
 * reach disk. writePreferenceQuickly cancels the timer and commits synchronously.
 */
package cn.cy.mobilegames.discount.sy16169;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Session 的持久化：Session 每次修改都通知一个 Pair(键, 值)，这里先记下，稍后一次写入 SharedPreferences；
 * 退出时 writePreferenceQuickly 立即写完。readPreference 给出 Session 启动时读取的全部键，
 * 没有保存过的键取默认值，所以数值与布尔键从不为 null。
 */
public class SessionManager implements Observer {

    private static final String PREFS_NAME = "session";
    /**
     * Pending changes are written this long after the last one, so a burst of setters makes one
     * write.
     */
    private static final long WRITE_DELAY = 500;

    /**
     * Read by Session.isFilterApps; set by the settings screen of the legacy UI.
     */
    private static final String P_FILTER_APPS = "pref.filter.apps";

    /**
     * Each key group sets the default that readPreference gives: "" here, and false, true, 0 and
     * 0L in the groups below. A stored key that is in no group appears only once it has been
     * written.
     */
    private static final String[] STRING_KEYS = {"pref.uid", "pref.screen.size", "pref.market.username",
            "pref.market.userid", "pref.market.nickname", "pref.market.cname", "pref.market.csgname",
            "pref.market.csoftname", "pref.market.userlogo", "pref.market.useremail", "pref.market.password",
            "pref.lpns.binded.devid", "pref.update.version.name", "pref.update.desc", "pref.update.uri",
            "pref.charge.defaultChargeType", "P_count_credit", "p_money", "p_quan_money", "p_diamond",
            "p_activation_diamond",
            "p_countforce", "p_earnings", "p_p_combat", "p_m_combat", "p_level", "p_realname", "p_idNumber",
            "p_ispaypwd", "otcMaxCancelOrder", "p_isloginpwd", "count_experience", "share_content", "share_url",
            "pref.token", "pref_is_real_name_auth"};
    private static final String[] FALSE_KEYS = {"pref.isLogin", "pref.is.connect", "pref.isSignIn",
            "pref.is_concern", "pref.is.first.recommend", "auto_clear_cache", "pref.lpns.is.binded",
            "pref.update.available", "is_channel_user", "isTransferPayment"};
    private static final String[] TRUE_KEYS = {"pref.is.showLogin.image", "pref.is.delete.apk"};
    private static final String[] INT_KEYS = {"pref.market.lbtype", "pref.upgrade.num", "pref.download.limit.num",
            "pref.card.version", "pref.current.version", "pref.update.version.code", "pref.update.level"};
    private static final String[] LONG_KEYS = {"pref.product.update.timestamp", "pref.update.id", "pref.splash.id",
            "pref.splash.time"};

    private static SessionManager sInstance;

    private final SharedPreferences mPrefs;
    /**
     * Ordered, and a key set twice keeps only its last value, so one write never sends the same
     * key twice.
     */
    private final Map<String, Object> mPending = new LinkedHashMap<>();
    /**
     * Bound to the main looper, so the delayed write runs on the main thread whichever thread
     * called update.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mWriteTask = new Runnable() {
        @Override
        public void run() {
            write(false);
        }
    };

    private SessionManager(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SessionManager get(Context context) {
        if (sInstance == null) {
            sInstance = new SessionManager(context);
        }
        return sInstance;
    }

    /**
     * Stored values, with changes not yet written on top. Strings not saved yet are "", numbers 0,
     * flags false except pref.is.showLogin.image and pref.is.delete.apk, which start true.
     */
    public HashMap<String, Object> readPreference() {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : STRING_KEYS) {
            map.put(key, "");
        }
        for (String key : FALSE_KEYS) {
            map.put(key, false);
        }
        for (String key : TRUE_KEYS) {
            map.put(key, true);
        }
        for (String key : INT_KEYS) {
            map.put(key, 0);
        }
        for (String key : LONG_KEYS) {
            map.put(key, 0L);
        }
        // This copy is taken before stored values are laid over, so a queued removal can fall back
        // to the key's default.
        HashMap<String, Object> defaults = new HashMap<>(map);
        map.putAll(mPrefs.getAll());
        synchronized (mPending) {
            for (Map.Entry<String, Object> entry : mPending.entrySet()) {
                if (entry.getValue() == null) {
                    // A queued null sends a known key back to its default, e.g. pref.isLogin to
                    // false. An unknown key holding a String becomes "", and any other unknown key
                    // stays with the value null.
                    map.put(entry.getKey(), defaults.containsKey(entry.getKey()) ? defaults.get(entry.getKey())
                            : map.get(entry.getKey()) instanceof String ? "" : null);
                } else {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return map;
    }

    /**
     * 0 shows every app, 1 hides the ones already installed.
     */
    public int isFilterApps() {
        // Reads only what is on disk, so a change still queued in mPending is not seen here until
        // it is written.
        return mPrefs.getInt(P_FILTER_APPS, 0);
    }

    /**
     * Writes what is pending now, on the calling thread.
     */
    public void writePreferenceQuickly() {
        // Cancels the delayed write so it does not run after this one.
        mHandler.removeCallbacks(mWriteTask);
        write(true);
    }

    /**
     * Session passes Pair(key, value) for a setting; other notifications (download lists) are not
     * settings and are ignored. A null value removes the key.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (!(data instanceof Pair)) {
            return;
        }
        Pair<?, ?> pair = (Pair<?, ?>) data;
        synchronized (mPending) {
            mPending.put((String) pair.first, pair.second);
        }
        mHandler.removeCallbacks(mWriteTask);
        // Debounce: each change restarts the 500ms wait. For example, setters at 0, 100 and 200ms
        // give one write near 700ms.
        mHandler.postDelayed(mWriteTask, WRITE_DELAY);
    }

    private void write(boolean now) {
        SharedPreferences.Editor editor = mPrefs.edit();
        synchronized (mPending) {
            for (Map.Entry<String, Object> entry : mPending.entrySet()) {
                Object value = entry.getValue();
                String key = entry.getKey();
                // Boolean, Integer and Long keep their type. Any other non-null value, such as a
                // Float, is saved as its toString text and reads back as a String.
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value == null) {
                    editor.remove(key);
                } else {
                    editor.putString(key, value.toString());
                }
            }
            // Cleared inside the lock, so a change arriving during a write waits for the lock and
            // lands in the next write instead of being lost.
            mPending.clear();
        }
        if (now) {
            // commit blocks until the values are on disk; apply writes in the background.
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
