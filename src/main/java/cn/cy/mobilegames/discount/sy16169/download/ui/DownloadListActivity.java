/*
 * Lists the downloads flagged visible in the download UI, newest change first, as date groups in
 * an ExpandableListView, and lets the user tick rows and delete them together. The activity owns
 * the query cursor for its whole life and closes it in onDestroy. It is also the
 * DownloadSelectListener that rows call on each toggle and ask again when bound. Selected ids live
 * in mSelectedIds, and the delete button is enabled exactly when that set is non-empty.
 */
package cn.cy.mobilegames.discount.sy16169.download.ui;

import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.BaseActivity;
import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.util.DownloadSelectListener;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 下载管理：DownloadManager 的下载按日期分组列出，进度随下载刷新；勾选几条后可一起删除（连同文件）。
 */
public class DownloadListActivity extends BaseActivity implements DownloadSelectListener {

    /**
     * The downloads table under the column names and status codes DownloadAdapter reads (those of
     * the platform's download list): 1 pending, 2 running, 8 done, 16 failed.
     */
    private static final String[] PROJECTION = {
            DownloadManager.Impl._ID,
            DownloadManager.Impl.COLUMN_TITLE,
            "CASE " + DownloadManager.Impl.COLUMN_STATUS
                    + " WHEN " + DownloadManager.Impl.STATUS_PENDING + " THEN 1"
                    + " WHEN " + DownloadManager.Impl.STATUS_RUNNING + " THEN 2"
                    + " WHEN " + DownloadManager.Impl.STATUS_SUCCESS + " THEN 8 ELSE 16 END AS status",
            "0 AS reason",
            DownloadManager.Impl.COLUMN_TOTAL_BYTES + " AS total_size",
            DownloadManager.Impl.COLUMN_CURRENT_BYTES + " AS bytes_so_far",
            DownloadManager.Impl.COLUMN_MIME_TYPE + " AS media_type",
            DownloadManager.Impl.COLUMN_HINT + " AS local_uri",
            DownloadManager.Impl.COLUMN_URI,
            DownloadManager.Impl.COLUMN_LAST_MODIFICATION + " AS last_modified_timestamp"};

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView noData;
    private Button btnDelete;
    private ExpandableListView listView;
    private Cursor mCursor;
    private DateSortedDownloadAdapter adapter;
    /**
     * A set, so toggling the same row on and off adds and then removes one entry, never a
     * duplicate.
     */
    private Set<Long> mSelectedIds = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.nav_left_btn);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> Utils.finish(activity));
        tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText(R.string.download_management);
        tvTitle.setVisibility(View.VISIBLE);
        noData = (TextView) findViewById(R.id.no_data);
        noData.setText(R.string.no_data);
        btnDelete = (Button) findViewById(R.id.download_delete);
        btnDelete.setText(R.string.download_delete_selected);
        btnDelete.setOnClickListener(v -> deleteSelected());
        // Disabled at start because the selection starts empty; onDownloadSelectionChanged and
        // deleteSelected keep it in step after that.
        btnDelete.setEnabled(false);

        listView = (ExpandableListView) findViewById(R.id.download_list);
        // noData is shown in place of the list whenever the adapter has no rows.
        listView.setEmptyView(noData);
        // Only rows flagged visible in the download UI, ordered by last modification descending;
        // PROJECTION renames columns into the names the adapter reads.
        mCursor = getContentResolver().query(DownloadManager.Impl.CONTENT_URI, PROJECTION,
                DownloadManager.Impl.COLUMN_IS_VISIBLE_IN_DOWNLOADS_UI + " = ?", new String[]{"1"},
                DownloadManager.Impl.COLUMN_LAST_MODIFICATION + " DESC");
        adapter = new DateSortedDownloadAdapter(activity, mCursor, this);
        listView.setAdapter(adapter);
        // Every date group stays open, also groups that appear while downloading.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                expandGroups();
            }
        });
        // Also expanded once now, because the observer fires only on later changes.
        expandGroups();
    }

    private void expandGroups() {
        // The group count is read again on each pass; expanding a group that is already open
        // changes nothing.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    private void deleteSelected() {
        for (long id : mSelectedIds) {
            // The set is cleared only after this loop, because removing from a HashSet while
            // iterating over it throws ConcurrentModificationException.
            mDownloadManager.remove(id);
        }
        mSelectedIds.clear();
        btnDelete.setEnabled(false);
    }

    @Override
    public void onDownloadSelectionChanged(long downloadId, boolean isSelected) {
        if (isSelected) {
            mSelectedIds.add(downloadId);
        } else {
            mSelectedIds.remove(downloadId);
        }
        // Example: selecting ids 5 and 9 enables the button, unselecting 5 keeps it enabled, and
        // unselecting 9 empties the set and disables it.
        btnDelete.setEnabled(!mSelectedIds.isEmpty());
    }

    @Override
    public boolean isDownloadSelected(long downloadId) {
        // Rows call this when bound, so a reused row shows the right highlight.
        return mSelectedIds.contains(downloadId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the cursor opened in initView, which this activity owns for its lifetime.
        mCursor.close();
    }

    /**
     * Empty: nothing on this screen acts on request results or errors.
     */
    @Override
    public void onSuccess(int requestCode, Object response) {
    }

    @Override
    public void onError(int requestCode, int errorCode) {
    }
}
