/*
 * Feeds a RecyclerView in which position 0 is a header and every later position is a guild row.
 * The header shows an ad banner, the user's own guild figures, the guild the user has joined and a
 * row of the top three guilds, while the rows show the rest of the ranked list. Callers supply
 * data through setHeadData, setAdBanner and setData. setAvatar, setName and setAdBanner ask for
 * partial header refreshes by passing integer codes to notifyItemChanged(0, code), and setHeaderUi
 * decodes those codes. Logos and buttons open the guild screen through one shared click helper.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiftDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.WebViewActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.NewGuildList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.app.ApplicationApp;
import cn.cy.mobilegames.discount.sy16169.util.GuildAdImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.Collections;
import java.util.List;

public class GuildHomeNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder to choose a
     * layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Set by setHeadData from the same NewGuildList as myGuildData, with the first two entries
     * swapped.
     */
    private List<NewGuildList.ListBean> top3;
    private NewGuildList.ListBean joinGuild;
    private NewGuildList myGuildData;
    /**
     * List rows; index i is drawn at adapter position i + 1, behind the header.
     */
    private List<NewGuildList.ListBean> guildList;

    private Activity mContext;
    private LayoutInflater mInflater;

    private AdBanner adBanners;

    /**
     * guildIndex is -1 for the own and joined guild, the row index for top-three entries, and
     * position - 1 for list rows.
     */
    private void itemClickListener(View view, int id, int guildIndex) {
        view.setOnClickListener(v -> GuildInfoActivity.start(mContext, id, guildIndex));
    }

    @Override
    public int getItemViewType(int pos) {
        // Only position 0 is the header, so a list of 5 guilds gives positions 1 to 5 the item
        // type.
        return pos == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Left empty because the payload overload below is overridden and does all binding;
     * RecyclerView calls that overload, not this one.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Dispatch is chosen by holder class rather than by position, so each holder is drawn by
        // the method that matches its layout.
        if (holder instanceof ItemViewHolder) {
            setItemUi((ItemViewHolder) holder, position, payloads);
        } else if (holder instanceof HeaderViewHolder) {
            setHeaderUi((HeaderViewHolder) holder, payloads);
        }
    }

    // An Integer payload refreshes only part of the header: 1 avatar, 2 name, 3 banner
    private void setHeaderUi(HeaderViewHolder holder, List<Object> payloads) {
        // A full rebind draws all four header sections; the own-guild section waits for setHeadData.
        if (payloads.isEmpty()) {
            // The own-guild section is skipped until setHeadData has run, and the other sections
            // check their own data.
            setAdUi(holder);
            if (myGuildData != null) setMyGuildUi(holder);
            setJoinedGuildUi(holder);
            setTop3Ui(holder);
        } else {
            for (Object payload : payloads) {
                // Non-Integer payloads are skipped, and an Integer other than 1, 2 or 3 matches no
                // branch and changes nothing.
                if (!(payload instanceof Integer)) continue;
                // Every payload is read, so codes from several notifyItemChanged calls merged
                // into one bind are all applied.
                Integer changeType = (Integer) payload;
                if (changeType == 1) {
                    // 设置头像
                    CommonUtil.glide(mContext, myGuildData.getHeadimgurl(), R.drawable.guild_def_avatar, holder.ivMyGuildLogo);
                } else if (changeType == 2) {
                    // 设置公会名
                    holder.tvMyGuildName.setText(myGuildData.getName());
                } else if (changeType == 3) {
                    // 设置广告
                    setAdUi(holder);
                }
            }
        }
    }

    private void setAdUi(HeaderViewHolder holder) {
        if (adBanners != null) {
            // With no banner object or an empty banner list, the banner view keeps whatever pages
            // it already had.
            if (adBanners.getGuild_banner() != null && adBanners.getGuild_banner().size() > 0) {
                // 设置广告图
                final ConvenientBanner newHomeBanner = holder.convenientBanner;
                // The pages are reset on every call, so a new AdBanner from setAdBanner replaces
                // the old pages; each page is drawn by a fresh GuildAdImageView.
                ConvenientBanner guildBanner = newHomeBanner.setPages(
                        () -> new GuildAdImageView(),
                        adBanners.getGuild_banner())
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                // The check stops repeated binds from calling startTurning again on a banner that
                // is already turning; pages then advance every 3000 ms.
                if (!guildBanner.isTurning()) {
                    guildBanner.startTurning(3000);
                }
                // Banner type: 1 guild, 2 game, 3 gift, 4 web page
                guildBanner.setOnItemClickListener(position -> {
                    // Banner data is read from adBanners when the user clicks, not when the
                    // listener is set.
                    if (adBanners.getGuild_banner().get(position).getType() == 1) {
                        if (!TextUtils.isEmpty(adBanners.getGuild_banner().get(position).getId())) {
                            // Guild and gift ids arrive as strings and are parsed to int, so an
                            // empty id is skipped here; a game id is passed on as a string.
                            GuildInfoActivity.start(mContext, Integer.valueOf(adBanners.getGuild_banner().get(position).getId()));
                        }
                    } else if (adBanners.getGuild_banner().get(position).getType() == 2) {
                        GameDetailsActivity.start(mContext, String.valueOf(adBanners.getGuild_banner().get(position).getId()));
                    } else if (adBanners.getGuild_banner().get(position).getType() == 3) {
                        if (!TextUtils.isEmpty(adBanners.getGuild_banner().get(position).getId())) {
                            GiftDetailsActivity.start(mContext, Integer.valueOf(adBanners.getGuild_banner().get(position).getId()), 0);
                        }
                    } else if (adBanners.getGuild_banner().get(position).getType() == 4) {
                        WebViewActivity.start(mContext, adBanners.getGuild_banner().get(position).getText(), adBanners.getGuild_banner().get(position).getUrl());
                    } else if (adBanners.getGuild_banner().get(position).getType() == 5) {
                    }
                });
            }
        }
    }

    private void setJoinedGuildUi(HeaderViewHolder holder) {
        // A joined guild is shown only when one exists and its id is positive; an id of 0 counts
        // as no guild.
        if (joinGuild != null && joinGuild.getId() > 0) {
            holder.joinGuildLayout.setVisibility(View.VISIBLE);
            holder.joinGuildLine.setVisibility(View.VISIBLE);
            holder.btnToJoinedGuild.setChangeAlphaWhenPress(true);
            holder.tvJoinedGuildMembers.setText(joinGuild.getNum() + mContext.getResources().getString(R.string.a_people));
            Glide.with(mContext).load(getLevel(joinGuild.getLevel())).into(holder.ivMyGuildLevel);
            holder.tvJoinedGuildName.setText(joinGuild.getName());
            CommonUtil.glide(mContext, joinGuild.getHeadimgurl(), R.drawable.guild_def_avatar, holder.ivJoinedGuildLogo);
            // Logo and name are not clickable here; only the button opens the joined guild.
            itemClickListener(holder.btnToJoinedGuild, joinGuild.getId(), -1);
        } else {
            holder.joinGuildLayout.setVisibility(View.GONE);
            // The line becomes INVISIBLE, so it still takes up its space, while the layout becomes
            // GONE and takes up none.
            holder.joinGuildLine.setVisibility(View.INVISIBLE);
        }
    }

    private int getLevel(int level) {
        // Maps levels 0 to 8 to their badge drawables; any other level returns 0, which is not a
        // drawable id.
        return level == 0 ? R.drawable.iocn_guild_vip_0
                : level == 1 ? R.drawable.vip_1
                : level == 2 ? R.drawable.vip_2
                : level == 3 ? R.drawable.vip_3
                : level == 4 ? R.drawable.vip_4
                : level == 5 ? R.drawable.vip_5
                : level == 6 ? R.drawable.vip_6
                : level == 7 ? R.drawable.iocn_guild_vip_7
                : level == 8 ? R.drawable.iocn_guild_vip_8 : 0;
    }

    private void setMyGuildUi(HeaderViewHolder holder) {
        // Both the logo and the name open the user's own guild.
        itemClickListener(holder.ivMyGuildLogo, myGuildData.getId(), -1);
        itemClickListener(holder.tvMyGuildName, myGuildData.getId(), -1);
        holder.tvYesterdaySEarnings.setText(myGuildData.getYesterday_earnings());
        holder.tvAddedYesterday.setText(myGuildData.getYesterday_num());
        holder.tvNumberOfMembers.setText(String.valueOf(myGuildData.getNum()));
        // The total revenue is the gross_income string followed by "：￥" and the earnings value.
        holder.tvGuildTotalRevenue.setText(mContext.getResources().getString(R.string.gross_income) + "：￥" + myGuildData.getEarnings());
        CommonUtil.glide(mContext, myGuildData.getHeadimgurl(), R.drawable.guild_def_avatar, holder.ivMyGuildLogo);
        holder.tvMyGuildName.setText(myGuildData.getName());
    }

    private void setTop3Ui(HeaderViewHolder holder) {
        // A null or empty top3 leaves the row as it was drawn before.
        if (top3 != null && top3.size() > 0) {
            // 设置top3公会
            holder.rankGuildLayout.removeAllViews();
            for (int i = 0; i < top3.size(); i++) {
                // Each entry inflates its own child view with no parent, so its layout params are
                // set by hand below.
                View childView = LayoutInflater.from(mContext).inflate(R.layout.fragment_guild_home_header_rank_guild_item, null);
                LinearLayout lyRoot = childView.findViewById(R.id.lyRoot);
                QMUIRoundButton btnJoin = childView.findViewById(R.id.btnJoin);
                TextView tvNo2Name = childView.findViewById(R.id.tvNo2Name);
                TextView tvNo2Num = childView.findViewById(R.id.tvNo2Num);
                btnJoin.setChangeAlphaWhenPress(true);
                // Width 0, wrap-content height (-2) and weight 1 give each entry an equal share of
                // the row.
                lyRoot.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                QMUIRadiusImageView ivNo2Logo = childView.findViewById(R.id.ivNo2Logo);
                CommonUtil.glide(mContext, top3.get(i).getHeadimgurl(), R.drawable.guild_def_avatar, ivNo2Logo);
                tvNo2Name.setText(top3.get(i).getName());
                tvNo2Num.setText(top3.get(i).getNum() + mContext.getResources().getString(R.string.a_people));
                setJoinStateUi(btnJoin, top3.get(i).getForm());
                holder.rankGuildLayout.addView(childView);
                // i is the entry's index in the swapped top3 list, so with three guilds the middle
                // child has index 1.
                itemClickListener(btnJoin, top3.get(i).getId(), i);
            }
        }
    }

    private void setItemUi(ItemViewHolder holder, int position, List<Object> payloads) {
        // Position 0 is the header
        NewGuildList.ListBean listBean = guildList.get(position - 1);
        holder.btnJoin.setChangeAlphaWhenPress(true);
        // A partial bind only updates the join button, and only when the first payload is an
        // Integer.
        if (!payloads.isEmpty()) {
            if (payloads != null && payloads.size() > 0 && payloads.get(0) instanceof Integer) {
                // 设置状态
                setJoinStateUi(holder.btnJoin, listBean.getForm());
            }
        } else {
            holder.tvGuildName.setText(listBean.getName());
            holder.tvGuildMembers.setText(listBean.getNum() + mContext.getResources().getString(R.string.a_people));
            CommonUtil.glide(mContext, listBean.getHeadimgurl(), R.drawable.guild_def_avatar, holder.ivGuildLogo);
            Glide.with(mContext).load(getLevel(listBean.getLevel())).into(holder.ivGuildLevel);
            holder.tvGuildRank.setTypeface(ApplicationApp.getScoreFont());
            // List rows come after the three header guilds, so position 1 shows "04" and position
            // 7 shows "10"; ranks below 10 get a leading zero.
            holder.tvGuildRank.setText(position + 3 > 9 ? String.valueOf(position + 3) : "0" + (position + 3));
            // 设置状态
            setJoinStateUi(holder.btnJoin, listBean.getForm());
        }
        // The listener is set again on both paths, so a recycled holder never keeps the previous
        // row's guild id.
        itemClickListener(holder.btnJoin, listBean.getId(), position - 1);
    }

    private void setJoinStateUi(QMUIRoundButton btnJoin, int form) {
        // form 0 draws an outlined "join" button with a 3 px stroke on a transparent background;
        // any other value draws a filled "enter" button with no stroke.
        if (form == 0) {
            btnJoin.setText(mContext.getResources().getString(R.string.join));
            btnJoin.setTextColor(mContext.getResources().getColor(R.color.main_color));
            btnJoin.setBackgroundColor(Color.parseColor("#00000000"));
            btnJoin.setStrokeData(3, ColorStateList.valueOf(mContext.getResources().getColor(R.color.main_color)));
        } else {
            btnJoin.setText(mContext.getResources().getString(R.string.enter));
            btnJoin.setTextColor(mContext.getResources().getColor(R.color.white));
            btnJoin.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
            btnJoin.setStrokeData(0, ColorStateList.valueOf(mContext.getResources().getColor(R.color.main_color)));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 (the header alone) when the list is null or empty, and size + 1 otherwise, so
        // 10 guilds give 11 items.
        return guildList == null || guildList != null && guildList.size() <= 0 ? 1 : guildList.size() + 1;
    }

    public GuildHomeNewAdapter(Activity context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * No notify is issued here, so the header shows this data on the next full bind, such as the
     * one that setData's notifyDataSetChanged starts.
     */
    public void setHeadData(NewGuildList myGuildData) {
        this.myGuildData = myGuildData;
        // 设置top3公会
        this.top3 = myGuildData.getTop3();
        if (top3 != null && top3.size() > 1) {
            // With two or more entries the order A, B, C becomes B, A, C, so the first entry is
            // laid out in the second slot of the row.
            Collections.swap(top3, 0, 1);
        }
        this.joinGuild = myGuildData.getJoin_guild();
    }

    public void setAdBanner(AdBanner adBanner) {
        this.adBanners = adBanner;
        // Code 3 makes only the banner redraw, even when adBanner is null; setAdUi then changes
        // nothing.
        notifyItemChanged(0, 3);
    }

    public void setData(List<NewGuildList.ListBean> guildList) {
        this.guildList = guildList;
        notifyDataSetChanged();
    }

    public void setJoinedState(int form) {
    }

    public void setAvatar(String headimgurl) {
        // Before setHeadData there is no own-guild data, so the update is dropped without a
        // notify.
        if (myGuildData != null) {
            myGuildData.setHeadimgurl(headimgurl);
            notifyItemChanged(0, 1);
        }
    }

    public void setName(String name) {
        if (myGuildData != null) {
            myGuildData.setName(name);
            // Code 2 redraws only the name text in the header.
            notifyItemChanged(0, 2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header and row layouts are inflated with the parent for layout params but not
        // attached to it, which RecyclerView requires.
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.fragment_guild_home_new_item, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = mInflater.inflate(R.layout.fragment_guild_home_header, parent, false);
            return new HeaderViewHolder(view);
        }
        return null;
    }

    /**
     * Row holder; its fields are filled by the matching binding class when ButterKnife.bind runs
     * in the constructor.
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder; ButterKnife.bind fills every field, and a view missing from the header layout
     * makes construction fail.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivMyGuildLogo)
        QMUIRadiusImageView ivMyGuildLogo;
        @BindView(R.id.tvMyGuildName)
        TextView tvMyGuildName;
        @BindView(R.id.tvGuildTotalRevenue)
        QMUIRoundButton tvGuildTotalRevenue;
        @BindView(R.id.tvYesterdaySEarnings)
        TextView tvYesterdaySEarnings;
        @BindView(R.id.tvNumberOfMembers)
        TextView tvNumberOfMembers;
        @BindView(R.id.tvAddedYesterday)
        TextView tvAddedYesterday;
        @BindView(R.id.convenientBanner)
        ConvenientBanner convenientBanner;
        @BindView(R.id.ivJoinedGuildLogo)
        QMUIRadiusImageView ivJoinedGuildLogo;
        @BindView(R.id.tvJoinedGuildName)
        TextView tvJoinedGuildName;
        @BindView(R.id.ivJoinedGuildLevel)
        ImageView ivMyGuildLevel;
        @BindView(R.id.tvMyGuildMembers)
        TextView tvJoinedGuildMembers;
        @BindView(R.id.btnToJoinedGuild)
        QMUIRoundButton btnToJoinedGuild;
        @BindView(R.id.rankGuildLayout)
        LinearLayout rankGuildLayout;
        @BindView(R.id.joinGuildLayout)
        LinearLayout joinGuildLayout;
        @BindView(R.id.joinGuildLine)
        View joinGuildLine;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
