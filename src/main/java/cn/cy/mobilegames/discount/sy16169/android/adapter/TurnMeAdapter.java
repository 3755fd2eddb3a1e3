/*
 * Lists TransactionMe records in item_my_transaction_child rows. Each ViewHolder finds its six
 * TextViews once by id in its constructor. bindData writes the name, price, quantity, total and
 * time from the record, and gives the type label the same blue background and turn_1 text on every
 * row.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.model.TransactionMe;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class TurnMeAdapter extends RecyclerAdapter<TransactionMe> {

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemViewType(int position, TransactionMe data) {
        return R.layout.item_my_transaction_child;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<TransactionMe> {

        private TextView mTvtype;
        private TextView mTvname;
        private TextView mTvmoney;
        private TextView mTvnumber;
        private TextView mTvtotal;
        private TextView mTvtime;

        /**
         * The views are looked up once per holder, so repeated binds of a recycled row do no id
         * searches.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTvtype = itemView.findViewById(R.id.tv_type);
            mTvname =  itemView.findViewById(R.id.tv_name);
            mTvmoney =  itemView.findViewById(R.id.tv_money);
            mTvnumber = itemView.findViewById(R.id.tv_number);
            mTvtotal =  itemView.findViewById(R.id.tv_total);
            mTvtime =  itemView.findViewById(R.id.tv_time);
        }

        @Override
        protected void bindData(TransactionMe data) {
            mTvname.setText(data.getName());
            // The price is appended to ¥ as returned; for example, a price of 12.5 shows as ¥12.5.
            mTvmoney.setText("¥"+data.getPrice());
            // The quantity label and the number are joined directly, with no separator added.
            mTvnumber.setText(Commons.getString(R.string.quantity)+data.getNumber());
            mTvtotal.setText(data.getTotal());
            mTvtime.setText(data.getTime());
            getContext().getResources().getDrawable(R.drawable.shape_tex_green);
            // The background and type text do not depend on data, so every row shows the same type
            // label.
            mTvtype.setBackground((getContext().getResources().getDrawable(R.drawable.shape_tex_blue)));
            mTvtype.setText(Commons.getString(R.string.turn_1));
        }

    }
}
