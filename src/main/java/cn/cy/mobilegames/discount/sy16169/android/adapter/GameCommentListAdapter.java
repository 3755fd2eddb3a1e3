/*
 * Renders comments on a game, one row per GameCommentList.DataBean, in the
 * activity_game_details_comment_item layout. The base RecyclerAdapter gets the layout from
 * getItemViewType, wraps the row in createViewHolder, then calls bindData. bindData loads the
 * commenter's avatar with a round default image and sets name, star rating, message and date.
 * Butter Knife fills the holder's six @BindView fields, so all six ids must exist in the layout.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameCommentList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.RatingBar;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GameCommentListAdapter
        extends RecyclerAdapter<GameCommentList.DataBean> {

    /**
     * This adapter declares no listener field or setter of this type.
     */
    public interface OnClickListener {
        void onClick(View view, Transaction anchor);
    }

    @Override
    protected ViewHolder createViewHolder(View view,
                                          int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position,
                               GameCommentList.DataBean data) {
        return R.layout.activity_game_details_comment_item;
    }

    class ViewHolder
            extends RecyclerAdapter.ViewHolder<GameCommentList.DataBean> {

        @BindView(R.id.ivUserAvatar)
        QMUIRadiusImageView ivUserAvatar;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.tvCommentContent)
        TextView tvCommentContent;
        @BindView(R.id.tvCommentTime)
        TextView tvCommentTime;
        @BindView(R.id.lyRoot)
        LinearLayout lyRoot;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(GameCommentList.DataBean data) {

            // getContext() comes from the base holder. guild_def_avatar_circel is passed as the
            // default image for the avatar.
            CommonUtil.glide(getContext(), data.getUserlogo(), R.drawable.guild_def_avatar_circel, ivUserAvatar);
            tvUserName.setText(data.getUsername());
            // The star value goes to the custom RatingBar unchanged, so that widget decides which
            // values are valid.
            ratingBar.setStar(data.getStar());
            tvCommentContent.setText(data.getMessage());
            tvCommentTime.setText(data.getDateline());

        }
    }
}
