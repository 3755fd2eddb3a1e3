/*
 * Lists Combat.CombatList entries in the same item_wallet row layout as the balance list. Each row
 * shows a label, a start date and the combat value.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Combat;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class CombatAdapter extends RecyclerAdapter<Combat.CombatList> {

    public OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemViewType(int position, Combat.CombatList agency) {
        // The position and item are ignored; all rows share one layout.
        return R.layout.item_wallet;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<Combat.CombatList> {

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
        protected void bind(Combat.CombatList list) {
            // The label falls back to the type when source is null or empty. For example, an empty
            // source with type "x" shows "x", while any non-empty source wins.
            mTvtype.setText(TextUtils.isEmpty(list.getSource()) ? list.getType() : list.getSource());
            mTvtime.setText(list.getStart_date());
            // No text colour is set here, unlike the balance list, so the value keeps the layout's
            // own colour.
            mTvvalue.setText(list.getCombat());
        }
    }

    public interface OnClickListener {
        void onClick(View view, Transaction transaction);
    }
}
