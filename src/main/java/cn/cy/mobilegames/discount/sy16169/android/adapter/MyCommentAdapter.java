/*
 * Lists the user's game comments in a RecyclerAdapter, with one row per GameCommentList.DataBean.
 * Every item reports the same layout id as its view type, and createViewHolder wraps each inflated
 * row in a ViewHolder. The holder's bindData then copies the avatar, name, star value, message and
 * date from the bean into that row.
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

/**
 * 我的评论适配器
 */
public class MyCommentAdapter extends RecyclerAdapter<GameCommentList.DataBean> {


    @Override
    protected ViewHolder createViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, GameCommentList.DataBean dataBean) {
        // Every position returns the same layout id, so all rows share one view type and any
        // recycled row can be rebound to any comment.
        return R.layout.activity_game_details_comment_item;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<GameCommentList.DataBean>
    {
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
        protected void bindData(GameCommentList.DataBean game) {
            // Loads the avatar from the user's logo address, passing
            // R.drawable.guild_def_avatar_circel as the default image.
            CommonUtil.glide(getContext(),game.getUserlogo(),R.drawable.guild_def_avatar_circel,ivUserAvatar);
            tvUserName.setText(game.getUsername());
            ratingBar.setStar(game.getStar());
            tvCommentContent.setText(game.getMessage());
            // The date line is shown exactly as the bean holds it; no formatting is applied here.
            tvCommentTime.setText(game.getDateline());
        }

    }


    public interface OnClickListener {
        void onClick(View view, Transaction transaction);
    }
}
