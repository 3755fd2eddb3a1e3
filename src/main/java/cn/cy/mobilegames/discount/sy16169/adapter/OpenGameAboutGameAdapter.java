/*
 * Lays out two lists of game-server entries as a grid of two cells per row, each under its own
 * title: first the forthcoming list, then the already-open list. No row table is stored; getCount,
 * getItemViewType, titleConvertView and contentConvertView all recompute positions from the title
 * flags and getDataSpace, so they must stay consistent. The setters append entries and set each
 * section's title flag to 1 once its list is non-empty. setContentData colours each cell by
 * whether the entry opens today and moves the start time to a second line when the text wraps.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.OpenAboutGame;

import java.util.ArrayList;
import java.util.List;

public class OpenGameAboutGameAdapter extends BaseAdapter {

    private Context mContext;
    private List<OpenAboutGame> mListedList;
    private List<OpenAboutGame> mListingList;
    /**
     * Each flag is 0 or 1, the number of title rows for the forthcoming (mTitle1) and already-open
     * (mTitle2) sections, and is also used as a position offset.
     */
    private int mTitle1 = 0;
    private int mTitle2 = 0;
    private int mItemCount;

    private final int TYPE_TITLE = 0;
    private final int TYPE_CONTENT = 1;

    public OpenGameAboutGameAdapter(Context context) {
        this.mContext = context;
        mListedList = new ArrayList<>();
        mListingList = new ArrayList<>();
    }

    private View contentConvertView(int position, View resultView, ViewGroup parent) {
        ContentViewHolder holder;
        if (resultView == null) {
            holder = new ContentViewHolder();
            resultView = View.inflate(mContext, R.layout.item_open_about_game_content, null);
            holder.leftTv = (TextView) resultView.findViewById(R.id.tv_left);
            holder.rightTv = (TextView) resultView.findViewById(R.id.tv_right);
            resultView.setTag(holder);
        } else {
            holder = (ContentViewHolder) resultView.getTag();
        }
        // Forthcoming rows are positions 1..getDataSpace(mListingList). With 3 forthcoming
        // entries, position 2 gives index (2-1)*2 = 2; index 3 is past the end, so the right cell
        // is hidden.
        if (mTitle1 != 0 && (position == 1 || position < (getDataSpace(mListingList) + 1))) {
            int index = (position - mTitle1) * 2;
            OpenAboutGame bean = mListingList.get(index);
            setContentData(holder.leftTv, bean);
            if ((index + 1) < mListingList.size()) {
                bean = mListingList.get(index + 1);
                holder.rightTv.setVisibility(View.VISIBLE);
                setContentData(holder.rightTv, bean);
            } else {
                holder.rightTv.setVisibility(View.INVISIBLE);
            }
        } else {
            // Already-open rows start after the forthcoming rows and both titles. With 3
            // forthcoming and 4 open entries, position 4 gives (4-2-1-1)*2 = 0, showing entries 0
            // and 1.
            int index = (position - getDataSpace(mListingList) - mTitle1 - mTitle2) * 2;
            OpenAboutGame bean = mListedList.get(index);
            setContentData(holder.leftTv, bean);
            if ((index + 1) < mListedList.size()) {
                bean = mListedList.get(index + 1);
                holder.rightTv.setVisibility(View.VISIBLE);
                setContentData(holder.rightTv, bean);
            } else {
                holder.rightTv.setVisibility(View.INVISIBLE);
            }
        }
        return resultView;
    }

    // Number of rows needed to show the list two items per row
    private int getDataSpace(List<OpenAboutGame> list) {
        // An empty list gives 0 rows and an odd size rounds up, so 3 entries need 2 rows.
        if (list.size() == 1) {
            return 1;
        }
        return (int) Math.ceil(list.size() / 2.0);
    }

    private void setContentData(final TextView textView, final OpenAboutGame bean) {
        if ("yes".equals(bean.getIstoday())) {
            textView.setBackgroundResource(R.drawable.shape_bg_already_open_today);
            textView.setTextColor(mContext.getResources().getColor(R.color.base_color));
        } else {
            textView.setBackgroundResource(R.drawable.shape_bg_open_game_common);
            textView.setTextColor(mContext.getResources().getColor(R.color.content_color));
        }
        textView.setText(bean.getAddressnum() + "  " + bean.getStarttime());
        // The line count is only known after layout, so the check waits for the next pre-draw and
        // removes the listener first to run once per bind.
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                if (textView.getLineCount() > 1) {
                    textView.setText(bean.getAddressnum() + "\n" + "  " + bean.getStarttime());
                }
                // Returning false cancels this draw pass, so the cell is drawn again with the
                // rewritten text rather than showing the wrapped version for a frame.
                return false;
            }
        });
    }

    private View titleConvertView(int position, View resultView, ViewGroup parent) {
        TitleViewHolder holder;
        if (resultView == null) {
            holder = new TitleViewHolder();
            resultView = View.inflate(mContext, R.layout.nav_title_view, null);
            holder.navTitle = (TextView) resultView.findViewById(R.id.nav_title);
            holder.navMore = (ImageView) resultView.findViewById(R.id.nav_more);
            holder.topLine = resultView.findViewById(R.id.top_line);
            resultView.setTag(holder);
        } else {
            holder = (TitleViewHolder) resultView.getTag();
        }

        // Titles never show the more arrow here.
        holder.navMore.setVisibility(View.GONE);
        // The top divider is hidden on the first title and shown on the second title only when a
        // forthcoming section sits above it.
        if ((mTitle1 != 0) && (position == 0)) {
            holder.navTitle.setText(mContext.getResources().getString(R.string.forthcoming_service));
            holder.topLine.setVisibility(View.GONE);
        } else {
            if (mTitle1 != 0) {
                holder.topLine.setVisibility(View.VISIBLE);
            } else {
                holder.topLine.setVisibility(View.GONE);
            }
            holder.navTitle.setText(mContext.getResources().getString(R.string.already_open));
        }
        return resultView;
    }

    @Override
    public int getCount() {
        // With 3 forthcoming and 4 open entries this is 2 + 2 + 1 + 1 = 6 rows: title, two grid
        // rows, title, two grid rows.
        int count = getDataSpace(mListingList) + getDataSpace(mListedList) + mTitle1 + mTitle2;
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mItemCount;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if ((mTitle1 != 0) && (position == 0)) {
            return TYPE_TITLE;
        }
        // The second title sits right after the forthcoming rows, e.g. position 3 when there are 2
        // forthcoming rows and one title above them.
        if ((mTitle2 != 0) && (position == getDataSpace(mListingList) + mTitle1)) {
            return TYPE_TITLE;
        }
        return TYPE_CONTENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = null;
        switch (viewType) {
            case TYPE_TITLE:
                view = titleConvertView(position, convertView, parent);
                break;
            case TYPE_CONTENT:
                view = contentConvertView(position, convertView, parent);
                break;
        }
        return view;
    }

    private class TitleViewHolder {
        TextView navTitle;
        ImageView navMore;
        View topLine;
    }

    private class ContentViewHolder {
        TextView leftTv;
        TextView rightTv;
    }

    /**
     * Entries are appended, not replaced; null or empty input leaves the list unchanged. Neither
     * setter notifies observers, so new rows appear only after the list is refreshed.
     */
    public void setListedList(List<OpenAboutGame> listedList) {
        if (listedList != null && listedList.size() > 0) {
            mListedList.addAll(listedList);
        }
        mTitle2 = mListedList.isEmpty() ? 0 : 1;
    }

    public void setListingList(List<OpenAboutGame> listingList) {
        if (listingList != null && listingList.size() > 0) {
            mListingList.addAll(listingList);
        }
        mTitle1 = mListingList.isEmpty() ? 0 : 1;
    }
}
