/*
 * Lists promotion channels, one row per PromotionChannelsInfo with its name, id, cooperation mode
 * and status, plus three buttons. The adapter itself is every button's click listener, and onClick
 * picks the screen to open by the button's view id alone, so the same three screens open whatever
 * row was tapped. The context is cast to Activity for navigation, so the adapter must be built
 * with an Activity.
 */
package cn.cy.mobilegames.discount.sy16169.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.ApplicationGameActivity;
import cn.cy.mobilegames.discount.sy16169.activity.MyGameActivity;
import cn.cy.mobilegames.discount.sy16169.activity.NewlyAddedPromotionChannelsActivity;
import cn.cy.mobilegames.discount.sy16169.model.PromotionChannelsInfo;
import cn.cy.mobilegames.discount.sy16169.util.Utils;

import java.util.List;

public class PromotionChannelsAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    /**
     * The caller's list is stored by reference; getCount and getView read it on each call.
     */
    private List<PromotionChannelsInfo> dataList;
    public PromotionChannelsAdapter(Context context,List<PromotionChannelsInfo> dataList){
        this.mContext = context;
        this.dataList = dataList;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            // The holder stored as tag lets recycled rows skip the findViewById lookups.
            convertView = View.inflate(mContext,R.layout.item_promotion_channels,null);
            holder.channelNameTv = (TextView) convertView.findViewById(R.id.channel_name_tv);
            holder.channelIdTv = (TextView) convertView.findViewById(R.id.channel_id_tv);
            holder.cooperationModelTv = (TextView) convertView.findViewById(R.id.cooperation_model_tv);
            holder.cooperationStateTv = (TextView) convertView.findViewById(R.id.cooperation_state_tv);
            holder.incomeTv = (TextView) convertView.findViewById(R.id.income_tv);
            holder.applicationGameBtn = (Button) convertView.findViewById(R.id.application_game_btn);
            holder.promotionGameBtn = (Button) convertView.findViewById(R.id.promotion_game_btn);
            holder.modifyBtn = (Button) convertView.findViewById(R.id.modify_btn);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // All row values come from the channel at this position; the income view is looked up but
        // not filled here.
        PromotionChannelsInfo channelsInfo = dataList.get(position);
        holder.channelNameTv.setText(channelsInfo.getName());
        holder.channelIdTv.setText(channelsInfo.getId());
        holder.cooperationModelTv.setText(channelsInfo.getCheckType());
        holder.cooperationStateTv.setText(channelsInfo.getStatus());
        // Reassigned on every bind, so recycled rows keep pointing at this adapter; no row data is
        // attached to the buttons.
        holder.applicationGameBtn.setOnClickListener(this);
        holder.promotionGameBtn.setOnClickListener(this);
        holder.modifyBtn.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the three buttons does nothing.
        switch (v.getId()){
            case R.id.application_game_btn:
                // The cast throws ClassCastException if the adapter was created with a
                // non-Activity context such as the application context.
                Utils.toOtherClass((Activity) mContext, ApplicationGameActivity.class);
                break;
            case R.id.promotion_game_btn:
                Utils.toOtherClass((Activity) mContext, MyGameActivity.class);
                break;
            case R.id.modify_btn:
                Utils.toOtherClass((Activity) mContext, NewlyAddedPromotionChannelsActivity.class);
                break;
        }
    }

    private class ViewHolder{
        TextView channelNameTv;
        TextView channelIdTv;
        TextView cooperationModelTv;
        TextView cooperationStateTv;
        TextView incomeTv;
        Button applicationGameBtn;
        Button promotionGameBtn;
        Button modifyBtn;
    }
}
