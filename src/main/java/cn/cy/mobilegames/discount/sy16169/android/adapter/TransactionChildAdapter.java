/*
 * Shows Transaction.DataBean offers, one item_transaction_child row each. bindData fills in the
 * nickname, unit price, remaining quantity, total and minimum volume, and adds one icon per
 * payment method to lyPayMethods. It labels the action button sell or buy from tabIndex. Clicks on
 * that button hand the view, the current tabIndex and the row's data to mOnClickListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class TransactionChildAdapter extends RecyclerAdapter<Transaction.DataBean> {

    public OnClickListener mOnClickListener;
    /**
     * 0 selects the sell label and any other value selects buy; it stays 0 until setIndex is
     * called.
     */
    private int tabIndex;

    /**
     * Rows already bound keep their old label until they are bound again.
     */
    public void setIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemViewType(int position, Transaction.DataBean data) {
        return R.layout.item_transaction_child;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view, int index, Transaction.DataBean dataBean);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<Transaction.DataBean> {

        @BindView(R.id.tvTotal)
        TextView tvTotal;
        @BindView(R.id.minimumVolume)
        TextView minimumVolume;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.tvUnitPrice)
        TextView tvUnitPrice;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tv_transaction)
        TextView mBtnTransaction;
        @BindView(R.id.lyPayMethods)
        LinearLayout lyPayMethods;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData(Transaction.DataBean data) {
            // Labels come from string resources joined by concatenation; for example, the unit
            // price reads tra_money + ":" + price.
            nickname.setText(data.getNickname());
            tvUnitPrice.setText(Utils.context().getResources().getString(R.string.tra_money) + ":"+ data.getPrice());
            tvAmount.setText(Utils.context().getResources().getString(R.string.quantity) + data.getRemainder_num()+Utils.context().getResources().getString(R.string.U_drill));
            // The total is the result of CommonUtil.multiplyDecimal on the price and the remaining
            // quantity, written after ": ¥".
            tvTotal.setText(Utils.context().getResources().getString(R.string.total_price) + ": ¥" + CommonUtil.multiplyDecimal(data.getPrice(), data.getRemainder_num(), 6));
            // Tab 0 shows the sell label and every other tab shows buy.
            mBtnTransaction.setText(tabIndex == 0
                    ? Utils.context().getResources().getString(R.string.sell)
                    : Utils.context().getResources().getString(R.string.buy));
            minimumVolume.setText(Utils.context().getResources().getString(R.string.minimum_volume_sign)+data.getMin_transaction_num()+Utils.context().getResources().getString(R.string.U_drill));
            // Clear icons left over from a recycled item
            lyPayMethods.removeAllViews();
            // A null or empty pay list leaves lyPayMethods empty after the clear above.
            if (data.getPay_list() != null&&data.getPay_list().size()>0){
                for (int i = 0; i < data.getPay_list().size(); i++) {
                    // Inflating with a null parent drops the root's layout attributes, so addView
                    // gives each icon the LinearLayout default params.
                    View inflate = LayoutInflater.from(Utils.context()).inflate(R.layout.item_pay_image, null);
                    ImageView ivPay = inflate.findViewById(R.id.ivPay);
                    // 1 = UnionPay, 2 = WeChat, 3 = Alipay
                    if (data.getPay_list().get(i) == 1) {
                        ivPay.setImageResource(R.mipmap.ic_unionpay_item);
                    } else if (data.getPay_list().get(i) == 2) {
                        ivPay.setImageResource(R.mipmap.ic_wx_item);
                    } else if (data.getPay_list().get(i) == 3) {
                        ivPay.setImageResource(R.mipmap.ic_ailpay_item);
                    }
                    lyPayMethods.addView(inflate);
                }
            }

            // A new listener is set on each bind so a click carries this row's current data;
            // tabIndex and mOnClickListener are read when the click happens, not at bind time.
            mBtnTransaction.setOnClickListener((view) -> {
                if (mOnClickListener != null)
                    mOnClickListener.onClick(view, tabIndex,data);
            });
        }
    }
}
