/*
 * Shows a voucher screen from a mixed list whose entries pick their row kind by runtime type: an
 * Integer becomes a header with the session's voucher balance and the user's avatar, a Float
 * becomes a title with the voucher-list label, and each VoucherInfo becomes a row with game icon,
 * name and amount. getItemViewType classifies each position, and getView builds one holder per row
 * kind, caches it in the view tag and then binds from the Session or the entry. The image loader
 * is taken from the Session once in the constructor.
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
import cn.cy.mobilegames.discount.sy16169.model.VoucherInfo;
import cn.cy.mobilegames.discount.sy16169.util.ImageLoaderUtil;

import java.util.List;

public class MyVoucherAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so edits to it show after the ListView is refreshed.
     */
    private List<Object> dataList;
    private final int TYPE_HEAD = 0;
    private final int TYPE_TITLE = 1;
    private final int TYPE_ITEM = 2;
    private ImageLoaderUtil imageLoaderUtil;
    private Session mSession;

    public MyVoucherAdapter(Context context, List<Object> dataList, Session session) {
        this.mContext = context;
        this.dataList = dataList;
        this.mSession = session;
        imageLoaderUtil = mSession.getImageLoaderUtil();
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
        // Any entry that is not an Integer, Float or VoucherInfo gets BaseAdapter's default type
        // 0, which equals TYPE_HEAD and is drawn as a header.
        if (dataList.get(position) instanceof Integer) {
            return TYPE_HEAD;
        } else if (dataList.get(position) instanceof Float) {
            return TYPE_TITLE;
        } else if (dataList.get(position) instanceof VoucherInfo) {
            return TYPE_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public boolean isEnabled(int position) {
        // Positions 0 and 1 are made unclickable by index, which matches the header and title only
        // when the caller puts them first.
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
    }

    private class TitleHolder extends BaseHolder {
        TextView titleTv;
    }

    private class ItemHolder extends BaseHolder {
        ImageView iconIv;
        TextView gameNameTv;
        TextView amountTv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        BaseHolder holder = null;
        // New rows are inflated per type with their holder stored as tag; since ListView recycles
        // per view type, a reused convertView always carries the holder for this type.
        if (convertView == null) {
            switch (viewType) {
                case TYPE_HEAD:
                    holder = new HeadHolder();
                    convertView = View.inflate(mContext, R.layout.layout_platform_head, null);
                    ((HeadHolder) holder).headIv = (ImageView) convertView.findViewById(R.id.head_iv);
                    ((HeadHolder) holder).countTv = (TextView) convertView.findViewById(R.id.count_tv);
                    break;
                case TYPE_TITLE:
                    holder = new TitleHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.consume_details_title, null);
                    ((TitleHolder) holder).titleTv = (TextView) convertView.findViewById(R.id.title_tv);
                    break;
                case TYPE_ITEM:
                    holder = new ItemHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_voucher, null);
                    ((ItemHolder) holder).iconIv = (ImageView) convertView.findViewById(R.id.icon_iv);
                    ((ItemHolder) holder).gameNameTv = (TextView) convertView.findViewById(R.id.game_name_tv);
                    ((ItemHolder) holder).amountTv = (TextView) convertView.findViewById(R.id.amount_tv);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder) convertView.getTag();
        }

        switch (viewType) {
            case TYPE_HEAD:
                // The header reads its balance and avatar URL from the Session each time it binds,
                // so it picks up new session values on every refresh.
                if (holder instanceof HeadHolder) {
                    ((HeadHolder) holder).countTv.setText(mSession.getQuanmoney());
                    imageLoaderUtil.setImageNetResourceCors(((HeadHolder) holder).headIv, mSession.getUserLogo(), R.drawable.admin_page_default_head);
                }
                break;
            case TYPE_TITLE:
                if (holder instanceof TitleHolder) {
                    ((TitleHolder) holder).titleTv.setText(mContext.getResources().getString(R.string.voucher_list));
                }
                break;
            case TYPE_ITEM:
                if (holder instanceof ItemHolder) {
                    // The cast is safe here because TYPE_ITEM is only returned for VoucherInfo
                    // entries.
                    VoucherInfo info = (VoucherInfo) dataList.get(position);
                    ((ItemHolder) holder).amountTv.setText(info.getDaibi());
                    ((ItemHolder) holder).gameNameTv.setText(info.getName());
                    // The game icon loads from the entry's logo URL, with icon_default as the
                    // resource handed to the loader.
                    imageLoaderUtil.setImageNetResource(((ItemHolder) holder).iconIv, info.getLogo(), R.drawable.icon_default);
                }
                break;
        }
        return convertView;
    }

}
