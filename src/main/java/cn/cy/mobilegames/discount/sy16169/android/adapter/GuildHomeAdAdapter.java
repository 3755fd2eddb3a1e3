/*
 * Shows up to five guilds from a list as ranked rows, each with a logo, name, member count, level
 * badge and a join or enter button. setData replaces the list and redraws every row. Rows are
 * bound only in the payload overload of onBindViewHolder: an empty payload list draws the whole
 * row, and an Integer as the first payload redraws only the button. Each bind also points the
 * button at the guild info screen for that row's guild id and position.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class GuildHomeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;
    private LayoutInflater mInflater;
    private Activity mContext;
    /**
     * Stays null until setData runs. The caller's list object itself is kept, and getItemCount
     * treats null or empty as no rows.
     */
    private List<NewGuildList.ListBean> guildList;

    public GuildHomeAdAdapter(Activity context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * setOnClickListener replaces any earlier listener, so a recycled row only opens the guild it
     * is currently bound to.
     */
    private void itemClickListener(View v, int gid, int position) {
        v.setOnClickListener(v1 -> GuildInfoActivity.start(mContext, gid, position));
    }

    private void setItemUi(final ItemViewHolder holder, int position, List<Object> payloads) {
        // Position is always below getItemCount, so only the first five entries are ever read.
        NewGuildList.ListBean bean = guildList.get(position);
        holder.btnJoin.setChangeAlphaWhenPress(true);
        if (payloads.isEmpty()) {
            holder.tvGuildName.setText(bean.getName());
            holder.tvGuildMembers.setText(bean.getNum() + mContext.getResources().getString(R.string.a_people));
            CommonUtil.glide(mContext, bean.getHeadimgurl(), R.drawable.guild_def_avatar, holder.ivGuildLogo);
            Glide.with(mContext).load(getLevel(bean.getLevel())).into(holder.ivGuildLevel);
            holder.tvGuildRank.setTypeface(ApplicationApp.getScoreFont());
            // With at most five rows, positions 0 to 4 show as "01" to "05".
            holder.tvGuildRank.setText(position > 9 ? String.valueOf(position + 1) : "0" + (position + 1));
            // The first three ranks each get their own color, and every later rank shares one.
            if (position == 0) {
                holder.tvGuildRank.setTextColor(Color.parseColor("#FF537E"));
            } else if (position == 1) {
                holder.tvGuildRank.setTextColor(Color.parseColor("#FF9900"));
            } else if (position == 2) {
                holder.tvGuildRank.setTextColor(Color.parseColor("#FFC33E"));
            } else {
                holder.tvGuildRank.setTextColor(Color.parseColor("#DDDDDD"));
            }
            setJoinStateUi(holder.btnJoin, bean.getForm());
        } else if (payloads != null) {
            if (payloads.size() > 0) {
                if (payloads.get(0) instanceof Integer) {
                    setJoinStateUi(holder.btnJoin, bean.getForm());
                }
            }
        }
        // Runs on both full and partial binds, so the listener always carries the row's current
        // position.
        itemClickListener(holder.btnJoin, bean.getId(), position);
    }

    private void setJoinStateUi(QMUIRoundButton view, int form) {
        // A form of 0 gives the outlined join style: a transparent fill with a 3-wide stroke in
        // the main color. Any other value gives the filled enter style with no stroke.
        if (form == 0) {
            view.setText(mContext.getResources().getString(R.string.join));
            view.setTextColor(mContext.getResources().getColor(R.color.main_color));
            view.setBackgroundColor(Color.parseColor("#00000000"));
            view.setStrokeData(3, ColorStateList.valueOf(mContext.getResources().getColor(R.color.main_color)));
        } else {
            view.setText(mContext.getResources().getString(R.string.enter));
            view.setTextColor(mContext.getResources().getColor(R.color.white));
            view.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
            view.setStrokeData(0, ColorStateList.valueOf(mContext.getResources().getColor(R.color.main_color)));
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five: 8 guilds gives 5, 3 gives 3, and null or empty gives 0.
        return guildList != null && guildList.size() > 0 ? (guildList.size() <= 5 ? guildList.size() : 5) : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        setItemUi((ItemViewHolder) holder, position, payloads);
    }

    /**
     * Left empty because RecyclerView calls the payload overload above, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses this one layout whatever the viewType, which the ItemViewHolder cast in
        // onBindViewHolder relies on.
        View view = mInflater.inflate(R.layout.fragment_guild_home_new_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<NewGuildList.ListBean> data) {
        guildList = data;
        // Triggers a full rebind, so each visible row is drawn again with an empty payload list.
        notifyDataSetChanged();
    }

    /**
     * Maps levels 0 to 8 to badge drawables, and any other level yields 0.
     */
    private int getLevel(int level) {
        return level == 0 ? R.drawable.iocn_guild_vip_0 :
                level == 1 ? R.drawable.vip_1 :
                        level == 2 ? R.drawable.vip_2 :
                                level == 3 ? R.drawable.vip_3 :
                                        level == 4 ? R.drawable.vip_4 :
                                                level == 5 ? R.drawable.vip_5 :
                                                        level == 6 ? R.drawable.vip_6 :
                                                                level == 7 ? R.drawable.iocn_guild_vip_7 :
                                                                        level == 8 ? R.drawable.iocn_guild_vip_8 : 0;
    }

    /**
     * The constructor fills these fields by id through ButterKnife, and they stay set until the
     * binding is unbound.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGuildRank)
        TextView tvGuildRank;
        @BindView(R.id.ivMyGuildLogo)
        QMUIRadiusImageView ivGuildLogo;
        @BindView(R.id.tvMyGuildName)
        TextView tvGuildName;
        @BindView(R.id.ivGuildLevel)
        ImageView ivGuildLevel;
        @BindView(R.id.tvGuildMembers)
        TextView tvGuildMembers;
        @BindView(R.id.btnJoin)
        QMUIRoundButton btnJoin;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
