/*
 * Lists Balance.BalanceList entries as item_wallet rows showing a description, a date and a money
 * string. The inner ViewHolder picks the money text colour by whether that string contains a plus
 * sign.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Balance;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class BalanceListAdapter extends RecyclerAdapter<Balance.BalanceList> {

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemViewType(int position, Balance.BalanceList agency) {
        return R.layout.item_wallet;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<Balance.BalanceList> {

        @BindView(R.id.tv_type)
        TextView mTvtype;
        @BindView(R.id.tv_time)
        TextView mTvtime;
        @BindView(R.id.tv_value)
        TextView mTvvalue;
        @BindView(R.id.tv_smallval)
        TextView mTvsmallval;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(Balance.BalanceList list) {
            mTvtype.setText(list.getDescription());
            mTvtime.setText(list.getDate());
            // Any '+' in the string picks the first colour, not only a leading one; for example,
            // "+5.00" gets the first colour and "-5.00" the second.
            if (list.getMoney().contains("+")) {
                mTvvalue.setTextColor(Color.parseColor("#23CAB2"));
            } else {
                mTvvalue.setTextColor(Color.parseColor("#333333"));
            }
            // Colour and text are both set on every bind, so a recycled row never keeps the
            // previous entry's colour.
            mTvvalue.setText(list.getMoney());
        }
    }

    public interface OnClickListener {
        void onClick(View view, Transaction transaction);
    }
}
