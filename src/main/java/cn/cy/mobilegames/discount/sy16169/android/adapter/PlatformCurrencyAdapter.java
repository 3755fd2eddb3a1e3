/*
 * Shows a list of platform-currency records, one PlatformCurrency.DataBean per row, with the type,
 * creation time and a signed amount. createViewHolder wraps each row view in the inner ViewHolder.
 * The matching binding class attaches its annotated fields, and bindData writes the bean into
 * them.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.PlatformCurrency;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class PlatformCurrencyAdapter extends RecyclerAdapter<PlatformCurrency.DataBean> {
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnClickListener mOnClickListener;

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, PlatformCurrency.DataBean dataBean) {

        // Every position gets the same value, so all rows share one view type.
        return R.layout.item_wallet;
    }
    public interface OnClickListener {
        void onClick(View view, Transaction transaction);
    }
    class ViewHolder extends RecyclerAdapter.ViewHolder<PlatformCurrency.DataBean> {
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
        protected void bindData(PlatformCurrency.DataBean dataBean) {
            mTvtype.setText(dataBean.getType());
            mTvtime.setText(dataBean.getCreated_at());
            // Calc type 1 counts as income and shows green text with a plus sign. Any other value,
            // including 0, is shown as a deduction in #333333 with a minus sign. Example: amount
            // 50 with calc type 1 reads "+50" followed by the platform currency string.
            if (dataBean.getCalc_type()==1){
                mTvvalue.setTextColor(Color.parseColor("#23CAB2"));
                mTvvalue.setText("+"+dataBean.getAmount()+getContext().getString(R.string.str_platform_currency));
            }else {
                mTvvalue.setTextColor(Color.parseColor("#333333"));
                mTvvalue.setText("-"+dataBean.getAmount()+getContext().getString(R.string.str_platform_currency));
            }

        }
    }
}
