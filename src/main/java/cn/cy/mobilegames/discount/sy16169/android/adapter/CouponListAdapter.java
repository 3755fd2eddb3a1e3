/*
 * Shows CouponList.DataBean coupons as item_discount_coupon rows and forwards taps on each row's
 * use button to an optional listener, with the coupon and its current position. Bind first picks
 * the icon, label, amount text and button colour from the coupon type. Then the used flag sets the
 * button's enabled state and text, and for used coupons its colour. The holder saves the button's
 * layout text on first bind so later binds can restore it.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponList;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CouponListAdapter extends RecyclerAdapter<CouponList.DataBean> {

    /**
     * Optional; while null, taps on the use button do nothing.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemViewType(int position, CouponList.DataBean itemData) {
        return R.layout.item_discount_coupon;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<CouponList.DataBean> {
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvExplain)
        TextView tvExplain;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.ivType)
        ImageView ivType;
        @BindView(R.id.btnUse)
        QMUIRoundButton btnUse;
        /**
         * The button text as first read from the layout, kept so it can be put back after the used
         * text was shown.
         */
        private CharSequence useText;

        public ViewHolder(View itemView) {
            super(itemView);

        }


        @Override
        protected void bind(CouponList.DataBean bean) {
            btnUse.setChangeAlphaWhenPress(true);
            // Captured only once per holder, before any bind changes the text; reading it later
            // could pick up the used string left by an earlier coupon.
            if (useText == null) {
                useText = btnUse.getText();
            }
            tvExplain.setText(bean.getDescription());
            tvTime.setText(bean.getCreated_at());
            if (bean.getType()==1){
                ivType.setImageResource(R.mipmap.icon_discount_coupon_1);
                tvType.setText(getContext().getResources().getString(R.string.recharge_discount_coupon));
                // The value is followed by the fold string; for example, value 8 shows "8" and
                // then that string.
                tvDiscount.setText(bean.getValue() + getContext().getResources().getString(R.string.fold));
                // Replaces the description set above, appending quota text only when quotas is
                // positive. For example, quotas 100 adds a space, the quota string, "100" and the
                // use string, while quotas 0 leaves the bare description.
                tvExplain.setText(bean.getDescription() + (bean.getQuotas()>0?" "+getContext().getResources().getString(R.string.quota)+bean.getQuotas()+getContext().getResources().getString(R.string.use):""));
                btnUse.setBackgroundColor(Color.parseColor("#1BBECD"));
                btnUse.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#1BBECD")));

            }else if (bean.getType()==2||bean.getType()==3){
                ivType.setImageResource(R.mipmap.icon_coupon_3);
                tvType.setText(getContext().getResources().getString(R.string.dedicated_game_coupons));
                tvDiscount.setText("￥" + bean.getValue());
                // Type 3 shares type 2's icon, label and colour but shows no amount.
                if (bean.getType()==3){
                    tvDiscount.setText("");
                }
                btnUse.setBackgroundColor(Color.parseColor("#7BA2FF"));
                btnUse.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#7BA2FF")));

            }else if (bean.getType()==4||bean.getType()==5){
                ivType.setImageResource(R.mipmap.icon_coupon_2);
                tvType.setText(getContext().getResources().getString(R.string.general_game_ticket));
                tvDiscount.setText("￥" + bean.getValue());
                // Type 5 is drawn like type 4 with the amount text blanked.
                if (bean.getType()==5){
                    tvDiscount.setText("");
                }
                btnUse.setBackgroundColor(Color.parseColor("#23CAB2"));
                btnUse.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#23CAB2")));
            }else if (bean.getType()==6){
                ivType.setImageResource(R.mipmap.icon_coupon_2);
                tvType.setText(getContext().getResources().getString(R.string.experience_coupon));
                tvDiscount.setText("￥" + bean.getValue());
                btnUse.setBackgroundColor(Color.parseColor("#23CAB2"));
                btnUse.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#23CAB2")));
            }
            // Checked after the type branches, so a used coupon's colours replace the type colour.
            // An unused coupon keeps the colour just set above.
            if (bean.getIs_used()==1){
                btnUse.setEnabled(false);
                btnUse.setText(getContext().getResources().getString(R.string.used));
                btnUse.setBackgroundColor(Color.parseColor("#DDDDDD"));
                btnUse.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#DDDDDD")));
            }else {
                btnUse.setEnabled(true);
                // Restores the saved layout text, since this holder may have shown the used text
                // for an earlier coupon.
                btnUse.setText(useText);
            }
            btnUse.setOnClickListener(v -> {
                if (onClickListener!=null){
                    // The position is read when the button is tapped, not at bind time, so it
                    // reflects where the row is then.
                    onClickListener.onClick(bean,getAdapterPosition());
                }
            });

        }
    }

    public interface OnClickListener{
        void onClick(CouponList.DataBean bean, int position);
    }
}
