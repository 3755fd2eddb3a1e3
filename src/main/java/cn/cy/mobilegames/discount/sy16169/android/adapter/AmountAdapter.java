/*
 * Shows Amount items as item_amount rows, each with a currency count and a price, and reports row
 * taps to an optional listener. The inner ViewHolder draws each row from the item's select flag:
 * selected rows get a selected background and one text colour, and unselected rows get two others.
 * It then clears that flag on the item.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.model.Amount;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class AmountAdapter extends RecyclerAdapter<Amount> {
    /**
     * Optional; while null, taps on rows are ignored.
     */
    public OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemViewType(int position, Amount amount) {
        // Every row uses the same layout, whatever its position or data.
        return R.layout.item_amount;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<Amount> {

        @BindView(R.id.tv_number)
        TextView mTvnumber;
        @BindView(R.id.tv_money)
        TextView mTvmoney;
        @BindView(R.id.mRelativeLayout)
        RelativeLayout mRelativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Amount amount) {
            // Count text is the ptb value followed by the currency string; for example, ptb 100
            // shows "100" and then that string.
            mTvnumber.setText(amount.getPtb()+getContext().getResources().getString(R.string.platform_currency_1));
            mTvmoney.setText("¥ "+amount.getAmount());
            // Both branches set the background state and both text colours, so a recycled row
            // never keeps the previous item's look.
            if (amount.isSelect()){
                mRelativeLayout.setSelected(true);
                mTvmoney.setTextColor(Color.parseColor("#ffffff"));
                mTvnumber.setTextColor(Color.parseColor("#ffffff"));
            }else {
                mRelativeLayout.setSelected(false);
                mTvnumber.setTextColor(Color.parseColor("#333333"));
                mTvmoney.setTextColor(Color.parseColor("#FF537E"));
            }
            // The flag is reset once drawn, so the next bind of this same item shows the
            // unselected look unless something sets the flag again first.
            amount.setSelect(false);
            // The listener field is read at click time, so a listener set after binding still
            // receives taps.
            itemView.setOnClickListener(v -> {
                if (mOnClickListener!=null){
                    mOnClickListener.onClick(v,amount);
                }
            });
        }

    }
    public interface OnClickListener {
        void onClick(View view,Amount amount);
    }
}
