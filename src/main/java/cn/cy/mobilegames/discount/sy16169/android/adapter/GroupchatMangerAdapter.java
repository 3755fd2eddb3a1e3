/*
 * Binds guild group chats to rows for the management screen and has no click handling of its own.
 * Each row shows the icon with a default guild avatar as fallback, the name, the member count
 * followed by the people unit, and an owner marker decided by the logged-in user.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.fb.im.common.ui.drop.DropFake;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 公会群聊管理列表：群头像、群名、人数和群主标记。点击由 setAdapterClickListener 处理。
 */
public class GroupchatMangerAdapter extends RecyclerAdapter<GroupChatList.GroupChat> {

    @Override
    public int getItemViewType(int position, GroupChatList.GroupChat groupChat) {
        return R.layout.item_group_chat_list;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<GroupChatList.GroupChat> {
        QMUIRadiusImageView ivLogo;
        TextView mTvgrouptitle;
        TextView mTvnum;
        TextView tvqunzhu;
        DropFake unread_number_tip;

        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            mTvgrouptitle = itemView.findViewById(R.id.tv_grouptitle);
            mTvnum = itemView.findViewById(R.id.tv_num);
            tvqunzhu = itemView.findViewById(R.id.tvqunzhu);
            unread_number_tip = itemView.findViewById(R.id.unread_number_tip);
        }

        @Override
        protected void onBind(GroupChatList.GroupChat groupChat) {
            CommonUtil.glide(getContext(), groupChat.getIcon(), R.drawable.guild_def_avatar, ivLogo);
            mTvgrouptitle.setText(groupChat.getTname());
            // The count is followed by the localized people unit, so 12 members show as 12 plus
            // that string.
            mTvnum.setText(groupChat.getMember_num() + getContext().getString(R.string.a_people));
            // No unread badge in the management list.
            unread_number_tip.setVisibility(View.GONE);
            // The marker appears only when the logged-in user's id string equals the group's uid,
            // so in a list of several groups only those this user owns are marked.
            tvqunzhu.setVisibility(Session.get(getContext()).getUserId().equals(groupChat.getUid()) ? View.VISIBLE : View.GONE);
        }
    }
}
