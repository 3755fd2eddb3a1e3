/*
 * Binds each group chat to one row layout holding icon, name, announcement and a button, and
 * routes the button tap to the listener set through setOnClickListener. The holder wires the
 * button at bind time, and the adapter keeps no state besides that optional listener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 其他群聊列表：群头像、群名、公告和一个按钮；已在群里的显示“进入”（onInto），否则“加入”（onJoin）。
 */
public class GroupchatListOtherAdapter extends RecyclerAdapter<GroupChatList.GroupChat> {

    /**
     * May stay null; each tap reads it at that moment, so a listener set after rows are bound
     * still receives later taps, and with none set taps do nothing.
     */
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onInto(View view, GroupChatList.GroupChat groupChat);

        void onJoin(View view, GroupChatList.GroupChat groupChat);
    }

    @Override
    public int getItemViewType(int position, GroupChatList.GroupChat groupChat) {
        // The same layout id is returned as the view type for every row.
        return R.layout.item_search_group_chat;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<GroupChatList.GroupChat> {
        QMUIRadiusImageView ivLogo;
        TextView tvGroupName;
        TextView tvGroupAnnouncement;
        QMUIRoundButton btnJoin;

        ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            tvGroupAnnouncement = itemView.findViewById(R.id.tvGroupAnnouncement);
            btnJoin = itemView.findViewById(R.id.btnJoin);
        }

        @Override
        protected void onBind(GroupChatList.GroupChat groupChat) {
            CommonUtil.glide(getContext(), groupChat.getIcon(), R.drawable.guild_def_avatar, ivLogo);
            tvGroupName.setText(groupChat.getTname());
            tvGroupAnnouncement.setText(groupChat.getAnnouncement());
            // in is 1 when the user is already a member.
            boolean in = groupChat.getIn() == 1;
            // in is captured when the row is bound, so the label and the callback chosen on tap
            // agree until the row is bound again.
            btnJoin.setText(getContext().getString(in ? R.string.enter : R.string.join));
            CommonUtil.fastClick(btnJoin, v -> {
                if (mOnClickListener == null) {
                    return;
                }
                if (in) {
                    mOnClickListener.onInto(v, groupChat);
                } else {
                    mOnClickListener.onJoin(v, groupChat);
                }
            });
        }
    }
}
