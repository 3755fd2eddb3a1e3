package cn.cy.mobilegames.discount.sy16169.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;

/**
 * 网络请求缓存数据库（Constants.CACHE_DATABASE_NAME），表由 Constants.CREATE_CACHE_TABLE 建立。
 * One instance for the process, on the application context (Commons.init must have run).
 */
public class DBHelper extends SQLiteOpenHelper {

    private static DBHelper sInstance;

    private DBHelper() {
        super(Utils.context(), Constants.CACHE_DATABASE_NAME, null, Constants.DATABASE_VERSION);
    }

    public static synchronized DBHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DBHelper();
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Constants.CREATE_CACHE_TABLE);
    }

    /**
     * The cache can always be rebuilt from the network, so a new schema starts it empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + Constants.CACHE_TABLE);
        onCreate(db);
    }
}
