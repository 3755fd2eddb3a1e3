/*
 * Fills download-manager list rows from a cursor of downloads: title, icon, size, percent, status
 * label, action-button label and style, and transfer speed. Each bind reads whichever row mCursor
 * is on, so callers must position the cursor first. The status code read from that row selects
 * every label through parallel switch statements. Package names and logos come from
 * DownloadManager queries by download id, and speed comes from byte counts remembered per package
 * between binds, divided by an interval the owner sets through setUpdateDurationTime.
 */
package cn.cy.mobilegames.discount.sy16169.download.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.download.DownloadManager;
import cn.cy.mobilegames.discount.sy16169.util.DownloadSelectListener;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;
import cn.cy.mobilegames.discount.sy16169.util.MyCheckBox;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class DownloadAdapter extends CursorAdapter {
	private Context mContext;
	private Cursor mCursor;
	private Resources mResources;
	/** Download selection listener */
	private DownloadSelectListener mDownloadSelectionListener;
	/**
	 * Formatter used for displaying dates.
	 */
	private DateFormat mDateFormat;

	/**
	 * Formatter used for displaying times.
	 */
	private DateFormat mTimeFormat;

	/**
	 * Resolved once in the constructor; getColumnIndexOrThrow throws IllegalArgumentException if
	 * the cursor lacks any of these columns.
	 */
	private final int mIdColumnId, mTitleColumnId, mStatusColumnId,
			mReasonColumnId, mTotalBytesColumnId, mCurrentBytesColumnId,
			mMediaTypeColumnId, mLocalUrl, mUrl, mDateColumnId;

	/**
	 * Bytes downloaded at the previous bind, keyed by package name, overwritten each time a
	 * status-2 row binds.
	 */
	private Map<String, Long> downloadRateMap = new HashMap<String, Long>();
	private DownloadManager manager;
	/**
	 * Divisor for the byte difference when showing speed; while it is zero, speed shows as 0/s.
	 */
	private long updateDurationTime;

	/**
	 * Reassigned in newView and bindView, so it holds only the checkbox of the most recently
	 * handled row.
	 */
	MyCheckBox checkBox;

	public DownloadAdapter(Context context, Cursor cursor,
			DownloadSelectListener listener) {
		super(context, cursor);
		this.mContext = context;
		manager = DownloadManager.getInstance(mContext);
		this.mCursor = cursor;
		mResources = this.mContext.getResources();
		mDownloadSelectionListener = listener;
		mDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		mIdColumnId = cursor.getColumnIndexOrThrow("_id");
		mTitleColumnId = cursor.getColumnIndexOrThrow("title");
		mStatusColumnId = cursor.getColumnIndexOrThrow("status");
		mReasonColumnId = cursor.getColumnIndexOrThrow("reason");
		mTotalBytesColumnId = cursor
				.getColumnIndexOrThrow("total_size");
		mCurrentBytesColumnId = cursor
				.getColumnIndexOrThrow("bytes_so_far");
		mMediaTypeColumnId = cursor
				.getColumnIndexOrThrow("media_type");
		mLocalUrl = cursor.getColumnIndexOrThrow("local_uri");
		mUrl = cursor.getColumnIndexOrThrow("uri");
		mDateColumnId = cursor
				.getColumnIndexOrThrow("last_modified_timestamp");
	}

	private String getDateString() {
		Date date = new Date(mCursor.getLong(mDateColumnId));
		// Entries modified before local midnight today show a short date, and later ones a short
		// time.
		if (date.before(getStartOfToday())) {
			return mDateFormat.format(date);
		} else {
			return mTimeFormat.format(date);
		}
	}

	/**
	 * Codes 1, 2 and 4 show a percentage, 32 shows a waiting-queue text, the finished codes show
	 * nothing, and any other code throws.
	 */
	private String getPercent(int status, long currentBytes, long totalBytes) {
		switch (status) {
		case 1:
		case 2:
		case 4:
			return Utils.getNotiPercent(currentBytes, totalBytes);

		case 32:
			return "等待队列中";

		case 8:
		case 16:
		case 64:
		case 128:
		case 256:
			return "";

		default:
			throw new IllegalStateException("Unknown status: "
					+ mCursor.getInt(mStatusColumnId));
		}
	}

	/**
	 * Codes 1, 2, 4 and 32 show current/total; codes 8, 16, 64, 128 and 256 show only the total,
	 * or nothing when the total is negative, such as -1.
	 */
	private String getSizeText(int status, long currentBytes, long totalBytes) {
		switch (status) {
		case 1:
		case 2:
		case 4:
		case 32:
			return Utils.getAppSize(currentBytes) + "/"
					+ Utils.getAppSize(totalBytes);

		case 8:
		case 16:
		case 64:
		case 128:
		case 256:
			if (totalBytes >= 0) {
				return Formatter.formatFileSize(mContext, totalBytes);
			} else {
				return "";
			}

		default:
			throw new IllegalStateException("Unknown status: "
					+ mCursor.getInt(mStatusColumnId));
		}
	}

	/**
	 * Returns a Date object that corresponds to the start of today.
	 */
	private Date getStartOfToday() {
		// Uses the default time zone, so clearing the hour, minute, second and millisecond gives
		// local midnight.
		Calendar today = new GregorianCalendar();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		return today.getTime();
	}

	/**
	 * Returns the label of the action button for the given download status.
	 */
	private int getStatusId(int status, long id) {

		// Returns the action-button label; unlike getStatusStringId, code 4 offers resume and code
		// 64 offers open.
		switch (status) {
		case 1:
		case 2:
			return R.string.pause_download;

		case 4:
			return R.string.resume_download;

		case 32:
			return R.string.download_queued;

		case 64:

			return R.string.open;

		// Asks the download manager for the package name and offers download_open when that app is
		// installed, otherwise download_install.
		case 8:
			String packageName = manager.queryPackageName(id);
			if (!TextUtils.isEmpty(packageName)
					&& Utils.isAppInstalled(mContext, packageName)) {
				return R.string.download_open;
			} else {
				return R.string.download_install;
			}

		case 128:

			return R.string.download_down;

		case 256:

			return R.string.download_update;

		case 16:

			return R.string.download_error;

		default:
			throw new IllegalStateException("Unknown status: "
					+ mCursor.getInt(mStatusColumnId));
		}
	}

	/**
	 * Returns the status label for the given download status.
	 */
	private int getStatusStringId(int status) {

		switch (status) {
		case 1:
		case 2:

			return R.string.download_running;

		case 4:

			// A paused download with reason 3 is labelled queued rather than paused.
			if (mCursor.getInt(mReasonColumnId) == 3) {
				return R.string.download_queued;
			} else {
				return R.string.download_paused;
			}

		case 32:

			mCursor.getInt(mReasonColumnId);
			return R.string.download_queued;

		case 64:

			return R.string.installed;

		case 8:

			return R.string.download_success;

		case 128:

			return R.string.download_down;

		case 256:

			return R.string.download_update;

		case 16:

			return R.string.download_error;

		default:
			throw new IllegalStateException("Unknown status: "
					+ mCursor.getInt(mStatusColumnId));
		}
	}

	/**
	 * Sets the download icon, loading the logo queried from the download
	 * manager or falling back to the default icon.
	 * 
	 * @param row
	 *            the view containing the icon image
	 */
	private void retrieveAndSetIcon(View row, long id) {
		ImageView iconImage = (ImageView) row.findViewById(R.id.download_icon);
		// Hidden while the image source is chosen, then shown again once a resource or loader
		// request has been set.
		iconImage.setVisibility(View.INVISIBLE);

		String logo = manager.queryLogo(id);
		if (TextUtils.isEmpty(logo)) {
			iconImage.setImageResource(R.drawable.icon_default);
		} else {
			// Hands the logo address to ImageLoaderUtil with the default icon as the fallback.
			ImageLoaderUtil.getInstance(mContext).setImageNetResourceCornor(
					iconImage, logo, R.drawable.icon_default);
		}
		iconImage.setVisibility(View.VISIBLE);
	}

	private void setTextColor(TextView tv, int id) {
		tv.setTextColor(mContext.getResources().getColor(id));
	}

	/**
	 * Sets the value of the specified TextView to the specified value.
	 */
	private void setTextForView(View row, int id, String text) {
		((TextView) row.findViewById(id)).setText(text);
	}

	/**
	 * Updates the data in the specified view.
	 */
	public void bindView(View row) {
		// Rows of any other view type are left untouched.
		if (!(row instanceof DownloadItem)) {
			return;
		}
		long downloadId = mCursor.getLong(mIdColumnId);
		String packageName = manager.queryPackageName(downloadId);
		((DownloadItem) row).setDownloadId(downloadId);
		checkBox = (MyCheckBox) row.findViewById(R.id.download_checkbox);
		checkBox.setDownloadId(downloadId);
		// Icon failures are printed and ignored so the rest of the row still binds.
		try {
			retrieveAndSetIcon(row, downloadId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		checkBox.setChecked(mDownloadSelectionListener
				.isDownloadSelected(downloadId));

		String title = mCursor.getString(mTitleColumnId);
		long totalBytes = mCursor.getLong(mTotalBytesColumnId);
		long currentBytes = mCursor.getLong(mCurrentBytesColumnId);
		int status = mCursor.getInt(mStatusColumnId);
		setTextForView(
				row,
				R.id.download_title,
				title.length() == 0 ? mResources
						.getString(R.string.missing_title) : title);
		getProgressValue(totalBytes, currentBytes);
		TextView tvSpeed = (TextView) row.findViewById(R.id.tv_download_speed);
		if (status == 2) {

			// Speed is the byte difference since the previous bind divided by the update interval
			Long lastBytes = downloadRateMap.get(packageName);
			// For example, 3,000,000 bytes now, 1,000,000 at the last bind and an interval of 2
			// give 1,000,000, which byte2FitMemorySize formats before /s is appended. The zero
			// check keeps the long division from throwing ArithmeticException, and the first bind
			// for a package shows 0/s.
			if (updateDurationTime != 0 && lastBytes != null) {
				tvSpeed.setText(Utils.byte2FitMemorySize((currentBytes - lastBytes)
						/ updateDurationTime)
						+ "/s");
			}else {
				tvSpeed.setText("0/s");
			}
			// Stored after the display so the next bind measures from this one.
			downloadRateMap.put(packageName, currentBytes);

			tvSpeed.setVisibility(View.VISIBLE);
		} else if (status == 4) {
			tvSpeed.setText(R.string.download_pause);
			tvSpeed.setVisibility(View.VISIBLE);
		} else {

			tvSpeed.setVisibility(View.GONE);
		}
		setTextForView(row, R.id.size_text,
				getSizeText(status, currentBytes, totalBytes));
		setTextForView(row, R.id.download_percent,
				getPercent(status, currentBytes, totalBytes));
		setTextForView(row, R.id.status_text,
				mResources.getString(getStatusStringId(status)));
		// This overload also sets the button's background and text colour by status.
		setTextForView(row, R.id.down_btn,
				mResources.getString(getStatusId(status, downloadId)), status,
				downloadId);
	}

	/**
	 * Returns 0 when the total is -1 or no bytes have arrived yet, otherwise the whole-number
	 * percent: 512 of 2048 bytes gives 512*100/2048 = 25. Multiplying before dividing keeps the
	 * result from truncating to 0 early.
	 */
	public int getProgressValue(long totalBytes, long currentBytes) {
		if (totalBytes == -1) {
			return 0;
		}
		if (currentBytes == 0)
			return 0;

		return (int) (currentBytes * 100 / totalBytes);
	}

	public View newView() {
		// The cast requires the item_down_manage layout's root to be a DownloadItem.
		DownloadItem view = (DownloadItem) LayoutInflater.from(mContext)
				.inflate(R.layout.item_down_manage, null);
		// Both the row and its checkbox get the selection listener so that either can report
		// selection changes.
		view.setSelectListener(mDownloadSelectionListener);
		checkBox = (MyCheckBox) view.findViewById(R.id.download_checkbox);
		checkBox.setSelectListener(mDownloadSelectionListener);
		return view;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		super.registerDataSetObserver(observer);
	}

	public void setUpdateDurationTime(long time) {
		this.updateDurationTime = time;
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		super.unregisterDataSetObserver(observer);
	}

	private void setTextForView(View downloadItem, int id, String string,
			int status, long downloadId) {
		TextView tv = (TextView) downloadItem.findViewById(id);
		tv.setText(string);
		// Codes 1, 2, 4 and 32 share the red pause style. Code 128 and unknown codes keep whatever
		// background and colour the view already had, which a recycled row carries over from its
		// last status.
		switch (status) {
		case 1:

		case 2:

		case 4:

		case 32:

			tv.setBackgroundResource(R.drawable.status_pasue_red);
			setTextColor(tv, R.color.white);
			break;

		case 8:

			tv.setBackgroundResource(R.drawable.status_opened);
			setTextColor(tv, R.color.white);
			break;

		case 64:

			tv.setBackgroundResource(R.drawable.status_installed);
			setTextColor(tv, R.color.white);

			break;
		case 128:

			break;
		case 256:

			tv.setBackgroundResource(R.drawable.status_updated);
			setTextColor(tv, R.color.white);
			break;
		case 16:

			tv.setBackgroundResource(R.drawable.status_failured);
			setTextColor(tv, R.color.white);
			break;

		default:
			break;
		}
	}

	/**
	 * These framework entry points ignore their arguments and use the context and cursor stored at
	 * construction.
	 */
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return newView();
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		bindView(view);
	}
}
