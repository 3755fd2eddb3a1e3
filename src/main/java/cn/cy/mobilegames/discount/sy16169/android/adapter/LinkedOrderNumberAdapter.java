/*
 * Lists order entries, one row per TransferDetails.OrderListBean, showing the order number and the
 * status text. The status colour is chosen by the bean's type.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferDetails;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

/**
 * 订单列表
 */
public class LinkedOrderNumberAdapter extends RecyclerAdapter<TransferDetails.OrderListBean> {
    public LinkedOrderNumberAdapter() {
    }

    @Override
    protected LinkedOrderNumberAdapter.ViewHolder createViewHolder(View view, int viewType) {

        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, TransferDetails.OrderListBean bean) {

        // All rows share one view type, which is the item_linked_order_number layout id.
        return R.layout.item_linked_order_number;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<TransferDetails.OrderListBean> {
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvState)
        TextView tvState;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Context.getColor(int) exists only from API 23 (M), which this annotation records.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        protected void bind(TransferDetails.OrderListBean bean) {
            tvOrderId.setText(bean.getOrder_sn());
            tvState.setText(bean.getStatus());
            // Type 1 colours the status with main_color; any other type, such as 0 or 2, gets
            // gray_69.
            tvState.setTextColor(bean.getType() == 1 ? Utils.context().getColor(R.color.main_color) : Utils.context().getColor(R.color.gray_69));
        }
    }
}
