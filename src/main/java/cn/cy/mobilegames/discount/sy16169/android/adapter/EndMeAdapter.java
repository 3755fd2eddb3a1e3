/*
 * Lists the user's transactions in the item_my_transaction_child layout, one row per
 * TransactionMe. Unlike the Butter Knife holders, this holder looks up its six text views once in
 * its constructor with findViewById and reuses them on every bindData. bindData fills name, price,
 * quantity, total and time from the item. It gives the type badge the same yellow background and
 * buy_1 label whatever the item holds.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.model.TransactionMe;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class EndMeAdapter extends RecyclerAdapter< TransactionMe> {

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, TransactionMe transactionMe) {
        return R.layout.item_my_transaction_child;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<TransactionMe> {

        /**
         * Found once when the holder is created, then reused for every item bound to it.
         */
        private TextView mTypeText;
        private TextView mNameText;
        private TextView mMoneyText;
        private TextView mNumberText;
        private TextView mTotalText;
        private TextView mTimeText;

        public ViewHolder(View itemView) {
            super(itemView);

            mTypeText = itemView.findViewById(R.id.tv_type);
            mNameText = itemView.findViewById(R.id.tv_name);
            mMoneyText = itemView.findViewById(R.id.tv_money);
            mNumberText = itemView.findViewById(R.id.tv_number);
            mTotalText = itemView.findViewById(R.id.tv_total);
            mTimeText = itemView.findViewById(R.id.tv_time);

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData(TransactionMe transactionMe) {

            mNameText.setText(transactionMe.getName());
            // The price is joined to a yen sign by string concatenation, so a null price shows as
            // "¥null".
            mMoneyText.setText("¥"+transactionMe.getPrice());
            // The localized quantity label comes first, then the number. For example, number 3
            // shows as the label text followed by "3".
            mNumberText.setText(getContext().getResources().getString(R.string.quantity)+transactionMe.getNumber());
            mTotalText.setText(transactionMe.getTotal());
            mTimeText.setText(transactionMe.getTime());

            Drawable dra_1 = getContext().getResources().getDrawable(R.drawable.shape_tex_green);
            Drawable dra_2= getContext().getResources().getDrawable(R.drawable.shape_tex_yellow);

            // The badge gets the yellow shape and the buy_1 text on every bind, so recycled rows
            // all look the same regardless of transactionMe.
            mTypeText.setBackground(dra_2);
            mTypeText.setText(getContext().getResources().getString(R.string.buy_1));

        }
    }

}
