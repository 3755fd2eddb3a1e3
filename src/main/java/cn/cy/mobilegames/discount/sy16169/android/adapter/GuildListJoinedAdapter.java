/*
 * Supplies rows for a list of guilds the user can join or enter. getView inflates a row or reuses
 * a recycled one, then sets the name, the member count with a suffix string, the introduction, a
 * rounded logo loaded by Glide, a level badge, and the button's text, color and background chosen
 * by the guild's form value. The ranking image is hidden on every row. The guild list is stored as
 * passed in, and the click listener is kept in a public field.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildList;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.Commons;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GuildListJoinedAdapter extends BaseAdapter {

    private Context mContext;
    private List<GuildList> guildLists;

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View view);
    }

    public void setOnClickListener(OnClickListener mOnClickListener){
        this.mOnClickListener = mOnClickListener;
    }

    public GuildListJoinedAdapter(Context mContext, List<GuildList> guildLists) {
        this.mContext = mContext;
        this.guildLists = guildLists;
    }


    @Override
    public int getCount() {
        // A null or empty list gives zero rows.
        return guildLists != null && guildLists.size() > 0 ? guildLists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return guildLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_guild_joined_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept in the tag so recycled rows reuse the looked-up views instead of
            // searching again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GuildList guildList = guildLists.get(position);
        // Hidden on every bind, including recycled rows, so this list never shows a ranking image.
        viewHolder.ivRanking.setVisibility(View.GONE);
        viewHolder.tvName.setText(guildList.getName());
        // The count is joined directly to the a_people string, e.g. a num of 25 gives "25"
        // followed by that text.
        viewHolder.tvNum.setText(guildList.getNum() + mContext.getResources().getString(R.string.a_people));
        viewHolder.tvOther.setText(guildList.getIntroduce());

        // Placeholder and error both use the default guild avatar, so an empty or failed URL still
        // shows an image. RoundTransform with 15 rounds the corners, and dontAnimate stops a fade
        // when a recycled row loads a new logo.
        Glide.with(Commons.getContext()).load(guildList.getHeadimgurl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.guild_def_avatar)    //占位图
                        .error(R.drawable.guild_def_avatar)     //错误图
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(mContext, 15))
                        .dontAnimate())
                .into(viewHolder.ivLogo);

        // Levels 1 to 6 map to the badges vip_1 to vip_6; any other level leaves drawableId at 0.
        int drawableId = 0;
        if (guildList.getLevel() == 1) {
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
        }
        Glide.with(mContext).load(drawableId).into(viewHolder.ivLevel);
        // 公会类型：0、加入公会，1、返回公会
        if (guildList.getForm() == 0) {
            viewHolder.btnJoin.setText(Commons.getString(R.string.join));
            viewHolder.btnJoin.setTextColor(mContext.getResources().getColor(R.color.base_color));
            viewHolder.btnJoin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_guild_join));
        } else {
            viewHolder.btnJoin.setText(Commons.getString(R.string.enter));
            viewHolder.btnJoin.setTextColor(mContext.getResources().getColor(R.color.gray_63));
            viewHolder.btnJoin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_guild_into));
        }

        return convertView;
    }

    class ViewHolder {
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

        ViewHolder (View view) {
            ButterKnife.bind(this, view);
        }
    }

}
