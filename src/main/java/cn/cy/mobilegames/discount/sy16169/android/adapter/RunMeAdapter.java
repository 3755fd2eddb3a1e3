/*
 * Shows the user's own transactions, one TransactionMe per row, with name, price, quantity, total
 * and time. The holder looks up its views by id in the constructor instead of through annotations.
 * The ids must therefore exist in item_my_transaction_child, or the fields stay null and binding
 * fails. Every row gets the same badge styling.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.model.TransactionMe;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class RunMeAdapter extends RecyclerAdapter<TransactionMe> {
    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, TransactionMe transactionMe) {

        return R.layout.item_my_transaction_child;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<TransactionMe> {
        private TextView mTvtype;
        private TextView mTvname;
        private TextView mTvmoney;
        private TextView mTvnumber;
        private TextView mTvtotal;
        private TextView mTvtime;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvtype = (TextView) itemView.findViewById(R.id.tv_type);
            mTvname = (TextView) itemView.findViewById(R.id.tv_name);
            mTvmoney = (TextView) itemView.findViewById(R.id.tv_money);
            mTvnumber = (TextView) itemView.findViewById(R.id.tv_number);
            mTvtotal = (TextView) itemView.findViewById(R.id.tv_total);
            mTvtime = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        protected void bindData(TransactionMe transactionMe) {
            mTvname.setText(transactionMe.getName());
            // The price is prefixed with the yen sign, so 12.5 shows as ¥12.5. The quantity is the
            // quantity string followed by the number.
            mTvmoney.setText("\u00a5" + transactionMe.getPrice());
            mTvnumber.setText(Commons.getString(R.string.quantity) + transactionMe.getNumber());
            mTvtotal.setText(transactionMe.getTotal());
            mTvtime.setText(transactionMe.getTime());
            getContext().getResources().getDrawable(R.drawable.shape_tex_green);
            // The badge's background and text are fixed here and are not taken from transactionMe.
            mTvtype.setBackground(getContext().getResources().getDrawable(R.drawable.shape_tex_yellow));
            mTvtype.setText(getContext().getResources().getString(R.string.buy_1));
        }
    }
}
