/*
 * Shows diamond history entries, one row per Diamond.DiamondList, all in the item_wallet layout.
 * The RecyclerAdapter base asks getItemViewType for the layout, hands the inflated row to
 * createViewHolder, and calls bindData on the holder to fill it. Butter Knife fills the holder's
 * @BindView fields. setOnClickListener only stores the listener in a public field.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Diamond;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.util.CalculateUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class DiamondDetailsAdapter
        extends RecyclerAdapter<Diamond.DiamondList> {

    public interface OnClickListener {
        void onClick(View view, Transaction anchor);
    }

    public OnClickListener mOnClickListener;

    public void setOnClickListener(
            OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View view,
                                          int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position,
                               Diamond.DiamondList transaction) {
        // The layout id is returned as the view type, so every row shares one type and any holder
        // can be reused for any position.
        return R.layout.item_wallet;
    }

    class ViewHolder
            extends RecyclerAdapter.ViewHolder<Diamond.DiamondList> {

        @BindView(R.id.tv_type)
        TextView mTypeText;

        @BindView(R.id.tv_time)
        TextView mTimeText;

        @BindView(R.id.tv_value)
        TextView mValueText;

        @BindView(R.id.tv_smallval)
        TextView mSmallValueText;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Diamond.DiamondList diamond) {

            mTypeText.setText(diamond.getDescription());
            mTimeText.setText(diamond.getDate());

            // An amount containing "+" counts as a gain: green text with a "+" placed before
            // CalculateUtils.add(amount, "0"). Any other amount shows that result alone in dark
            // grey. Both branches set the colour because holders are recycled and a reused row
            // would otherwise keep the previous colour. A null amount throws here.
            if (diamond.getDiamond().contains("+")){
                mValueText.setTextColor(Color.parseColor("#23CAB2"));
                mValueText.setText("+"+CalculateUtils.add(diamond.getDiamond(),"0"));
            }else {
                mValueText.setTextColor(Color.parseColor("#333333"));
                mValueText.setText(CalculateUtils.add(diamond.getDiamond(),"0"));
            }

        }
    }
}
