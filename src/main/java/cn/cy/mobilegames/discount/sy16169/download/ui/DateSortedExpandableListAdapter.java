/*
 * Sorts the rows of a cursor into up to four date bins by the timestamp at dateIndex, storing only
 * cursor positions for each bin. buildGroups places every row with binOf against local midnight
 * and keeps only the bins that have rows. A ContentObserver on the cursor requeries it and
 * rebuilds the groups on the main thread. Child ids come from the _id column, and group ids are
 * bin indexes.
 */
package cn.cy.mobilegames.discount.sy16169.download.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 按日期分组的可展开列表：今天、昨天、最近7天、更早，没有条目的分组不显示。
 * Rows keep the cursor's order inside a group. Subclasses make the child views and call
 * moveCursorToChildPosition before reading the cursor. When the cursor's content changes it is
 * queried again and the groups are rebuilt.
 */
public abstract class DateSortedExpandableListAdapter extends BaseExpandableListAdapter {

    private static final String[] BIN_LABELS = {"今天", "昨天", "最近7天", "更早"};

    private final Context mContext;
    private final Cursor mCursor;
    private final int mDateIndex;
    private final int mIdIndex;
    /** cursor positions of each group shown, in group order */
    private final List<List<Integer>> mGroups = new ArrayList<>();
    /** label index of each group shown */
    private final List<Integer> mGroupBins = new ArrayList<>();

    public DateSortedExpandableListAdapter(Context context, Cursor cursor, int dateIndex) {
        mContext = context;
        mCursor = cursor;
        mDateIndex = dateIndex;
        // The constructor throws if the cursor has no _id column, which getChildId needs.
        mIdIndex = cursor.getColumnIndexOrThrow("_id");
        // A handler on the main looper makes the rebuild and notifyDataSetChanged run on the UI
        // thread, whatever thread delivered the change.
        cursor.registerContentObserver(new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                // requery returns false when it fails, and the groups then keep their old
                // positions.
                if (!mCursor.isClosed() && mCursor.requery()) {
                    buildGroups();
                    notifyDataSetChanged();
                }
            }
        });
        buildGroups();
    }

    /**
     * 0 today, 1 yesterday, 2 the five days before, 3 anything older.
     */
    private static int binOf(long time, long startOfToday) {
        // With startOfToday at midnight, 09:00 today gives 0, 09:00 yesterday gives 1, three days
        // before midnight gives 2 and seven days before gives 3; each day counts as a fixed 24
        // hours.
        long day = 24L * 60 * 60 * 1000;
        if (time >= startOfToday) {
            return 0;
        } else if (time >= startOfToday - day) {
            return 1;
        } else if (time >= startOfToday - 6 * day) {
            return 2;
        }
        return 3;
    }

    private void buildGroups() {
        // Local midnight is worked out again on each rebuild, so after the date changes, the next
        // rebuild moves rows from today to yesterday.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();

        List<List<Integer>> bins = new ArrayList<>();
        for (int i = 0; i < BIN_LABELS.length; i++) {
            bins.add(new ArrayList<Integer>());
        }
        // moveToPosition returns false past the last row, which ends the loop; positions are added
        // in cursor order, so each bin keeps the cursor's sorting.
        for (int position = 0; mCursor.moveToPosition(position); position++) {
            bins.get(binOf(mCursor.getLong(mDateIndex), startOfToday)).add(position);
        }
        mGroups.clear();
        mGroupBins.clear();
        // Bins are walked in label order, so the groups always run from today to older, and
        // mGroupBins records which label each kept group has.
        for (int i = 0; i < bins.size(); i++) {
            if (!bins.get(i).isEmpty()) {
                mGroups.add(bins.get(i));
                mGroupBins.add(i);
            }
        }
    }

    /**
     * Moves the cursor to the row shown at that place; false when there is no such row.
     */
    public boolean moveCursorToChildPosition(int groupPosition, int childPosition) {
        // Positions past the end of the current groups return false instead of throwing
        // IndexOutOfBoundsException.
        if (groupPosition >= mGroups.size() || childPosition >= mGroups.get(groupPosition).size()) {
            return false;
        }
        return mCursor.moveToPosition(mGroups.get(groupPosition).get(childPosition));
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mGroups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return BIN_LABELS[mGroupBins.get(groupPosition)];
    }

    /**
     * The cursor position of the row.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The bin index is the group id, so a group keeps its id when other groups appear or
        // vanish; yesterday is id 1 whether or not today is shown.
        return mGroupBins.get(groupPosition);
    }

    /**
     * The download's _id, or -1 when the row is gone.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return moveCursorToChildPosition(groupPosition, childPosition) ? mCursor.getLong(mIdIndex) : -1;
    }

    @Override
    public boolean hasStableIds() {
        // Child ids are row _ids and group ids are bin indexes, and a rebuild changes neither.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; otherwise the platform's one-line expandable list item
        // layout is inflated.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(mContext).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        view.setText((String) getGroup(groupPosition));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
