/*
 * Supplies list rows inflated from the item_user_detail layout, reusing recycled row views and
 * keeping their child views in a ViewHolder stored as the view tag, so each row view looks up its
 * children only once.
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
 * 用户详情
 */
public class UserDetailAdapter extends BaseAdapter {
    private Context mContext;


    /**
     * Reports a fixed 20 rows no matter what data exists, so the list always asks for twenty
     * views.
     */
    @Override
    public int getCount() {
        return 20;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public UserDetailAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
            // A non-null convertView was inflated by this method earlier, so its tag is already a
            // ViewHolder and the findViewById lookups are skipped.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder();
                // Inflated with a null parent, so the item root's layout params are not resolved
                // against the list.
                convertView = View.inflate(mContext, R.layout.item_user_detail, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.game_logo_iv);
                holder.gameName = (TextView) convertView.findViewById(R.id.game_name_iv);
                holder.time = (TextView) convertView.findViewById(R.id.time_tv);
                holder.labourUnionName = (TextView) convertView.findViewById(R.id.labour_union_name_tv);
                holder.userName = (TextView) convertView.findViewById(R.id.user_name_tv);
                convertView.setTag(holder);
            }
        return convertView;
    }

    private class ViewHolder {
        ImageView icon;
        TextView gameName;
        TextView time;
        TextView labourUnionName;
        TextView userName;
    }



}
