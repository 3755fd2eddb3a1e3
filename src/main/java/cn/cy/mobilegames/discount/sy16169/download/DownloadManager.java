/*
 * Keeps a SQLite table of download jobs and runs each job on a two-thread pool that streams the
 * HTTP body into a local file. enqueue inserts a pending row and submits download(id). download
 * reads the url and the target path back from that row, marks it running, writes progress at most
 * every 500 ms and at the end stores success or a failure code. mTasks maps each row id to its
 * Future so that remove can interrupt it, and every write calls notifyChange so that cursors from
 * DownloadProvider refresh. Creating the singleton also resubmits every row still below success.
 */
package cn.cy.mobilegames.discount.sy16169.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用内的下载管理（安装包等）。
 * <p>
 * Each request becomes a row of the downloads table (see Impl for the columns) and is fetched over
 * HTTP on a background thread, at most two at a time, into the app's external files directory.
 * Status codes follow HTTP: 190 pending, 192 running, 200 done, 400 and above failed (the HTTP
 * code, or 495 when the transfer broke). Every change is announced on Impl.CONTENT_URI, which
 * DownloadProvider serves, so a cursor from it (Session's) sees the progress.
 */
public class DownloadManager {

    private static final String TABLE = "downloads";
    /**
     * This is the minimum gap, in milliseconds, between progress writes to the table, which keeps
     * database writes and change notifications to about two a second per download.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private static DownloadManager sInstance;

    private final Context mContext;
    private final SQLiteOpenHelper mDatabase;
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Only two downloads transfer at once; any further ones wait in the pool's queue with their
     * rows still pending.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    /**
     * Callers add entries when they submit a task, and the task itself or remove takes them out,
     * so both pool threads and callers touch this map at the same time.
     */
    private final Map<Long, Future<?>> mTasks = new ConcurrentHashMap<>();

    private DownloadManager(Context context) {
        // Only the application context is kept, because this singleton outlives any activity.
        mContext = context.getApplicationContext();
        mDatabase = new DownloadDatabase(mContext);
        // This runs on the caller's thread during the first getInstance, which may be the first
        // query made through DownloadProvider.
        resumeUnfinished();
    }

    private void resumeUnfinished() {
        // Status below 200 selects both pending and running rows; a running row restarts from byte
        // zero, because download truncates the file when it opens it.
        Cursor cursor = mDatabase.getReadableDatabase().query(TABLE, new String[]{Impl._ID},
                Impl.COLUMN_STATUS + " < ?", new String[]{String.valueOf(Impl.STATUS_SUCCESS)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(0);
                mTasks.put(id, mExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        download(id);
                    }
                }));
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The method is synchronized so that the constructor, and with it the resubmitting of
     * unfinished rows, runs only once even when several threads ask at the same time.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManager(context);
        }
        return sInstance;
    }

    /**
     * Adds the download and starts it. Returns its id, or -1 when it could not be stored.
     */
    public long enqueue(Request request) {
        // With an empty subPath the last url segment is used, so a url path ending in game.apk
        // gives game.apk; a url with no path segment gives null, which becomes the file name
        // download.
        String fileName = TextUtils.isEmpty(request.mSubPath) ? request.mUri.getLastPathSegment() : request.mSubPath;
        // With no directory type the file goes to the app's cache dir; getExternalFilesDir returns
        // null when external storage is not available, hence the fallback to a folder of the same
        // name under internal files.
        File dir = request.mDirType == null ? mContext.getCacheDir() : mContext.getExternalFilesDir(request.mDirType);
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), request.mDirType);
        }
        ContentValues values = new ContentValues();
        values.put(Impl.COLUMN_URI, request.mUri.toString());
        values.put(Impl.COLUMN_HINT, Uri.fromFile(new File(dir, fileName == null ? "download" : fileName)).toString());
        values.put(Impl.COLUMN_DESTINATION, request.mDirType == null ? Impl.DESTINATION_CACHE : Impl.DESTINATION_PUBLIC_DIR);
        values.put(Impl.COLUMN_TITLE, request.mTitle);
        values.put(Impl.COLUMN_DESCRIPTION, request.mDescription);
        values.put(Impl.COLUMN_MIME_TYPE, request.mMimeType);
        values.put(Impl.COLUMN_VISIBILITY, request.mShowRunningNotification ? 1 : 0);
        values.put(Impl.COLUMN_IS_VISIBLE_IN_DOWNLOADS_UI, request.mVisibleInDownloadsUi ? 1 : 0);
        values.put(Impl.COLUMN_APP_ID, request.mAppId);
        values.put(Impl.COLUMN_LOGO, request.mLogo);
        values.put(Impl.COLUMN_PACKAGE_NAME, request.mPackageName);
        values.put(Impl.COLUMN_SOURCE, request.mSourceType);
        values.put(Impl.COLUMN_VERSION_CODE, request.mVersionCode);
        values.put(Impl.COLUMN_VERSION_NAME, request.mVersionName);
        values.put(Impl.COLUMN_STATUS, Impl.STATUS_PENDING);
        values.put(Impl.COLUMN_CURRENT_BYTES, 0);
        // A total of -1 marks the size as unknown until the first progress write.
        values.put(Impl.COLUMN_TOTAL_BYTES, -1);
        values.put(Impl.COLUMN_LAST_MODIFICATION, System.currentTimeMillis());
        // insert returns -1 on failure, and in that case nothing is started and no change is
        // announced.
        final long id = mDatabase.getWritableDatabase().insert(TABLE, null, values);
        if (id != -1) {
            // Observers hear of the pending row before the task is submitted, so lists show it at
            // once.
            notifyChange();
            mTasks.put(id, mExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    download(id);
                }
            }));
        }
        return id;
    }

    /**
     * Stops the download if it runs, deletes its file and its row. Returns the rows removed.
     */
    public int remove(long id) {
        // Taking the Future out first means the task's own mTasks.remove finds nothing;
        // cancel(true) interrupts a running transfer, and download then returns without writing
        // the row again.
        Future<?> task = mTasks.remove(id);
        if (task != null) {
            task.cancel(true);
        }
        // The path is read before the row is deleted, because it is stored only in that row.
        String path = queryFilePath(id);
        int count = mDatabase.getWritableDatabase().delete(TABLE, Impl._ID + " = ?", new String[]{String.valueOf(id)});
        if (path != null) {
            new File(path).delete();
        }
        notifyChange();
        return count;
    }

    /**
     * The newest download of the app, or -1.
     */
    public long queryIdByAppId(String appId) {
        String id = queryLatest(Impl._ID, Impl.COLUMN_APP_ID, appId);
        // Long.parseLong works because getString returns the integer _id in its text form.
        return id == null ? -1 : Long.parseLong(id);
    }

    /**
     * File path of the newest download of the app, or null.
     */
    public String queryLocalUriByAppid(String appId) {
        String hint = queryLatest(Impl.COLUMN_HINT, Impl.COLUMN_APP_ID, appId);
        return hint == null ? null : Uri.parse(hint).getPath();
    }

    public String queryLogo(long id) {
        return queryLatest(Impl.COLUMN_LOGO, Impl._ID, String.valueOf(id));
    }

    public String queryPackageName(long id) {
        return queryLatest(Impl.COLUMN_PACKAGE_NAME, Impl._ID, String.valueOf(id));
    }

    /**
     * Whether the url is pending, running or done; failed downloads may be tried again.
     */
    public boolean queryUrlExists(String url) {
        // Statuses 190, 192 and 200 count, while 400 and above do not, so the same url can be
        // enqueued again after it has failed.
        Cursor cursor = mDatabase.getReadableDatabase().query(TABLE, new String[]{Impl._ID},
                Impl.COLUMN_URI + " = ? AND " + Impl.COLUMN_STATUS + " < ?",
                new String[]{url, String.valueOf(Impl.STATUS_BAD_REQUEST)}, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * For DownloadProvider.
     */
    Cursor query(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The provider's arguments go straight to SQLite on the downloads table; the uri given to
        // the provider plays no part.
        return mDatabase.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    private String queryFilePath(long id) {
        String hint = queryLatest(Impl.COLUMN_HINT, Impl._ID, String.valueOf(id));
        return hint == null ? null : Uri.parse(hint).getPath();
    }

    /**
     * Returns the column of the newest matching row by sorting on _id descending and taking one
     * row; when matching on _id itself this is simply that row.
     */
    private String queryLatest(String column, String whereColumn, String value) {
        // A null value is answered as no match without running a query.
        if (value == null) {
            return null;
        }
        Cursor cursor = mDatabase.getReadableDatabase().query(TABLE, new String[]{column}, whereColumn + " = ?",
                new String[]{value}, null, null, Impl._ID + " DESC", "1");
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    private void update(long id, ContentValues values) {
        // Every write stamps lastmod and notifies observers, so the callers of update never do
        // either themselves.
        values.put(Impl.COLUMN_LAST_MODIFICATION, System.currentTimeMillis());
        mDatabase.getWritableDatabase().update(TABLE, values, Impl._ID + " = ?", new String[]{String.valueOf(id)});
        notifyChange();
    }

    private void updateStatus(long id, int status) {
        ContentValues values = new ContentValues();
        values.put(Impl.COLUMN_STATUS, status);
        update(id, values);
    }

    private void notifyChange() {
        // A null observer means every observer registered for CONTENT_URI is told, including the
        // cursors the provider has tagged.
        mContext.getContentResolver().notifyChange(Impl.CONTENT_URI, null);
    }

    /**
     * Runs on a pool thread. A removed download is interrupted and stops without touching its
     * (deleted) row again.
     */
    private void download(long id) {
        // The row is the only source of the url and the path; if the row is gone before the task
        // starts, one of them is null and the task ends quietly.
        String url = queryLatest(Impl.COLUMN_URI, Impl._ID, String.valueOf(id));
        String path = queryFilePath(id);
        if (url == null || path == null) {
            return;
        }
        // The row is marked running before the request is built, so a url that cannot be parsed
        // goes through 192 before it settles at 400.
        updateStatus(id, Impl.STATUS_RUNNING);
        okhttp3.Request httpRequest;
        try {
            // OkHttp's builder throws IllegalArgumentException for a url it cannot parse, such as
            // one without an http or https scheme; that becomes status 400 without any network
            // call.
            httpRequest = new okhttp3.Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            updateStatus(id, Impl.STATUS_BAD_REQUEST);
            return;
        }
        try (Response response = mClient.newCall(httpRequest).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // An HTTP error of 400 or more is stored as it is, for example 404; an
                // unsuccessful code below 400, or a missing body, becomes 495.
                updateStatus(id, response.code() >= Impl.STATUS_BAD_REQUEST ? response.code() : Impl.STATUS_HTTP_DATA_ERROR);
                return;
            }
            // contentLength is -1 when the server sends no length, and that -1 is what the
            // progress writes store as the total.
            long total = body.contentLength();
            File file = new File(path);
            // This creates the target folder; FileOutputStream then truncates any existing file,
            // so every run starts at byte zero.
            file.getParentFile().mkdirs();
            long done = 0;
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // The check comes after each read, so a cancel from remove stops the loop
                    // within one buffer, and the return skips the success write while the finally
                    // below still runs.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    // lastReport starts at 0, so the first chunk is always written; after that,
                    // chunks at 1000, 1400 and 1500 ms are written only at 1000 and 1500.
                    if (now - lastReport >= PROGRESS_INTERVAL) {
                        lastReport = now;
                        ContentValues values = new ContentValues();
                        values.put(Impl.COLUMN_CURRENT_BYTES, done);
                        values.put(Impl.COLUMN_TOTAL_BYTES, total);
                        update(id, values);
                    }
                }
            }
            ContentValues values = new ContentValues();
            values.put(Impl.COLUMN_CURRENT_BYTES, done);
            // On success the total becomes the number of bytes actually received, which also
            // replaces a -1 unknown length.
            values.put(Impl.COLUMN_TOTAL_BYTES, done);
            values.put(Impl.COLUMN_STATUS, Impl.STATUS_SUCCESS);
            update(id, values);
        } catch (IOException e) {
            // An IOException raised by the interrupt from remove is not recorded, because that row
            // has been deleted; any other I/O failure sets the row to 495.
            if (!Thread.currentThread().isInterrupted()) {
                updateStatus(id, Impl.STATUS_HTTP_DATA_ERROR);
            }
        } finally {
            // This runs on every exit from the transfer, including the returns inside it.
            mTasks.remove(id);
        }
    }

    /**
     * 下载请求；除 Uri 外都可不设
     */
    public static class Request {
        /**
         * Only this field is required; enqueue stores its text form and, when there is no subPath,
         * uses its last segment as the file name.
         */
        private final Uri mUri;
        private String mTitle;
        private String mDescription;
        private String mMimeType;
        private String mDirType;
        private String mSubPath;
        private boolean mShowRunningNotification;
        /**
         * This one defaults to true; the other fields default to null, false or 0.
         */
        private boolean mVisibleInDownloadsUi = true;
        private String mAppId;
        private String mLogo;
        private String mPackageName;
        private int mSourceType;
        private String mVersionCode;
        private String mVersionName;

        public Request(Uri uri) {
            mUri = uri;
        }

        public Request setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Request setDescription(String description) {
            mDescription = description;
            return this;
        }

        public Request setMimeType(String mimeType) {
            mMimeType = mimeType;
            return this;
        }

        /**
         * The file goes to the app's external files directory of that type, under subPath; an
         * empty subPath takes the last segment of the url.
         */
        public Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // Until this is called mDirType stays null, and enqueue puts the file in the cache dir
            // with DESTINATION_CACHE.
            mDirType = dirType;
            mSubPath = subPath;
            return this;
        }

        public Request setShowRunningNotification(boolean show) {
            mShowRunningNotification = show;
            return this;
        }

        public Request setVisibleInDownloadsUi(boolean visible) {
            mVisibleInDownloadsUi = visible;
            return this;
        }

        public Request setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public Request setLogo(String logo) {
            mLogo = logo;
            return this;
        }

        public Request setPackageName(String packageName) {
            mPackageName = packageName;
            return this;
        }

        /**
         * 0 normal app, 3 this app's own update; 1 and 2 show built-in icons in the list.
         */
        public Request setSourceType(int sourceType) {
            mSourceType = sourceType;
            return this;
        }

        public Request setVersionCode(String versionCode) {
            mVersionCode = versionCode;
            return this;
        }

        public Request setVersionName(String versionName) {
            mVersionName = versionName;
            return this;
        }
    }

    /**
     * The downloads table as DownloadProvider serves it.
     */
    public static final class Impl {
        /**
         * DownloadManager announces every change on this uri, and DownloadProvider tags its
         * cursors with it.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + DownloadProvider.AUTHORITY + "/my_downloads");

        public static final String _ID = "_id";
        public static final String COLUMN_URI = "uri";
        /** file:// uri of the local file */
        public static final String COLUMN_HINT = "hint";
        public static final String COLUMN_DESTINATION = "destination";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_DESCRIPTION = "description";
        public static final String COLUMN_MIME_TYPE = "mimetype";
        public static final String COLUMN_VISIBILITY = "visibility";
        public static final String COLUMN_IS_VISIBLE_IN_DOWNLOADS_UI = "is_visible_in_downloads_ui";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_CURRENT_BYTES = "current_bytes";
        public static final String COLUMN_TOTAL_BYTES = "total_bytes";
        public static final String COLUMN_LAST_MODIFICATION = "lastmod";
        public static final String COLUMN_APP_ID = "app_id";
        public static final String COLUMN_LOGO = "logo";
        public static final String COLUMN_PACKAGE_NAME = "package_name";
        public static final String COLUMN_SOURCE = "source";
        public static final String COLUMN_VERSION_CODE = "version_code";
        public static final String COLUMN_VERSION_NAME = "version_name";

        public static final int DESTINATION_CACHE = 0;
        /** set by setDestinationInExternalPublicDir; Session lists these */
        public static final int DESTINATION_PUBLIC_DIR = 3;

        /**
         * The values follow HTTP status codes, so anything from 400 up is a failure and anything
         * below 200 is unfinished; resumeUnfinished and queryUrlExists compare against these
         * ranges.
         */
        public static final int STATUS_PENDING = 190;
        public static final int STATUS_RUNNING = 192;
        public static final int STATUS_SUCCESS = 200;
        public static final int STATUS_BAD_REQUEST = 400;
        public static final int STATUS_HTTP_DATA_ERROR = 495;

        private Impl() {
        }
    }

    /**
     * This is its own database file, apart from the network cache database; with version 1 and an
     * empty onUpgrade, raising the version would leave the existing table as it is.
     */
    private static class DownloadDatabase extends SQLiteOpenHelper {

        DownloadDatabase(Context context) {
            super(context, "downloads.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT stops ids being reused after remove, so a larger _id always means a
            // newer row, which queryLatest's ordering needs.
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + Impl._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + Impl.COLUMN_URI + " TEXT, "
                    + Impl.COLUMN_HINT + " TEXT, "
                    + Impl.COLUMN_DESTINATION + " INTEGER, "
                    + Impl.COLUMN_TITLE + " TEXT, "
                    + Impl.COLUMN_DESCRIPTION + " TEXT, "
                    + Impl.COLUMN_MIME_TYPE + " TEXT, "
                    + Impl.COLUMN_VISIBILITY + " INTEGER, "
                    + Impl.COLUMN_IS_VISIBLE_IN_DOWNLOADS_UI + " INTEGER, "
                    + Impl.COLUMN_STATUS + " INTEGER, "
                    + Impl.COLUMN_CURRENT_BYTES + " INTEGER, "
                    + Impl.COLUMN_TOTAL_BYTES + " INTEGER, "
                    + Impl.COLUMN_LAST_MODIFICATION + " INTEGER, "
                    + Impl.COLUMN_APP_ID + " TEXT, "
                    + Impl.COLUMN_LOGO + " TEXT, "
                    + Impl.COLUMN_PACKAGE_NAME + " TEXT, "
                    + Impl.COLUMN_SOURCE + " INTEGER, "
                    + Impl.COLUMN_VERSION_CODE + " TEXT, "
                    + Impl.COLUMN_VERSION_NAME + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
