/*
 * Lists team entries of type CouponList.DataBean on top of RecyclerAdapter. This class supplies
 * the row holder and the view type, and RecyclerAdapter drives the list itself. Every row reports
 * the item_my_team layout id as its view type, so all rows share one holder kind. The listener set
 * by setOnClickListener takes the clicked entry and an int type.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GuildMyTeamAdapter extends RecyclerAdapter<CouponList.DataBean>{
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemViewType(int position, CouponList.DataBean couponList) {
        //返回布局类型
        return R.layout.item_my_team;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<CouponList.DataBean> {
        @BindView(R.id.ivAvatar)
        QMUIRadiusImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvLevel)
        QMUIRoundButton tvLevel;
        @BindView(R.id.tvIdRecommendedWay)
        TextView tvIdRecommendedWay;
        @BindView(R.id.tvSubordinateTotalSpending)
        TextView tvSubordinateTotalSpending;
        @BindView(R.id.tvJoinTime)
        TextView tvJoinTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(CouponList.DataBean data) {


        }
    }

    public interface OnClickListener {
        /**
         * Passes the row's data entry and an int that tells which kind of click happened.
         */
        void onClick(CouponList.DataBean data,int type);
    }
}
