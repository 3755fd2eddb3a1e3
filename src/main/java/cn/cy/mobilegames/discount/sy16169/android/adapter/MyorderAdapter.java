/*
 * Shows a list of orders, one row per MyOrder.MyOrderList, with the same item_myorder layout for
 * every position. createViewHolder wraps each row in ViewHolder. Each bind, bindData turns the
 * order's state code into a label and colour, and its pay type code into a currency icon and a
 * coloured total line. It then loads the goods image and routes taps on the row or the details
 * button to OrderDetailsActivity with the order id. Rows are reused, so every bind must overwrite
 * whatever the previous order set.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.OrderDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MyOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * @描述 订单
 */
public class MyorderAdapter extends RecyclerAdapter<MyOrder.MyOrderList> {
    /**
     * Its view fields must already be bound when super returns, because the constructor body uses
     * btnSeeDetails straight away.
     */
    class ViewHolder extends RecyclerAdapter.ViewHolder<MyOrder.MyOrderList> {

        @BindView(R.id.root)
        LinearLayout root;   // 跳转详情
        @BindView(R.id.tv_time)
        TextView mTvtime;   //订单时间
        @BindView(R.id.tv_status)
        TextView mTvstatus; // 订单交易状态
        @BindView(R.id.iv_ordericon)
        ImageView mIvordericon; //游戏图标
        @BindView(R.id.tv_content)
        TextView mTvcontent;
        @BindView(R.id.tv_name)
        TextView mTvname; //  游戏名称
        @BindView(R.id.tv_num)
        TextView mTvnum;
        @BindView(R.id.tv_money)
        TextView mTvmoney;
        @BindView(R.id.tvGoodsTotalPrice)
        TextView tvGoodsTotalPrice;
        @BindView(R.id.btnSeeDetails)
        QMUIRoundButton btnSeeDetails;  // 查看详情

        public ViewHolder(View itemView) {
            super(itemView);
            // Makes the button fade while pressed; set once per holder, not per bind.
            btnSeeDetails.setChangeAlphaWhenPress(true);
        }

        @Override
        protected void bindData(final MyOrder.MyOrderList data) {
            String status = data.getState();  // 交易状态
            String paytype = data.getPaytype();  // 付款方式
            // State codes 1 to 3 share pink #FF537E, 4 uses #23CAB2 and 5 uses grey #999999. Any
            // other code leaves the text and colour from the order this recycled row showed
            // before.
            if (status.equals("1")){
                mTvstatus.setText(getContext().getResources().getString(R.string.in_transaction));
                mTvstatus.setTextColor(Color.parseColor("#FF537E"));
            } else if (status.equals("2")) {
                mTvstatus.setText(getContext().getResources().getString(R.string.wait_for_payment));
                mTvstatus.setTextColor(Color.parseColor("#FF537E"));
            } else if (status.equals("3")) {
                mTvstatus.setText(getContext().getResources().getString(R.string.confirming_receipt));
                mTvstatus.setTextColor(Color.parseColor("#FF537E"));
            } else if (status.equals("4")) {
                mTvstatus.setText(getContext().getResources().getString(R.string.successful_transaction));
                mTvstatus.setTextColor(Color.parseColor("#23CAB2"));
            }else if (status.equals("5")) {
                mTvstatus.setText(getContext().getResources().getString(R.string.closed));
                mTvstatus.setTextColor(Color.parseColor("#999999"));
            }

            // Pay type 1 uses the ic_u icon and the u_drill unit, and 2 uses the platform currency
            // icon and unit. Every other value, including an empty string, falls to the yuan sign
            // and the ic_rmb icon.
            if (paytype.equals("1")) {
                mTvmoney.setCompoundDrawablesWithIntrinsicBounds(
                        getContext().getResources().getDrawable(R.mipmap.ic_u), null, null, null);

                // With num 3 and price 12, this builds altogether + "3" + n_products, then a font
                // tag wrapping total + "12" + u_drill. Only the total part is shown in #FF537E.
                String content = getContext().getString(R.string.altogether) + data.getNum()
                        + getContext().getString(R.string.n_products) + " <font color='#FF537E'>"
                        + getContext().getString(R.string.total) + data.getPrice() + getContext().getString(R.string.u_drill)+"</font>";
                // Html.fromHtml turns the font tag into a colour span, so the tag text itself is
                // not displayed.
                Spanned result = Html.fromHtml(content);
                tvGoodsTotalPrice.setText(result);
            } else if (paytype.equals("2")) {
                String content = getContext().getString(R.string.altogether) + data.getNum()
                        + getContext().getString(R.string.n_products) + " <font color='#FF537E'>"
                        + getContext().getString(R.string.total) + data.getPrice() + getContext().getString(R.string.str_platform_currency)+"</font>";
                Spanned result = Html.fromHtml(content);
                mTvmoney.setCompoundDrawablesWithIntrinsicBounds(
                        getContext().getResources().getDrawable(R.mipmap.ic_platform_currency), null, null, null);
                tvGoodsTotalPrice.setText(result);
            } else {
                String content = getContext().getString(R.string.altogether) + data.getNum()
                        + getContext().getString(R.string.n_products) + " <font color='#FF537E'>" + getContext().getString(R.string.total) + "￥"
                        + data.getPrice() + "</font>";
                Spanned result = Html.fromHtml(content);
                tvGoodsTotalPrice.setText(result);
                mTvmoney.setCompoundDrawablesWithIntrinsicBounds(
                        getContext().getResources().getDrawable(R.mipmap.ic_rmb), null, null, null);
            }

            mTvtime.setText(data.getDate());
            // The placeholder image also serves as the error image. DiskCacheStrategy.ALL caches
            // both the downloaded and the rounded versions of the goods image.
            Glide.with(Utils.context())
                    .load(data.getGoods_img())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_huichang_def)
                            .error(R.mipmap.ic_huichang_def)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new RoundTransform(Utils.context()))
                            .dontAnimate())
                    .into(mIvordericon);
            mTvname.setText(data.getGoods_name());
            // The raw price string goes here unformatted; its currency is shown only by the
            // compound drawable set above.
            mTvmoney.setText(data.getPrice());
            // Prefixed with "x ", so num 2 shows as "x 2".
            mTvnum.setText("x " + data.getNum());

            //跳转详情
            View.OnClickListener listener = v -> OrderDetailsActivity.start(getContext(), data.getOrderid());
            // The same listener serves the button and the whole row, so either tap opens details
            // for this order id. Setting it on each bind replaces the one left from the row's
            // previous order.
            btnSeeDetails.setOnClickListener(listener);
            root.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemViewType(int position, MyOrder.MyOrderList myOrderList) {
        // Every position returns the same layout id as its view type, so all rows share one holder
        // kind.
        return R.layout.item_myorder;
    }

    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onClick(View v, Transaction transaction);
    }
}
