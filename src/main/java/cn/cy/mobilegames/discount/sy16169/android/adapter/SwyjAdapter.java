/*
 * Adapter for CouponList.DataBean items built on the project's RecyclerAdapter. Every item reports
 * the item_swyj layout id as its view type. createViewHolder wraps each root view in a ViewHolder
 * whose six fields are declared for ButterKnife binding through
 * SwyjAdapter$ViewHolder_ViewBinding.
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

public class SwyjAdapter extends RecyclerAdapter<CouponList.DataBean> {


    /**
     * Set through setOnClickListener; it stays null until then.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(CouponList.DataBean model, int index);
    }

    @Override
    public int getItemViewType(int position, CouponList.DataBean data) {
        // The layout resource id serves as the view type, so every row shares one type regardless
        // of position or data.
        return R.layout.item_swyj;
    }

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        // viewType is ignored, since only one layout type is ever reported.
        return new SwyjAdapter.ViewHolder(root);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<CouponList.DataBean> {
                @BindView(R.id.ivGameLogo)
                QMUIRadiusImageView ivGameLogo;
                @BindView(R.id.btnStarting)
                QMUIRoundButton btnStarting;
                @BindView(R.id.tvGameName)
                TextView tvGameName;
                @BindView(R.id.tvGameClaim)
                TextView tvGameClaim;
                @BindView(R.id.tvAward)
                TextView tvAward;
                @BindView(R.id.btnRegistrationTask)
                QMUIRoundButton btnRegistrationTask;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(CouponList.DataBean data) {

        }
    }
}
