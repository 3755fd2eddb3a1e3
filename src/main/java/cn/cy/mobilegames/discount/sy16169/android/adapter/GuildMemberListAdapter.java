/*
 * Shows a guild's members in a RecyclerView. Position 0 is always a header row for the guild
 * owner, and each later position is one member. setData swaps in the member list and refreshes
 * everything. setHeadData only stores the header data, so the header shows it on the next bind,
 * such as the one setData triggers. All binding happens in the payload form of onBindViewHolder.
 * When join equals -1, rows get a trailing arrow icon, prefer note nicknames and pass clicks to
 * the listener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.model.GuildMemberList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * description：公会成员列表适配器
 */
public class GuildMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;//上下文
    /**
     * Only the value -1 enables the arrow icon, note nicknames and click callbacks. Any other
     * value shows plain nicknames and ignores taps.
     */
    private final int join;
    private int guildId;//当前公会id
    private LayoutInflater mInflater;
    private final static int TYPE_ITEM = 1;// 正常item
    private final static int TYPE_HEADER = 0;// header

    private List<GuildMemberList.ListBean.UsersBean> userList;
    private GuildMemberList.ListBean.GuildUserBean headData;
    private OnItemClickListener onItemClickListener;// 点击侦听器

    public GuildMemberListAdapter(Activity context, int guildId, int join) {

        mContext = context;
        this.guildId = guildId;
        this.join = join;
        mInflater = LayoutInflater.from(mContext);
        drawable = mContext.getResources().getDrawable(R.mipmap.icon_arrow_right_gift_gray);
        // The bounds must be set because setCompoundDrawables draws with the drawable's own
        // bounds. One drawable instance is shared by every row that shows the arrow.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    private final Drawable drawable;

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else
            return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The header is counted even with no members, so the minimum is 1. With 5 members the
        // count is 6.
        return userList != null && userList.size() > 0 ? userList.size() + 1 : 1;
    }

    private void itemClickListener(View view, String id, int position) {
        // A new listener replaces the old one on each bind, so a recycled view always reports its
        // current uid and position.
        view.setOnClickListener(view1 -> {
            if (join == -1)
                onItemClickListener.onItemClick(guildId, id, position);
        });
    }

    /**
     * RecyclerView calls this overload. Overriding it means the two-argument overload below is
     * never reached through the default path.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (holder instanceof ItemViewHolder) {
            setItemUi((ItemViewHolder) holder, position, payloads);
        } else if (holder instanceof HeaderViewHolder) {
            setHeaderUi((HeaderViewHolder) holder, payloads);

        }

    }

    private void setHeaderUi(HeaderViewHolder holder, List<Object> payloads) {
        // The header row is bound once before the first page (and its owner) has arrived.
        if (headData == null) return;
        itemClickListener(holder.lyRoot, headData.getUid(), 0);
        // A non-empty payload only refreshes the click listener on the header. The name, avatar
        // and empty notice are redrawn only on a full bind.
        if (payloads.isEmpty()) {
            if (join == -1)
                holder.tvName.setCompoundDrawables(null, null, drawable, null);
            else
                holder.tvName.setCompoundDrawables(null, null, null, null);
            holder.tvName.setText(headData.getNickname());
            CommonUtil.glide(mContext, headData.getLogo(), R.drawable.admin_page_default_head, holder.ivUserAvatar);
            // The header carries the "no members" notice, which is visible when the member list is
            // null or empty.
            if (userList == null || userList.size() == 0)
                holder.tvNoMember.setVisibility(View.VISIBLE);
            else
                holder.tvNoMember.setVisibility(View.GONE);
        }

    }

    /**
     * Left empty on purpose: the payload overload above does all the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    private void setItemUi(ItemViewHolder holder, int position, List<Object> payloads) {
        // Subtracts one to skip the header row, so adapter position 1 reads userList index 0.
        GuildMemberList.ListBean.UsersBean item = userList.get(position - 1);
        itemClickListener(holder.rlRoot, item.getUid(), position);
        // A full bind sets the name and loads the avatar. A payload bind redraws only the name,
        // which avoids reloading the image.
        if (payloads.isEmpty()) {
            setNameUi(holder.tvName, item);
            CommonUtil.glide(mContext, item.getLogo(), R.drawable.admin_page_default_head, holder.ivUserAvatar);
        } else {
            setNameUi(holder.tvName, item);

        }

    }

    private void setNameUi(TextView tvName, GuildMemberList.ListBean.UsersBean item) {
        if (join == -1) {
            tvName.setCompoundDrawables(null, null, drawable, null);
            // The note nickname is shown when it is non-empty; otherwise the regular nickname is
            // used.
            tvName.setText(!TextUtils.isEmpty(item.getNote_nickname()) ? item.getNote_nickname() : item.getNickname());
        } else {
            tvName.setCompoundDrawables(null, null, null, null);
            tvName.setText(item.getNickname());
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType produces only TYPE_HEADER and TYPE_ITEM, so one of the two branches
        // always creates the holder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.activity_guild_member_list_item, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = mInflater.inflate(R.layout.activity_guild_member_list_head, parent, false);
            holder = new HeaderViewHolder(view);
        }
        return holder;
    }

    public void setData(List<GuildMemberList.ListBean.UsersBean> list) {
        userList = list;
        // The list is stored by reference, and the whole adapter is redrawn, including the
        // header's empty notice.
        notifyDataSetChanged();
    }

    public void setHeadData(GuildMemberList.ListBean.GuildUserBean head) {
        // Does not notify the adapter: the new owner shows on the next bind, for example after
        // setData.
        headData = head;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlRoot)
        RelativeLayout rlRoot;
        @BindView(R.id.ivUserAvatar)
        QMUIRadiusImageView ivUserAvatar;
        @BindView(R.id.tvName)
        TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNoMember)
        TextView tvNoMember;
        @BindView(R.id.lyRoot)
        LinearLayout lyRoot;
        @BindView(R.id.ivVipUserAvatar)
        QMUIRadiusImageView ivUserAvatar;
        @BindView(R.id.tvVipName)
        TextView tvName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置点击回调
     */

    public void setOnItemClickListener(OnItemClickListener listener) {

        onItemClickListener = listener;
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener {

        /**
         * id is the guild id given to the constructor, uid is the clicked user's uid, and the last
         * argument is the adapter position, with 0 for the header.
         */
        void onItemClick(int id, String uid, int poition);

    }
}
