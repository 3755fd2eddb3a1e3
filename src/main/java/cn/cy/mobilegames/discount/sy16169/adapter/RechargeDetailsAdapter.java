/*
 * Supplies a fixed ten rows of the item_recharge_details layout to a list, with no backing data.
 * getView inflates a row only for a new view and keeps its child views in a ViewHolder tag for
 * recycled rows. No values are written into those views, so each row shows the layout as it was
 * inflated.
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
 * 充值明细
 */

public class RechargeDetailsAdapter extends BaseAdapter {
    private Context mContext;

    public RechargeDetailsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The count is always ten. getItem returns null and getItemId returns 0 for every
        // position.
        return 10;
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
        // A new row is inflated with a null parent and its children are looked up once. A recycled
        // row gets its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_recharge_details, null);
            holder.gameLogo = (ImageView) convertView.findViewById(R.id.game_logo_iv);
            holder.gameName = (TextView) convertView.findViewById(R.id.game_name_iv);
            holder.time = (TextView) convertView.findViewById(R.id.time_tv);
            holder.price = (TextView) convertView.findViewById(R.id.price_tv);
            holder.labourUnionName = (TextView) convertView.findViewById(R.id.labour_union_name_tv);
            holder.reapProfit = (TextView) convertView.findViewById(R.id.reap_profit_tv);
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
        TextView time;
        TextView price;
        TextView labourUnionName;
        TextView reapProfit;
    }
}
