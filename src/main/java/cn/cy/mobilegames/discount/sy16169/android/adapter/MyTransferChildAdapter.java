/*
 * Lists transfer records, one row per TransferList.DataBean, in a single row layout. A single
 * tabIndex, set by the caller through setTabIndex, applies to every row. It decides whether the
 * traded volume may appear and which background and text colours the type badge uses. bindData
 * builds each label from a localized string plus the bean's value, and works out the total and
 * traded amounts with CommonUtil's decimal helpers at AppSetting.BIT_DIGIT digits.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.TransferList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyTransferChildAdapter extends RecyclerAdapter<TransferList.DataBean> {

    /**
     * Starts at 0 when setTabIndex is never called. Changing it does not redraw rows already
     * bound, so set it before the rows are bound.
     */
    private int tabIndex;

    public MyTransferChildAdapter() {

    }

    public void setTabIndex(int i) {
        this.tabIndex = i;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, TransferList.DataBean bean) {
        return R.layout.item_my_transaction_child;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<TransferList.DataBean> {
        @BindView(R.id.tvType)
        QMUIRoundButton tvType;

        @BindView(R.id.tv_name)
        TextView mTvname;

        @BindView(R.id.tvUnitPrice)
        TextView tvUnitPrice;

        @BindView(R.id.tvNum)
        TextView tvNum;

        @BindView(R.id.tvTotal)
        TextView mTvtotal;

        @BindView(R.id.tv_time)
        TextView mTvtime;

        @BindView(R.id.tvStatus)
        TextView tvStatus;

        @BindView(R.id.tradingVolume)
        TextView tradingVolume;

        @BindView(R.id.minimumVolume)
        TextView minimumVolume;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        protected void bindData(TransferList.DataBean dataBean) {

            mTvname.setText(dataBean.getNickname());
            tvStatus.setText(dataBean.getStatus_str());
            // The price follows the unit_price text, a full-width colon and a ¥ sign.
            tvUnitPrice.setText(Commons.getString(R.string.unit_price)+"：¥" + dataBean.getPrice());
            mTvtime.setText(dataBean.getDate());
            // The remaining quantity sits between the quantity and U_drill strings, with no spaces
            // added.
            tvNum.setText(Commons.getString(R.string.quantity)+ dataBean.getRemainder_num() + Commons.getString(R.string.U_drill));
            minimumVolume.setText(Commons.getString(R.string.minimum_volume)+"：" + dataBean.getMin_transaction_num() + " "+  Commons.getString(R.string.U_drill));
            // The total uses transaction_num, not remainder_num. For example, price 2 and quantity
            // 5 go to multiplyDecimal with BIT_DIGIT as its digit argument and are shown after
            // "¥".
            mTvtotal.setText(  Commons.getString(R.string.tra_total)+"¥" + CommonUtil.multiplyDecimal(dataBean.getPrice(), dataBean.getTransaction_num(), AppSetting.BIT_DIGIT));
            // Only tabs 0 and 1 may show the traded volume, which is transaction_num minus
            // remainder_num. For 10 and 4 the line shows 6. For 10 and 10 the difference is 0, so
            // the line is hidden. INVISIBLE keeps the view's space, so every row keeps the same
            // height.
            if (tabIndex == 0 || tabIndex == 1) {
                // The difference string is parsed as a double only to compare it with zero; the
                // shown text uses the string from a second subtraction.
                if (Double.parseDouble(CommonUtil.subtractDecimal(dataBean.getTransaction_num(), dataBean.getRemainder_num(), AppSetting.BIT_DIGIT)) <= 0.0) {
                    tradingVolume.setVisibility(View.INVISIBLE);
                } else {
                    tradingVolume.setVisibility(View.VISIBLE);
                    tradingVolume.setText( Commons.getString(R.string.traded_volume)+"：" + CommonUtil.subtractDecimal(dataBean.getTransaction_num(), dataBean.getRemainder_num(), AppSetting.BIT_DIGIT) + Commons.getString(R.string.U_drill));

                }
            } else
                tradingVolume.setVisibility(View.INVISIBLE);
            // The badge text comes from the bean, but its colours depend only on tabIndex.
            tvType.setText(dataBean.getType_str());
            // Tabs 0 to 3 each set a background colour and a text colour. Any other tabIndex sets
            // neither, so a recycled button keeps the colours from its last bind.
            switch (tabIndex) {
                case 0:
                    tvType.setBackgroundColor(Utils.context().getResources().getColor(R.color.font_color_7b));
                    tvType.setTextColor(Utils.context().getResources().getColor(R.color.white));
                    break;
                case 1:
                    tvType.setBackgroundColor(Utils.context().getResources().getColor(R.color.font_color_3e));
                    tvType.setTextColor(Utils.context().getResources().getColor(R.color.font_color_3));

                    break;
                case 2:
                    tvType.setBackgroundColor(Utils.context().getResources().getColor(R.color.font_color_bb));
                    tvType.setTextColor(Utils.context().getResources().getColor(R.color.white));
                    break;
                case 3:
                    tvType.setBackgroundColor(Utils.context().getResources().getColor(R.color.font_color_b9));
                    tvType.setTextColor(Utils.context().getResources().getColor(R.color.white));
                    break;
            }
        }
    }
}
