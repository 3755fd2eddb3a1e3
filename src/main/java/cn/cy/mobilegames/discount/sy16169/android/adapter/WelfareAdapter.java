/*
 * Shows a list of gifts, each with its name, cost, earning and cycle, plus a status button that
 * reads expired, redeemed or exchange. Every gift uses the same row layout, whose resource id
 * doubles as the view type, and each row is filled by the inner holder's bindData. Taps on the
 * status button are passed out with the gift's id to the listener set by setOnClickListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Gift;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class WelfareAdapter extends RecyclerAdapter<Gift> {

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, Gift gift) {
        return R.layout.item_welfare;
    }

    public interface OnClickListener {

        void onClick(View view, String id);
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<Gift> {

        private TextView mTvname;
        private TextView mTvtime;
        private TextView mTvexchange;
        private TextView mTvcycle;
        private TextView mTvtotal;
        private TextView mTvconfirm;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvname = itemView.findViewById(R.id.tv_name);
            mTvtime = itemView.findViewById(R.id.tv_time);
            mTvexchange = itemView.findViewById(R.id.tv_exchange);
            mTvcycle = itemView.findViewById(R.id.tv_cycle);
            mTvtotal = itemView.findViewById(R.id.tv_total);
            mTvconfirm = itemView.findViewById(R.id.tv_confirm);
        }

        @Override
        @SuppressLint("ResourceAsColor")
        protected void bindData(final Gift gift) {
            mTvname.setText(gift.getName());

            // Numbers are joined with localized unit strings, so an expend of 50 shows as 50
            // followed by the piece unit.
            mTvexchange.setText(gift.getExpend()+ Commons.getString(R.string.piece));
            mTvtotal.setText(gift.getEarning()+Commons.getString(R.string.piece));
            mTvcycle.setText(gift.getCycle()+Commons.getString(R.string.day));

            // Expiry is checked first, so a gift flagged both overdue and exchanged shows expired.
            // Only the string "1" counts as set for either flag.
            if (gift.getIsoverdue().equals("1")) {
                mTvconfirm.setText(Commons.getString(R.string.expired));
                mTvconfirm.setTextColor(Color.parseColor("#23CAB2"));
                mTvconfirm.setBackgroundResource(R.drawable.shape_orange_side);
            } else if(gift.getIsexchange().equals("1")){
                mTvconfirm.setText(Commons.getString(R.string.redeemed));
                mTvconfirm.setTextColor(Color.parseColor("#23CAB2"));
                mTvconfirm.setBackgroundResource(R.drawable.shape_orange_side);
            }else{
                mTvconfirm.setText(Commons.getString(R.string.exchange));
                mTvconfirm.setTextColor(Color.parseColor("#ffffff"));
                mTvconfirm.setBackgroundResource(R.drawable.shape_gradient_red);
            }

            // The listener fires in all three states, so expired and redeemed gifts also report
            // their id. With no listener set, taps do nothing.
            mTvconfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v,gift.getId());
                    }
                }
            });
        }
    }
}
