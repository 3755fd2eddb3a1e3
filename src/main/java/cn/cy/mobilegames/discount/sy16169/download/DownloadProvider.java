/*
 * Serves the downloads table read-only through a ContentProvider. query hands its arguments to the
 * DownloadManager singleton and tags the cursor with CONTENT_URI, so the cursor hears every
 * notifyChange the manager sends. insert, update and delete throw UnsupportedOperationException.
 */
package cn.cy.mobilegames.discount.sy16169.download;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * 只读的下载列表（DownloadManager.Impl.CONTENT_URI），供 Session 查询与监听下载进度。
 * Downloads are added and removed through DownloadManager only. Cursors are told about every
 * change DownloadManager makes.
 */
public class DownloadProvider extends ContentProvider {

    public static final String AUTHORITY = "cn.cy.mobilegames.discount.sy16169.downloads";

    @Override
    public boolean onCreate() {
        // Nothing is opened here; the manager, and its resubmitting of unfinished downloads,
        // starts on the first query.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = DownloadManager.getInstance(getContext()).query(projection, selection, selectionArgs, sortOrder);
        // Without this tag the cursor would not refresh when a download makes progress or
        // finishes.
        cursor.setNotificationUri(getContext().getContentResolver(), DownloadManager.Impl.CONTENT_URI);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The same list MIME type is returned for any uri.
        return "vnd.android.cursor.dir/download";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("downloads are added through DownloadManager.enqueue");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("downloads are removed through DownloadManager.remove");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("downloads change only through DownloadManager");
    }
}
