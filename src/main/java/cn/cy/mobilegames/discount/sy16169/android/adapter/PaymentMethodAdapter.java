/*
 * Lists the payment methods the user has saved, each with an icon and label for its kind, the
 * account number, and a default marker. Rows that are not yet the default show a blue
 * set-as-default prompt. Tapping that prompt passes the item's id to the listener given to
 * setOnClickListener, so the listener must be set before a non-default row is tapped. The default
 * row shows a red default label and ignores taps.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PaymentList;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class PaymentMethodAdapter extends RecyclerAdapter<PaymentList> {

    public interface OnClickListener{
        void onClick(String id);
    }
    /**
     * Called with the id of the method the user asks to make the default.
     */
    public PaymentMethodAdapter.OnClickListener mOnClickListener;
    public void setOnClickListener(PaymentMethodAdapter.OnClickListener listener){
        mOnClickListener = listener;
    }

    @Override
    protected PaymentMethodAdapter.ViewHolder createViewHolder(View view, int type) {
        return new PaymentMethodAdapter.ViewHolder(view);
    }
    @Override
    public int getItemViewType(int position, PaymentList entity) {
        return R.layout.item_payment_method;
    }
    class ViewHolder extends RecyclerAdapter.ViewHolder<PaymentList> {
        @BindView(R.id.tv_paytype)
        TextView mTvpaytype;
        @BindView(R.id.tv_paytype_1)
        TextView mTvpaytype1;
        @BindView(R.id.tv_number)
        TextView mTvnumber;
        @BindView(R.id.tv_def)
        TextView tv_def;

        @BindView(R.id.iv_pay)
        ImageView mIvpay;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(PaymentList entity) {
            // Paytype "1" is bank, "3" Alipay and "2" WeChat. Only WeChat shows the second label,
            // so the other two hide it. Any other value leaves the icon and labels from the
            // previous bind, and a null paytype throws on equals.
            if(entity.getPaytype().equals("1")){
                mTvpaytype1.setVisibility(View.GONE);
                mIvpay.setImageResource(R.mipmap.icon_payment_mothed_bank);
                mTvpaytype.setText(getContext().getResources().getString(R.string.bank_card));
            }else if(entity.getPaytype().equals("3")){
                mTvpaytype1.setVisibility(View.GONE);
                mIvpay.setImageResource(R.mipmap.icon_payment_mothed_ali);
                mTvpaytype.setText(getContext().getResources().getString(R.string.alipay));
            }else if(entity.getPaytype().equals("2")){
                mTvpaytype1.setVisibility(View.VISIBLE);
                mIvpay.setImageResource(R.mipmap.icon_payment_mothed_wx);
                mTvpaytype.setText(getContext().getResources().getString(R.string.wechat));
                // Type 2 reads as withdrawal use and any other type as trading, wrapped in
                // brackets.
                mTvpaytype1.setText(entity.getType() == 2 ? "(" + getContext().getString(R.string.used_for_withdrawal) + ")" : "(" + getContext().getString(R.string.for_trading) + ")");
            }
            mTvnumber.setText(entity.getNumberid());
            // An is_default of 0 means not default; any other value counts as default.
            if (entity.getIs_default() == 0){
                tv_def.setText(getContext().getString(R.string.set_def_payment));
                tv_def.setTextColor(Color.parseColor("#7BA2FF"));
            }else{
                tv_def.setText(getContext().getString(R.string.def_payment));
                tv_def.setTextColor(Color.parseColor("#FF537E"));
            }
            // The tap listener is replaced on every bind, so a tap always refers to the item bound
            // now. The default check runs at tap time, on that same item.
            tv_def.setOnClickListener(view->{
                if (entity.getIs_default() == 0){
                    mOnClickListener.onClick(entity.getId());
                }
            });
        }
    }

}
