/*
 * Shows a list whose entries pick their row kind by runtime type: an Integer becomes a header with
 * the session's credit count, the user's avatar and a credit label, a Float becomes a section
 * title, and each IntegralInfo becomes a record row with title, time and amount. The Integer and
 * Float values themselves are never read, only their types. getItemViewType classifies each
 * position, and getView builds and caches one holder per row kind, then fills it from the Session
 * or from the list entry. The constructor reads the image loader from the Session once, so the
 * Session must not be null.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.model.IntegralInfo;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;

import java.util.List;

public class MyIntegralAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is stored, not copied, so later changes to it appear once the ListView is
     * refreshed; mixed element types are expected here.
     */
    private List<Object> dataList;
    /**
     * These three values are also the view types reported to ListView, which must lie in 0 to
     * getViewTypeCount() - 1, here 0..2.
     */
    private final int TYPE_HEAD = 0;
    private final int TYPE_TITLE = 1;
    private final int TYPE_ITEM = 2;

    private ImageLoaderUtil imageLoaderUtil;

    private Session mSession;

    public MyIntegralAdapter(Context context, List<Object> dataList,Session session) {
        this.mContext = context;
        this.dataList = dataList;
        this.mSession = session;
        imageLoaderUtil = session.getImageLoaderUtil();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry of any other class falls through to BaseAdapter's default of 0, the same value
        // as TYPE_HEAD, so getView draws it as a header row.
        if (dataList.get(position) instanceof Integer) {
            return TYPE_HEAD;
        } else if (dataList.get(position) instanceof Float) {
            return TYPE_TITLE;
        } else if (dataList.get(position) instanceof IntegralInfo) {
            return TYPE_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are disabled by index rather than by type, so this relies on the caller placing the
        // header at 0 and the title at 1; a record placed there would not respond to clicks.
        if (position == 0 || position == 1) {
            return false;
        }
        return super.isEnabled(position);
    }


    private class BaseHolder {
    }

    private class HeadHolder extends BaseHolder {
        ImageView headIv;
        TextView countTv;
        TextView typeTv;
    }

    private class TitleHolder extends BaseHolder {
        TextView titleTv;
    }

    private class ItemHolder extends BaseHolder {
        TextView typeTv;
        TextView timeTv;
        TextView amountTv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        BaseHolder holder = null;
        // A fresh row gets the layout and holder for its type and keeps the holder as its tag.
        // ListView recycles rows per view type, so a convertView reaching the else branch was
        // built for this same type.
        if (convertView == null) {
            switch (viewType) {
                case TYPE_HEAD:
                    holder = new HeadHolder();
                    convertView = View.inflate(mContext, R.layout.head_user_consume_info, null);
                    ((HeadHolder) holder).headIv = (ImageView) convertView.findViewById(R.id.head_iv);
                    ((HeadHolder) holder).countTv = (TextView) convertView.findViewById(R.id.count_tv);
                    ((HeadHolder) holder).typeTv = (TextView) convertView.findViewById(R.id.type_tv);
                    break;
                case TYPE_TITLE:
                    holder = new TitleHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.consume_details_title, null);
                    ((TitleHolder) holder).titleTv = (TextView) convertView.findViewById(R.id.title_tv);
                    break;
                case TYPE_ITEM:
                    holder = new ItemHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_consume_details, null);
                    ((ItemHolder) holder).typeTv = (TextView) convertView.findViewById(R.id.type_tv);
                    ((ItemHolder) holder).timeTv = (TextView) convertView.findViewById(R.id.time_tv);
                    ((ItemHolder) holder).amountTv = (TextView) convertView.findViewById(R.id.amount_tv);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder) convertView.getTag();
        }

        // The instanceof checks skip binding, rather than throwing on a cast, if the tag holds a
        // holder of a different kind.
        switch (viewType) {
            case TYPE_HEAD:
                if (holder instanceof HeadHolder) {
                    ((HeadHolder) holder).countTv.setText(mSession.getCount_credit());
                    ((HeadHolder) holder).typeTv.setText(mContext.getResources().getString(R.string.menu_credit));
                    imageLoaderUtil.setImageNetResourceCors(((HeadHolder) holder).headIv, mSession.getUserLogo(), R.drawable.admin_page_default_head);
                }
                break;
            case TYPE_TITLE:
                if (holder instanceof TitleHolder) {
                    ((TitleHolder) holder).titleTv.setText(mContext.getResources().getString(R.string.balance_of_payments));
                }
                break;
            case TYPE_ITEM:
                if (holder instanceof ItemHolder) {
                    // Only the record rows read their list entry; header and title rows take all
                    // their data from the Session and string resources.
                    IntegralInfo info = (IntegralInfo) dataList.get(position);
                    ((ItemHolder) holder).timeTv.setText(info.getDateline());
                    ((ItemHolder) holder).typeTv.setText(info.getTitle());
                    ((ItemHolder) holder).amountTv.setText(info.getOperation() + " " + info.getAmount());
                }
                break;
        }
        return convertView;
    }

}
