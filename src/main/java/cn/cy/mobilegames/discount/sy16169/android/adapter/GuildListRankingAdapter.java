/*
 * Shows a guild ranking as list rows, one row per GuildList entry, in list order. getView reuses
 * recycled rows through a holder stored in the view's tag. The first three positions show medal
 * images instead of a rank number, and later positions show the rank number as text. Each row then
 * gets the guild avatar from Glide with a round transform, plus the guild's name, level and count.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GuildListRankingAdapter extends BaseAdapter
{
    private Context mContext;
    /**
     * Kept by reference, so changes made to the caller's list show up here without a copy.
     */
    private List<GuildList> guildLists;
    public OnClickListener mOnClickListener;

    public GuildListRankingAdapter(Context mContext, List<GuildList> guildLists) {
        this.mContext = mContext;
        this.guildLists = guildLists;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the list view never requests a row from it.
        if (guildLists == null || guildLists.size() <= 0) {
            return 0;
        } else {
            return guildLists.size();
        }

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public Object getItem(int position) {
        return guildLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A fresh row is inflated and given a holder only when no recycled view is offered. A
        // recycled view already carries its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_guild_ranking_item, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GuildList guildList = guildLists.get(position);

        // The visibility of both widgets is set on every bind. A recycled row can come from either
        // group, so both must be reset; for example, a top-three row reused at position 5 must
        // hide its medal.
        if (position > 2) {
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.rlLevel.setVisibility(View.GONE);

        } else {
            holder.tvRank.setVisibility(View.GONE);
            holder.rlLevel.setVisibility(View.VISIBLE);
        }

        // Positions 0, 1 and 2 load the gold, silver and bronze style medal drawables into
        // ivLevel.
        if (position == 0) {
            Glide.with(mContext).load(R.drawable.guild_ranking_1).into(holder.ivLevel);
        } else if (position == 1) {
            Glide.with(mContext).load(R.drawable.guild_ranking_2).into(holder.ivLevel);
        } else if (position == 2) {
            Glide.with(mContext).load(R.drawable.guild_ranking_3).into(holder.ivLevel);
        } else {
            // Converts the zero-based position to a one-based rank, so position 3 shows "4".
            holder.tvRank.setText(String.valueOf(position + 1));
        }

        //头像
        Glide.with(mContext)
                .load(guildList.getHeadimgurl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.guild_def_avatar_circel)
                        .error(R.drawable.guild_def_avatar_circel)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(mContext)).dontAnimate()
                )
                .into(holder.ivLogo);

        // The level and count are turned into strings before setText. Passing a plain int to
        // setText would be read as a string resource id.
        holder.tvGuildName.setText(guildList.getName());
        holder.tvLevel.setText(String.valueOf(guildList.getLevel()));
        holder.tvNum.setText(guildList.getNum() + "");

        return convertView;
    }

    public interface OnClickListener {
        void onClick(View v);
    }

    class ViewHolder {
        @BindView(R.id.ivLevel)
        ImageView ivLevel;
        @BindView(R.id.tvRank)
        TextView tvRank;
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.tvMyGuildName)
        TextView tvGuildName;
        @BindView(R.id.tvLevel)
        TextView tvLevel;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.rlLevel)
        RelativeLayout rlLevel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
