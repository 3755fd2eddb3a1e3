/*
 * Groups download rows by their last-modified timestamp in an expandable list, while a
 * DownloadAdapter built on the same cursor creates and fills each child row. The parent positions
 * the shared cursor on the child before the delegate reads from it, so both adapters must use that
 * one cursor.
 */
package cn.cy.mobilegames.discount.sy16169.download.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.cy.mobilegames.discount.sy16169.util.DownloadSelectListener;

public class DateSortedDownloadAdapter extends DateSortedExpandableListAdapter{
	/**
	 * Download adapter to use to bind the rows in this adapter.
	 */
	private DownloadAdapter mDelegate;

	public DateSortedDownloadAdapter(Context context, Cursor cursor,
			DownloadSelectListener downloadManageActivity) {
		super(context, cursor, cursor
				.getColumnIndexOrThrow("last_modified_timestamp"));
		mDelegate = new DownloadAdapter(context, cursor,
				downloadManageActivity);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View child = convertView;
		// A recycled view that is not a RelativeLayout is replaced by a fresh row from the
		// delegate.
		if (child == null || !(child instanceof RelativeLayout)) {
			child = mDelegate.newView();
		}
		// If the cursor cannot be moved, the row is returned unbound and keeps whatever it showed
		// before.
		if (!super.moveCursorToChildPosition(groupPosition, childPosition)) {
			return child;
		}
		mDelegate.bindView(child);
		return child;
	}

}
