/*
 * Lists the payment accounts attached to an order, one text row per entry, showing the account
 * kind and its number. Paytype 1 is labeled bank card, 2 WeChat, and any other value Alipay. Each
 * label is followed by the number in brackets; for example, paytype 2 with number 1234 gives the
 * WeChat label followed by "（1234)".
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.OrderDetails;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class PayInfoAdapter extends RecyclerAdapter<OrderDetails.PaymentListBean> {
    public interface OnClickListener{
        void onClick(View v);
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
    public int getItemViewType(int position, OrderDetails.PaymentListBean entity) {
        return R.layout.item_payinfo;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<OrderDetails.PaymentListBean>{

      private   TextView mTvname;
        public ViewHolder(View itemView) {
            super(itemView);
            // The name view is looked up directly by id in the constructor, so it is ready before
            // the first bindData.
            mTvname=itemView.findViewById(R.id.tv_name);
        }

        @Override
        protected void bindData(OrderDetails.PaymentListBean entity) {
            String numberid = entity.getNumberid();
            if(entity.getPaytype()==1){
                  mTvname.setText(getContext().getResources().getString(R.string.bank_card)+"（"+numberid+")");
            }else if(entity.getPaytype()==2){
                mTvname.setText(getContext().getResources().getString(R.string.wechat)+"（"+numberid+')');
            }else {
                mTvname.setText(getContext().getResources().getString(R.string.alipay)+"（"+numberid+')');
            }

        }

    }
}
