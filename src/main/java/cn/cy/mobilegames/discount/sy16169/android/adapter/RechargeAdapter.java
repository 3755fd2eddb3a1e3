/*
 * Lists the payment methods offered for a recharge, one PayType per row. Each row shows a label
 * and a left icon picked from the item's type string. It also shows a selection marker that
 * mirrors the item's select flag at the moment the row is bound. createViewHolder supplies the
 * holder, and bindData does all the per-row work.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.model.PayType;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class RechargeAdapter extends RecyclerAdapter<PayType> {
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnClickListener mOnClickListener;

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, PayType dataBean) {

        // A single layout serves every position, so rows never differ in view type.
        return R.layout.item_payment;
    }
    public interface OnClickListener {
        void onClick(View view, PaymentList transaction);
    }
    class ViewHolder extends RecyclerAdapter.ViewHolder<PayType> {
        @BindView(R.id.tv_pay)
        TextView mTvpay;
        @BindView(R.id.iv_select)
        ImageView mTvselect;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void bindData(PayType dataBean) {
         // These are exact string matches: "alipay-kj" gives the Alipay label and icon, and
         // "wxpay" gives the WeChat ones. Any other type falls through to the platform-currency
         // label and icon.
         if (dataBean.getType().equals("alipay-kj")){
             mTvpay.setText(getContext().getResources().getString(R.string.alipay));
             Drawable drawableleft= Utils.context().getResources().getDrawable(R.mipmap.ic_recharge_ail);
             // Intrinsic bounds let the icon keep its own size, to the left of the text.
             mTvpay.setCompoundDrawablesWithIntrinsicBounds(drawableleft,null,null,null);
         }else  if (dataBean.getType().equals("wxpay")){
             mTvpay.setText(getContext().getResources().getString(R.string.wechat));
             Drawable drawableleft= Utils.context().getResources().getDrawable(R.mipmap.ic_recharge_wx);
             mTvpay.setCompoundDrawablesWithIntrinsicBounds(drawableleft,null,null,null);
         }else {
             mTvpay.setText(getContext().getResources().getString(R.string.str_platform_currency));
             Drawable drawableleft= Utils.context().getResources().getDrawable(R.mipmap.ic_recharge_ptb);
             mTvpay.setCompoundDrawablesWithIntrinsicBounds(drawableleft,null,null,null);
         }
            if (dataBean.isSelect()){
                mTvselect.setSelected(true);
            }else {
                mTvselect.setSelected(false);
            }
            // Clears the flag after it has been drawn. The item then shows as unselected on its
            // next bind unless the caller sets the flag again before refreshing.
            dataBean.setSelect(false);
        }
    }
}
