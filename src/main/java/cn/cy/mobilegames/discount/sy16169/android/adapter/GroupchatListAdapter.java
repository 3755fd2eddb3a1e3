/*
 * Lists the user's group chats (TeamGroup) in a RecyclerAdapter with one row layout. Each bind
 * shows the name, the icon, the member count followed by a localized suffix, an unread badge
 * capped at 99, and an owner tag when the group's creator equals the stored account id. Taps pass
 * through CommonUtil.fastClick and reach the OnClickListener only if one is set. setUnreadCount
 * just stores a recent-contact list, while onBind takes unread counts from each TeamGroup.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.model.TeamGroup;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.fb.im.common.ui.drop.DropFake;
import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class GroupchatListAdapter extends RecyclerAdapter<TeamGroup> {

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(TeamGroup bean);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int i, TeamGroup teamGroup) {
        return R.layout.item_group_chat_list;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<TeamGroup> {
        @BindView(R.id.ivLogo)
        QMUIRadiusImageView ivLogo;
        @BindView(R.id.tv_grouptitle)
        TextView mTvgrouptitle;
        @BindView(R.id.tv_num)
        TextView mTvnum;
        @BindView(R.id.tvqunzhu)
        TextView tvqunzhu;


        @BindView(R.id.unread_number_tip)
        DropFake unread_number_tip;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(TeamGroup teamGroup) {
            mTvgrouptitle.setText(teamGroup.getName());
            CommonUtil.glide(Utils.context(), teamGroup.getIcon(), R.drawable.guild_def_avatar, ivLogo);
            // The count and the a_people string are joined with no separator, for example 12
            // followed by that string.
            mTvnum.setText(teamGroup.getMemberCount() + getContext().getResources().getString(R.string.a_people));
            // Zero or negative counts hide the badge. Positive counts show it with the text from
            // formatUnreadCount.
            if (teamGroup.getUnread() > 0) {
                unread_number_tip.setVisibility(View.VISIBLE);
                unread_number_tip.setText(formatUnreadCount(teamGroup.getUnread()));
            } else {
                unread_number_tip.setVisibility(View.GONE);
            }
            // The listener is read at tap time, not bind time, so one set after binding still
            // works. With no listener set, a tap does nothing.
            CommonUtil.fastClick(itemView, view -> {
                OnClickListener listener = mOnClickListener;
                if (listener != null) {
                    listener.onClick(teamGroup);
                }
            });
            // Visibility is set both ways because reused rows may have shown another group's owner
            // state.
            if (teamGroup.getCreator().equals(Preferences.getAccid())) {
                tvqunzhu.setVisibility(View.VISIBLE);
            } else {
                tvqunzhu.setVisibility(View.GONE);
            }
        }
    }

    private List<RecentContact> recents;
    /**
     * The count is capped at 99, so 5 gives "5" and 150 gives "99". The method is protected so a
     * subclass can override it.
     */
    protected String formatUnreadCount(int unreadCount) {
        return String.valueOf(Math.min(unreadCount, 99));
    }

    /**
     * The list is only stored; onBind does not read it.
     */
    public void setUnreadCount(List<RecentContact> recents) {
        this.recents = recents;
    }

}
