/*
 * Lists group chats in a RecyclerAdapter, with every row using one layout. Each bind shows the
 * group name, icon and member count, shows an unread badge capped at 99 when the count is
 * positive, and marks the row when its uid matches the signed-in user's id. Row taps go to the
 * single registered OnClickListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupChatList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.fb.im.common.ui.drop.DropFake;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class GuildGroupChatAdapter extends RecyclerAdapter<GroupChatList.GroupChat> {
    private List<RecentContact> recents;
    public OnClickListener mOnClickListener;

    @Override
    public int getItemViewType(int position, GroupChatList.GroupChat o) {
        // The layout id doubles as the view type, and it is the same for every item, so all rows
        // share one holder type.
        return R.layout.item_group_chat_list;
    }


    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new GuildGroupChatAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<GroupChatList.GroupChat> {
        @BindView(R.id.ivLogo)
        QMUIRadiusImageView ivLogo;

        @BindView(R.id.tv_grouptitle)
        TextView mTvgrouptitle;

        @BindView(R.id.unread_number_tip)
        DropFake unread_number_tip;

        @BindView(R.id.tv_num)
        TextView mTvnum;

        @BindView(R.id.tvqunzhu)
        TextView tvqunzhu;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData(GroupChatList.GroupChat item) {
            mTvgrouptitle.setText(item.getTname());
            CommonUtil.glide(Utils.context(), item.getIcon(), R.drawable.guild_def_avatar, ivLogo);
            // The member count is followed by the a_people string resource, so 12 members shows as
            // 12 plus that suffix.
            mTvnum.setText(item.getMember_num() + getContext().getResources().getString(R.string.a_people));

            if (item.getUnread() > 0) {
                unread_number_tip.setVisibility(View.VISIBLE);
                unread_number_tip.setText(formatUnreadCount(item.getUnread()));
            } else {
                unread_number_tip.setVisibility(View.GONE);
            }

            // The lambda checks mOnClickListener when it runs, not at bind time, so a listener set
            // after binding still receives taps, and with none set a tap does nothing.
            CommonUtil.fastClick(
                    itemView,
                    v -> {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClick(item);
                        }
                    });
            // mark the group owned by the current user
            if(item.getUid().equals(Session.get(Utils.context()).getUserId())){
                tvqunzhu.setVisibility(View.VISIBLE);
            }else{
                tvqunzhu.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Counts above 99 collapse to 99, so 150 becomes "99" while 7 stays "7"; bindData only calls
     * this for positive counts.
     */
    protected String formatUnreadCount(int count) {
        return String.valueOf(Math.min(count, 99));
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(GroupChatList.GroupChat model);
    }

    /**
     * 设置未读数
     */
    public void setUnreadCount(List<RecentContact> unreadCount) {
        recents = unreadCount;
    }
}
