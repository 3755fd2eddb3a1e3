/*
 * Feeds a RecyclerView with a ranked list of guilds. onCreateViewHolder inflates the joined-guild
 * row, and each MyViewHolder remembers its container's inflated layout params. onBindViewHolder
 * passes the position to setData, which sets colors, a rank image or number, a circular logo, a
 * level badge and the button state. When the first guild has form 1 it is drawn as the user's own
 * guild, and the field myGuildFirst moves the ranks of later rows down by one. A click on a row's
 * container reports that guild's id to the listener set with setOnItemClickListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.util.CircleTransform;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GuildListJoinedNewAdapter extends RecyclerView.Adapter<GuildListJoinedNewAdapter.MyViewHolder> {
    private Context mContext;
    private List<GuildList> guildLists;
    private OnItemClickListener mListener;
    /**
     * Shared by all holders: it is written only when position 0 is bound and read when positions 1
     * and up are bound. Those ranks therefore depend on position 0 having been bound first with
     * the current data.
     */
    boolean myGuildFirst = false;

    public GuildListJoinedNewAdapter(Context mContext, List<GuildList> guildLists) {
        this.guildLists = guildLists;
        this.mContext = mContext;
    }
    @Override
    public int getItemCount() {
        // Returns the list size; the list itself must not be null.
        return guildLists.size() > 0 ? guildLists.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as GuildListJoinedAdapter, with its extra ranking views.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_guild_joined_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * The callback receives the guild id from the data, not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.ivRanking)
        ImageView ivRanking;
        @BindView(R.id.ivLevel)
        ImageView ivLevel;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvOther)
        TextView tvOther;
        @BindView(R.id.btnJoin)
        TextView btnJoin;
        @BindView(R.id.lyBg)
        LinearLayout lyBg;
        @BindView(R.id.rlMyRanking)
        RelativeLayout rlMyRanking;
        @BindView(R.id.ivMyRanking)
        ImageView ivMyRanking;
        @BindView(R.id.tvMyRanking)
        TextView tvMyRanking;
        @BindView(R.id.tvRanking)
        TextView tvRanking;
        /**
         * The container's params as inflated, kept so each bind can drop the margins that the
         * own-guild row adds.
         */
        private ViewGroup.LayoutParams lyBgDefaultParams;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind so that lyBg is already set.
            lyBgDefaultParams = lyBg.getLayoutParams();
        }

        public void setData(int position) {
            final GuildList guildList = guildLists.get(position);
            // Position 0 with form 1 is the user's own guild: red background, white text, the
            // own-ranking block shown, and both the rank image and the rank number hidden.
            if (position == 0) {
                if (guildList.getForm() == 1) {
                    myGuildFirst = true;
                    lyBg.setBackgroundColor(Color.parseColor("#FF6666"));
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                    tvNum.setTextColor(Color.parseColor("#FFFFFF"));
                    rlMyRanking.setVisibility(View.VISIBLE);
                    ivMyRanking.setImageResource(R.drawable.guild_my_guild_ranking_icon);
                    ivRanking.setVisibility(View.GONE);
                    tvRanking.setVisibility(View.GONE);
                } else {
                    myGuildFirst = false;
                    tvName.setTextColor(Color.parseColor("#333333"));
                    tvNum.setTextColor(Color.parseColor("#999999"));
                    lyBg.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    ivRanking.setVisibility(View.VISIBLE);
                    rlMyRanking.setVisibility(View.GONE);
                    tvRanking.setVisibility(View.GONE);
                    ivRanking.setImageResource(R.drawable.guild_ranking_1);
                }
            } else if (position == 1) {
                // Every branch sets colors, background and visibility again, because a recycled
                // holder may last have shown a different position.
                tvName.setTextColor(Color.parseColor("#333333"));
                tvNum.setTextColor(Color.parseColor("#999999"));
                lyBg.setBackgroundColor(Color.parseColor("#F5F5F5"));
                ivRanking.setVisibility(View.VISIBLE);
                rlMyRanking.setVisibility(View.GONE);
                tvRanking.setVisibility(View.GONE);
                // With the own guild on top, real ranks start at position 1, so position 1 shows
                // the rank-1 image; otherwise it shows rank 2.
                if (myGuildFirst) {
                    ivRanking.setImageResource(R.drawable.guild_ranking_1);
                } else {
                    ivRanking.setImageResource(R.drawable.guild_ranking_2);
                }
            } else if (position == 2) {
                tvName.setTextColor(Color.parseColor("#333333"));
                tvNum.setTextColor(Color.parseColor("#999999"));
                lyBg.setBackgroundColor(Color.parseColor("#F5F5F5"));
                ivRanking.setVisibility(View.VISIBLE);
                rlMyRanking.setVisibility(View.GONE);
                tvRanking.setVisibility(View.GONE);
                // Likewise position 2 is rank 2 after the own guild, or rank 3 otherwise.
                if (myGuildFirst) {
                    ivRanking.setImageResource(R.drawable.guild_ranking_2);
                } else {
                    ivRanking.setImageResource(R.drawable.guild_ranking_3);
                }
            } else if (position == 3) {
                tvName.setTextColor(Color.parseColor("#333333"));
                tvNum.setTextColor(Color.parseColor("#999999"));
                // Position 3 is the last image slot (rank 3) only when the own guild is first;
                // otherwise it is the first row with a numeric rank, "4", on white.
                if (myGuildFirst) {
                    lyBg.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    ivRanking.setVisibility(View.VISIBLE);
                    rlMyRanking.setVisibility(View.GONE);
                    tvRanking.setVisibility(View.GONE);
                    ivRanking.setImageResource(R.drawable.guild_ranking_3);
                } else {
                    lyBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    ivRanking.setVisibility(View.GONE);
                    rlMyRanking.setVisibility(View.GONE);
                    tvRanking.setVisibility(View.VISIBLE);
                    tvRanking.setText((position + 1) + "");
                }
            } else {
                // Positions 4 and up show a number on white. With the own guild first the number
                // is the position itself (position 4 shows "4"); otherwise it is position + 1
                // (position 4 shows "5").
                tvName.setTextColor(Color.parseColor("#333333"));
                tvNum.setTextColor(Color.parseColor("#999999"));
                lyBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ivRanking.setVisibility(View.GONE);
                rlMyRanking.setVisibility(View.GONE);
                tvRanking.setVisibility(View.VISIBLE);
                if (myGuildFirst) {
                    tvRanking.setText(position + "");
                } else {
                    tvRanking.setText((position + 1) + "");
                }
            }
            tvName.setText(guildList.getName());
            tvNum.setText(guildList.getNum() + mContext.getResources().getString(R.string.a_people));
            tvOther.setText(guildList.getIntroduce());

            // The logo is cropped to a circle, and the circular default avatar is used both while
            // loading and on error.
            Glide.with(Commons.getContext()).load(guildList.getHeadimgurl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.guild_def_avatar_circel)    //占位图
                            .error(R.drawable.guild_def_avatar_circel)     //错误图
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CircleTransform(mContext))
                            .dontAnimate())
                    .into(ivLogo);

            // Levels 0 to 8 each map to a badge; any other level leaves drawableId at 0.
            int drawableId = 0;
            if (guildList.getLevel() == 0) {
                drawableId = R.drawable.iocn_guild_vip_0;
            } else if (guildList.getLevel() == 1) {
                drawableId = R.drawable.vip_1;
            } else if (guildList.getLevel() == 2) {
                drawableId = R.drawable.vip_2;
            } else if (guildList.getLevel() == 3) {
                drawableId = R.drawable.vip_3;
            } else if (guildList.getLevel() == 4) {
                drawableId = R.drawable.vip_4;
            } else if (guildList.getLevel() == 5) {
                drawableId = R.drawable.vip_5;
            } else if (guildList.getLevel() == 6) {
                drawableId = R.drawable.vip_6;
            } else if (guildList.getLevel() == 7) {
                drawableId = R.drawable.iocn_guild_vip_7;
            } else if (guildList.getLevel() == 8) {
                drawableId = R.drawable.iocn_guild_vip_8;
            }
            Glide.with(mContext).load(drawableId).into(ivLevel);
            // 公会类型：0、加入公会，1、返回公会
            lyBg.setLayoutParams(lyBgDefaultParams);
            // The own guild on top gets 10dp top and bottom margins, converted to pixels by
            // DensityUtil, and a management button. The new LinearLayout.LayoutParams copies the
            // width and height of the current params.
            if (position == 0 && guildList.getForm() == 1) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(lyBg.getLayoutParams());
                layoutParams.setMargins(0, DensityUtil.dip2px(mContext,10),0, DensityUtil.dip2px(mContext,10));
                lyBg.setLayoutParams(layoutParams);
                btnJoin.setText(mContext.getResources().getString(R.string.management));
                btnJoin.setTextColor(mContext.getResources().getColor(R.color.base_color));
                btnJoin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_guild_join_my));
            } else if (guildList.getForm() == 0) {
                btnJoin.setText(mContext.getResources().getString(R.string.join));
                btnJoin.setTextColor(mContext.getResources().getColor(R.color.base_color));
                btnJoin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_guild_join));
            } else {
                btnJoin.setText(mContext.getResources().getString(R.string.enter));
                btnJoin.setTextColor(mContext.getResources().getColor(R.color.gray_63));
                btnJoin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_guild_into));
            }
            // A new listener on each bind captures this row's guild, so a click reports the guild
            // now shown; mListener must be set before the first click.
            lyBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(guildList.getId());
                }
            });
        }

    }

}
