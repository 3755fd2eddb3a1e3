/*
 * Shows the user's saved payment accounts, each with an icon, a label carrying the account number,
 * and a selection mark. The paytype strings "1", "2" and "3" choose bank card, WeChat and Alipay.
 * Only WeChat rows also fill the second line, which tells whether the account is used for
 * withdrawal or for trading. The selected state comes from the item's select flag, and bindData
 * resets that flag to false after reading it.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class PaymentAdapter extends RecyclerAdapter<PaymentList> {
    public interface OnClickListener{
        void onClick(View v, PaymentList entity);
    }
    public OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener listener){
        mOnClickListener = listener;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int type) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, PaymentList entity) {
        return R.layout.item_payment;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<PaymentList>{
        @BindView(R.id.tv_pay)
        TextView mTvpay;

        @BindView(R.id.tv_pay_1)
        TextView mTvpay1;

        @BindView(R.id.iv_select)
        ImageView mTvselect;
        public ViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void bindData(PaymentList entity) {
            // getPaytype must not be null, because equals is called on it. A value other than "1",
            // "2" or "3" leaves the text and icon as the holder last had them.
            if(entity.getPaytype().equals("1")){
                mTvpay.setText(getContext().getResources().getString(R.string.bank_card)+"  (" +entity.getNumberid()+")");
                mTvpay.setCompoundDrawablesWithIntrinsicBounds(Utils.context().getResources().getDrawable(R.mipmap.ic_recharge_bank),null,null,null);
            }else if(entity.getPaytype().equals("3")){
                mTvpay.setText(getContext().getResources().getString(R.string.alipay)+"  (" +entity.getNumberid()+")");
                mTvpay.setCompoundDrawablesWithIntrinsicBounds(Utils.context().getResources().getDrawable(R.mipmap.ic_recharge_ail),null,null,null);
            }else if(entity.getPaytype().equals("2")){
                mTvpay.setText(getContext().getResources().getString(R.string.wechat)+"  (" +entity.getNumberid()+")");
                mTvpay.setCompoundDrawablesWithIntrinsicBounds(Utils.context().getResources().getDrawable(R.mipmap.ic_recharge_wx),null,null,null);
                // Type 2 reads as withdrawal use; every other type reads as trading.
                mTvpay1.setText(entity.getType() == 2 ? getContext().getString(R.string.used_for_withdrawal) :getContext().getString(R.string.for_trading));

            }
            if(entity.isSelect()){
                mTvselect.setSelected(true);
            }else {
                mTvselect.setSelected(false);
            }
            // The flag is cleared right after it is shown, so the item reads as selected only for
            // this one bind. A later rebind shows it unselected unless the flag is set again
            // first.
            entity.setSelect(false);
        }

    }

}
