/*
 * Shows the word of each SearchRecom in the list as the title of one grid cell. A null list gives
 * zero cells. getView reuses a recycled view through its holder tag and binds the word again on
 * every call, so a reused view never keeps a stale word.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.model.SearchRecom;

import java.util.List;

public class SearchRecomAdapter extends BaseAdapter {

    private Context mContext;
    private List<SearchRecom> searchObject;
    /**
     * Holds only the item most recently bound in getView; each call overwrites it.
     */
    private SearchRecom searchList;

    public SearchRecomAdapter(List<SearchRecom> searchObject, Context context) {
        this.searchObject = searchObject;
        this.mContext = context;
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so getView is never asked for a row in that case.
        return searchObject == null ? 0 : searchObject.size();
    }

    @Override
    public Object getItem(int position) {

        // position must lie between 0 and getCount() - 1.
        return searchObject.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The id is simply the position.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SearchListViewHolder searchListViewHolder = null;
        if (convertView == null) {
            // The layout is inflated without a parent, as the lint suppression above allows.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_recom_gridview, null);
            searchListViewHolder = new SearchListViewHolder();
            searchListViewHolder.softName = (TextView) convertView.findViewById(R.id.search_list_title_text);

            convertView.setTag(searchListViewHolder);
        } else {
            searchListViewHolder = (SearchListViewHolder) convertView.getTag();
        }
        // The text is set on every call, including for recycled views, so each cell shows the word
        // at its own position.
        if (searchObject != null) {
            searchList = searchObject.get(position);
            searchListViewHolder.softName.setText(searchList.word);

        }
        return convertView;
    }

    private class SearchListViewHolder {
        private TextView softName;
    }
}
