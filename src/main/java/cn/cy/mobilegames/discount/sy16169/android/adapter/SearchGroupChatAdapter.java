/*
 * Shows group chats found by a search, one SearchGroupChat.DataBean per row, with icon, name,
 * announcement and a button. The button label depends on whether the user has joined. A tap
 * reports the row's adapter position and bean to the listener given through setOnClickListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.SearchGroupChat;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SearchGroupChatAdapter extends RecyclerAdapter<SearchGroupChat.DataBean> {

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, SearchGroupChat.DataBean dataBean) {
        // The same layout id is used for all positions, so rows share one view type.
        return R.layout.item_search_group_chat;
    }

    public interface OnClickListener {
        void onClick(int position, SearchGroupChat.DataBean dataBean);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<SearchGroupChat.DataBean> {

        @BindView(R.id.ivLogo)
        QMUIRadiusImageView ivLogo;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupAnnouncement)
        TextView tvGroupAnnouncement;
        @BindView(R.id.btnJoin)
        QMUIRoundButton btnJoin;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void bindData(SearchGroupChat.DataBean dataBean) {
            CommonUtil.glide(getContext(), dataBean.getIcon(), R.drawable.guild_def_avatar, ivLogo);
            tvGroupName.setText(dataBean.getTname());
            tvGroupAnnouncement.setText(dataBean.getAnnouncement());
            // An is_join value of 0 shows "加入" (join), and any other value shows "进入" (enter).
            btnJoin.setText(dataBean.getIs_join() == 0 ? "加入" : "进入");
            // Each bind replaces the click listener, so a recycled holder reports its current
            // bean. setOnClickListener must have run before any tap, because onClickListener is
            // called without a null check.
            btnJoin.setOnClickListener(v -> {
                onClickListener.onClick(getAdapterPosition(), dataBean);
            });
        }
    }
}
