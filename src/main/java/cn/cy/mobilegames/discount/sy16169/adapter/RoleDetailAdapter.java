/*
 * Supplies a fixed twenty rows of the item_role_detail layout to a list, with no backing data.
 * getView inflates a row only when no view can be recycled, and it keeps the row's child views in
 * a ViewHolder stored as the view's tag. No text or image is bound, so every row shows the layout
 * as it was inflated.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;

/**
 * 角色详情
 */

public class RoleDetailAdapter extends BaseAdapter {
    private Context mContext;

    public RoleDetailAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The count is always twenty, whatever data exists. getItem returns null and getItemId
        // returns 0 for every position.
        return 20;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without a parent and its seven children are looked up once. A
        // recycled row reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_role_detail, null);
            holder.gameLogo = (ImageView) convertView.findViewById(R.id.game_logo_iv);
            holder.gameName = (TextView) convertView.findViewById(R.id.game_name_tv);
            holder.serverName = (TextView) convertView.findViewById(R.id.server_name_tv);
            holder.time = (TextView) convertView.findViewById(R.id.time_tv);
            holder.userName = (TextView) convertView.findViewById(R.id.user_name_tv);
            holder.level = (TextView) convertView.findViewById(R.id.lv_tv);
            holder.price = (TextView) convertView.findViewById(R.id.price_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * Caches the row's child views so that recycled rows skip the findViewById calls.
     */
    private class ViewHolder {
        ImageView gameLogo;
        TextView gameName;
        TextView serverName;
        TextView time;
        TextView userName;
        TextView level;
        TextView price;
    }
}
