/*
 * Keeps server responses as text rows in a SQLite cache table, keyed by a string. A single
 * instance is shared through a lazily created holder class. init must run with a non-null context
 * to open the writable database, and until then every method does nothing or returns null. Each
 * write runs in its own transaction.
 */
package cn.cy.mobilegames.discount.sy16169;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.cy.mobilegames.discount.sy16169.db.DBHelper;

/**
 * 网络请求缓存管理类
 */
public class ResponseCacheManager {

    private DBHelper helper;
    /**
     * Stays null until init succeeds, and every method checks it before touching the table.
     */
    private SQLiteDatabase db;

    public static ResponseCacheManager getInstance() {
        return SingletonHoler.mInstance;
    }

    private ResponseCacheManager() {
    }

    private static class SingletonHoler {
        private static final ResponseCacheManager mInstance = new ResponseCacheManager();
    }

    /**
     * Returns null for a null context and leaves db unset. In that case, put, remove, change and
     * clear do nothing, and getResponse returns null.
     */
    public ResponseCacheManager init(Context context) {
        if (context == null) {
            return null;
        }

        // The context is only checked for null; the helper comes from DBHelper.getInstance(), and
        // each init call asks it again for the writable database.
        helper = DBHelper.getInstance();
        db = helper.getWritableDatabase();

        return SingletonHoler.mInstance;
    }

    public void putResponse(String key, Object response) {
        if (db != null) {
            db.beginTransaction();
            // Inserts a new row on each call with the first column left null, and does not replace
            // an existing row for the key, so one key can gain several rows. A null response
            // throws on toString.
            db.execSQL("insert into " + Constants.CACHE_TABLE + " values(?,?,?)", new Object[] { null, key, response.toString() });
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    public Object getResponse(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (db == null) {
            return null;
        }

        Cursor cursor = db.rawQuery("select * from " + Constants.CACHE_TABLE + " where cache_key = ?", new String[]{ key });

        // Starts as "", so a key with no rows yields an empty string, while an empty key or an
        // unset db yields null.
        String response = "";
        if (cursor != null && cursor.moveToFirst()) {
            // When a key has several rows, the loop keeps the content of the last row the cursor
            // visits.
            do{
                response = cursor.getString(cursor.getColumnIndex("cache_content"));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return response;
    }
    
    public void clear(){
        if (db != null) {
            db.beginTransaction();
            db.execSQL("delete from " + Constants.CACHE_TABLE );
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }
    
    public void removeResponse(String key){
        if (TextUtils.isEmpty(key)) {
            return ;
        }
        if (db != null) {
            db.beginTransaction();
            db.execSQL("delete from " + Constants.CACHE_TABLE + " where cache_key = ?", new Object[]{ key });
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }
    public void changeResponse(String key,Object objs){
        if (TextUtils.isEmpty(key)) {
            return ;
        }
        if (objs == null) {
            return ;
        }
        if (db != null) {
            db.beginTransaction();
            // Only rewrites rows that already exist, so a key with no row stays uncached; every
            // row for the key gets the new text.
            db.execSQL("update " + Constants.CACHE_TABLE + " set cache_content = ? where cache_key = ?", new String[]{ objs.toString(), key });
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }
}
