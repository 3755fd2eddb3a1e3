/*
 * Content provider over a single table of updatable apps, stored through a private
 * SQLiteOpenHelper. Every operation first checks that the URI is exactly the table URI and throws
 * IllegalArgumentException otherwise. It then passes projection, selection and values straight to
 * SQLite. Writes notify observers of the table URI, and query registers its cursor on that same
 * URI, so open cursors learn of every insert, bulkInsert, update and delete.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import cn.cy.mobilegames.discount.sy16169.Constants;

/**
 * 可更新应用列表的内容提供者，数据放在 soft_manage 库的 upgrade 表里。
 * 列：p_id（应用 id）、p_package_name、p_name、p_logo、p_size、p_download_url、
 * p_new_version_name、p_new_version_code、p_upgrade_ingore（1 表示用户忽略了这次更新）。
 */
public class MarketProvider extends ContentProvider {

    public static final String AUTHORITY = "cn.cy.mobilegames.discount.sy16169.market";
    public static final String TABLE_UPGRADE = "upgrade";
    /**
     * This is the only URI served; item URIs such as the one insert returns do not match and are
     * rejected by checkUri.
     */
    public static final Uri UPGRADE_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_UPGRADE);

    private static final int UPGRADE = 1;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, TABLE_UPGRADE, UPGRADE);
    }

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        // Only builds the helper; the database file is opened on the first getReadableDatabase or
        // getWritableDatabase call.
        mHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        checkUri(uri);
        Cursor cursor = mHelper.getReadableDatabase().query(TABLE_UPGRADE, projection, selection, selectionArgs,
                null, null, sortOrder);
        // Registering on the table URI lets the notifyChange calls in the write methods reach this
        // cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        checkUri(uri);
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + TABLE_UPGRADE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        checkUri(uri);
        long id = mHelper.getWritableDatabase().insert(TABLE_UPGRADE, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // SQLiteDatabase.insert returns -1 when the row could not be added, which the caller
        // receives as a null URI.
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        checkUri(uri);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        int count = 0;
        // One transaction for the whole batch: rows whose insert returns -1 are skipped and not
        // counted while the others stay. A thrown exception skips setTransactionSuccessful, so
        // every row of the batch is rolled back.
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                if (db.insert(TABLE_UPGRADE, null, value) >= 0) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // A single notification after the batch rather than one per row.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        checkUri(uri);
        int count = mHelper.getWritableDatabase().delete(TABLE_UPGRADE, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        checkUri(uri);
        int count = mHelper.getWritableDatabase().update(TABLE_UPGRADE, values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    private static void checkUri(Uri uri) {
        if (MATCHER.match(uri) != UPGRADE) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // The database name and version come from Constants; a different version number
            // triggers onUpgrade below.
            super(context, Constants.DATABASE_NAME, null, Constants.DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // UNIQUE ON CONFLICT REPLACE on p_package_name makes a second row for the same package
            // replace the first instead of failing, so inserts act as an upsert keyed by package
            // and the replacement gets a new _id; p_upgrade_ingore starts at 0 when not given.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_UPGRADE + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "p_id TEXT,"
                    + "p_package_name TEXT UNIQUE ON CONFLICT REPLACE,"
                    + "p_name TEXT,"
                    + "p_logo TEXT,"
                    + "p_size TEXT,"
                    + "p_download_url TEXT,"
                    + "p_new_version_name TEXT,"
                    + "p_new_version_code TEXT,"
                    + "p_upgrade_ingore INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table, losing every stored row and ignore flag, and
            // recreates it empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_UPGRADE);
            onCreate(db);
        }
    }
}
