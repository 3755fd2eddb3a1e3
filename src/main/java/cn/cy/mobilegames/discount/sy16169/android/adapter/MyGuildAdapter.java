/*
 * Feeds a ListView-style widget with one row per GuildList in a list held by reference. getView
 * inflates a row only when no recycled view is supplied. It keeps a ButterKnife-bound ViewHolder
 * in the view's tag, so recycled rows skip repeated view lookups. On every bind it fills the name,
 * member count, round avatar and a level badge chosen from the guild's level.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 我的公会适配器
 */
public class MyGuildAdapter extends BaseAdapter {

    public OnClickListener mOnClickListener;
    private Context         mContext;
    private List<GuildList> guildLists;

    /**
     * The list is stored as given. getCount treats a null list as empty, but getItem and getView
     * index it directly.
     */
    public MyGuildAdapter(Context context, List<GuildList> guildLists) {
        this.mContext = context;
        this.guildLists = guildLists;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows.
        if (null != guildLists && guildLists.size() > 0) {
            return guildLists.size();
        } else
            return 0;

    }

    @Override
    public Object getItem(int position) {
        return guildLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id only matches an item while the list order
        // stays the same.
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // New rows inflate against the parent without attaching to it, then keep their holder in
        // the view tag. Recycled rows read that holder back instead of binding again.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_my_guild_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        GuildList guildList = guildLists.get(i);

        viewHolder.tvName.setText(guildList.getName());
        // The count comes before the localized a_people suffix. For example, 12 is shown as "12"
        // followed by that string.
        viewHolder.tvNum.setText(guildList.getNum() + mContext.getResources().getString(R.string.a_people));
        // The default guild avatar serves as both placeholder and error image. All forms are
        // cached on disk, the image passes through RoundTransform, and the fade animation is
        // turned off.
        Glide.with(mContext).load(guildList.getHeadimgurl()).apply(new RequestOptions().placeholder(R.drawable.guild_def_avatar).error(R.drawable.guild_def_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundTransform(mContext)).dontAnimate()).into(viewHolder.ivLogo);
        // Levels 1 to 6 select vip_1 to vip_6. Any other level leaves icon at 0, and that value is
        // still passed to Glide.
        int icon = 0;
        if (guildList.getLevel() == 1) {
            icon = R.drawable.vip_1;
        } else if (guildList.getLevel() == 2) {
            icon = R.drawable.vip_2;
        } else if (guildList.getLevel() == 3) {
            icon = R.drawable.vip_3;
        } else if (guildList.getLevel() == 4) {
            icon = R.drawable.vip_4;
        } else if (guildList.getLevel() == 5) {
            icon = R.drawable.vip_5;

        } else if (guildList.getLevel() == 6) {
            icon = R.drawable.vip_6;
        }
        Glide.with(mContext).load(icon).into(viewHolder.ivLevel);
        return view;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }


    class ViewHolder {
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.ivLevel)
        ImageView ivLevel;
        @BindView(R.id.tvName)
        TextView  tvName;
        @BindView(R.id.tvNum)
        TextView  tvNum;
        @BindView(R.id.tvOther)
        TextView  tvOther;

        ViewHolder(View view) {

            // Fills every @BindView field from the inflated row, so the holder must be built after
            // inflation.
            ButterKnife.bind(this, view);

        }
    }


    public interface OnClickListener {
        void onClick(View view);
    }
}
