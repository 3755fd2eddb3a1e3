/*
 * Shows a ranked list of guilds in a recycler, with one row layout for every item. Each row's look
 * depends on its adapter position and on the item's form value. At position 0, a form of 1 marks
 * the user's own guild, which is drawn as a highlighted card and sets the adapter-wide hasMyGuild
 * flag. Later positions read that flag to shift badges and rank numbers down by one. After the
 * rank styling, bindData fills in the name, member count and intro, a circular avatar loaded by
 * Glide, the level icon, and the action button, whose label and style also follow form.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.android.util.CircleTransform;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class NewGuildListAdapter extends RecyclerAdapter<NewGuildList.ListBean> {
    /**
     * Shared by every view holder of this adapter. It is written only when position 0 is bound and
     * read by all other positions, so later rows use whatever value position 0 last left.
     */
    private boolean hasMyGuild = false;
    @Override
    protected ViewHolder createViewHolder(View view, int type) {
        return new ViewHolder(view);
    }
    @Override
    public int getItemViewType(int position, NewGuildList.ListBean entity) {
        // Every item uses the same layout, so the view type is just that layout id.
        return R.layout.fragment_guild_joined_item;
    }

    class ViewHolder extends cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter.ViewHolder<NewGuildList.ListBean> {
        @BindView(R.id.lyBg)
        LinearLayout lyBg;
        @BindView(R.id.rlMyRanking)
        RelativeLayout rlMyRanking;
        @BindView(R.id.ivMyRanking)
        ImageView ivMyRanking;
        @BindView(R.id.tvMyRanking)
        TextView tvMyRanking;
        @BindView(R.id.ivRanking)
        ImageView ivRanking;
        @BindView(R.id.tvRanking)
        TextView tvRanking;
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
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
        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void bindData(NewGuildList.ListBean bean) {
            // The styling is picked by position. Each branch sets the colors and the visibility of
            // all rank views again, so a reused holder does not carry over the look of the row it
            // showed before.
            if(getAdapterPosition()==0){
                // Form 1 at the top means the list starts with the user's own guild: a red card,
                // white text, and the my-ranking icon in place of a number badge.
                if(bean.getForm()==1){
                    hasMyGuild = true;
                    lyBg.setBackgroundColor(Color.parseColor("#FF6666"));
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                    tvNum.setTextColor(Color.parseColor("#FFFFFF"));

                    rlMyRanking.setVisibility(View.VISIBLE);
                    ivMyRanking.setImageResource(R.drawable.guild_my_guild_ranking_icon);
                    ivRanking.setVisibility(View.GONE);
                    tvRanking.setVisibility(View.GONE);
                }else{
                    // Without an own guild, the first row is simply rank 1 with the first badge.
                    hasMyGuild = false;
                    tvName.setTextColor(Color.parseColor("#333333"));
                    tvNum.setTextColor(Color.parseColor("#999999"));
                    lyBg.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    ivRanking.setVisibility(View.VISIBLE);
                    rlMyRanking.setVisibility(View.GONE);
                    tvRanking.setVisibility(View.GONE);
                    ivRanking.setImageResource(R.drawable.guild_ranking_1);
                }
            }else if(getAdapterPosition()==1){
                tvName.setTextColor(Color.parseColor("#333333"));
                tvNum.setTextColor(Color.parseColor("#999999"));
                lyBg.setBackgroundColor(Color.parseColor("#F5F5F5"));
                ivRanking.setVisibility(View.VISIBLE);
                rlMyRanking.setVisibility(View.GONE);
                tvRanking.setVisibility(View.GONE);
                // When the own guild takes position 0, every rank shifts down by one: position 1
                // shows badge 1 here, otherwise badge 2.
                if(hasMyGuild){
                    ivRanking.setImageResource(R.drawable.guild_ranking_1);
                }else{
                    ivRanking.setImageResource(R.drawable.guild_ranking_2);
                }
            }else if(getAdapterPosition()==2){
                tvName.setTextColor(Color.parseColor("#333333"));
                tvNum.setTextColor(Color.parseColor("#999999"));
                lyBg.setBackgroundColor(Color.parseColor("#F5F5F5"));
                ivRanking.setVisibility(View.VISIBLE);
                rlMyRanking.setVisibility(View.GONE);
                tvRanking.setVisibility(View.GONE);
                if(hasMyGuild){
                    ivRanking.setImageResource(R.drawable.guild_ranking_2);
                }else{
                    ivRanking.setImageResource(R.drawable.guild_ranking_3);
                }
            }else if(getAdapterPosition()==3){
                tvName.setTextColor(Color.parseColor("#333333"));
                tvNum.setTextColor(Color.parseColor("#999999"));
                // When position 0 is the own guild, position 3 is the third ranked guild and still
                // gets badge 3. Otherwise it is the fourth guild and gets the plain text rank "4"
                // on a white card.
                if(hasMyGuild){
                    lyBg.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    ivRanking.setVisibility(View.VISIBLE);
                    rlMyRanking.setVisibility(View.GONE);
                    tvRanking.setVisibility(View.GONE);
                    ivRanking.setImageResource(R.drawable.guild_ranking_3);
                }else{
                    lyBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    ivRanking.setVisibility(View.GONE);
                    rlMyRanking.setVisibility(View.GONE);
                    tvRanking.setVisibility(View.VISIBLE);
                    tvRanking.setText(""+(getAdapterPosition()+1));
                }
            }else{
                tvName.setTextColor(Color.parseColor("#333333"));
                tvNum.setTextColor(Color.parseColor("#999999"));
                lyBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                ivRanking.setVisibility(View.GONE);
                rlMyRanking.setVisibility(View.GONE);
                tvRanking.setVisibility(View.VISIBLE);
                // From position 4 on, ranks are plain text. For example, position 5 shows "5" when
                // the own guild holds position 0, and "6" when it does not.
                if(hasMyGuild){
                    tvRanking.setText(""+getAdapterPosition());
                }else{
                    tvRanking.setText(""+(getAdapterPosition()+1));
                }
            }
            tvName.setText(bean.getName());
            // The member count is followed directly by the a_people string, with no separator.
            tvNum.setText(bean.getNum()+getContext().getResources().getString(R.string.a_people));
            tvOther.setText(bean.getIntroduce());
            // Glide loads the avatar by URL and crops it to a circle. The default avatar shows
            // while loading and when loading fails, and dontAnimate turns off the transition
            // animation.
            Glide.with(Commons.getContext())
                    .load(bean.getHeadimgurl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.guild_def_avatar_circel)
                            .error(R.drawable.guild_def_avatar_circel)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CircleTransform(getContext()))
                            .dontAnimate())
                    .into(ivLogo);
            //公会(level)
            int icon=bean.getLevel()==0?R.drawable.iocn_guild_vip_0:
                    bean.getLevel()==1?R.drawable.vip_1:
                            bean.getLevel()==2?R.drawable.vip_2:
                                    bean.getLevel()==3?R.drawable.vip_3:
                                            bean.getLevel()==4?R.drawable.vip_4:
                                                    bean.getLevel()==5?R.drawable.vip_5:
                                                            bean.getLevel()==6?R.drawable.vip_6:
                                                                    bean.getLevel()==7?R.drawable.iocn_guild_vip_7:
                                                                            bean.getLevel()==8?R.drawable.iocn_guild_vip_8:0;
            // Levels 0 to 8 each map to their own drawable. Any other level yields 0, which is
            // passed to Glide as is.
            Glide.with(getContext()).load(icon).into(ivLevel);
            // The current params are copied, edited below and set back at the end, so each row's
            // margins are decided again on every bind.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(lyBg.getLayoutParams());
            // Only the own-guild card at position 0 gets 10 dp margins above and below and the
            // manage label. Every other row gets zero margins; form 0 gives a join button, and any
            // other form, including form 1 away from the top, gives an enter button.
            if(getAdapterPosition()==0 && bean.getForm()==1){
                //管理公会
                mLayoutParams.setMargins(0, DensityUtil.dip2px(getContext(),10), 0, DensityUtil.dip2px(getContext(),10));
                btnJoin.setText(getContext().getResources().getString(R.string.management));
                btnJoin.setTextColor(getContext().getResources().getColor(R.color.base_color));
                btnJoin.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guild_join_my));
            }else if(bean.getForm()==0){
                mLayoutParams.setMargins(0, 0, 0, 0);
                btnJoin.setText(getContext().getResources().getString(R.string.join));
                btnJoin.setTextColor(getContext().getResources().getColor(R.color.base_color));
                btnJoin.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guild_join));
            }else{
                mLayoutParams.setMargins(0, 0, 0, 0);
                btnJoin.setText(getContext().getResources().getString(R.string.enter));
                btnJoin.setTextColor(getContext().getResources().getColor(R.color.gray_63));
                btnJoin.setBackground(getContext().getResources().getDrawable(R.drawable.bg_guild_into));
            }
            // Applying the params last makes the margins chosen above replace whatever the reused
            // row had.
            lyBg.setLayoutParams(mLayoutParams);
        }
    }
}
