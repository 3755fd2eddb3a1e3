/*
 * Lists CouponUseRecord.ListBean records as rows showing the use time, a coupon line, a title and
 * an account line, all chosen by coupon type. Types 2 and 3 render alike, as do types 4 and 5.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CouponUseRecord;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

public class CouponUseDetailsAdapter extends RecyclerAdapter<CouponUseRecord.ListBean> {
    @Override
    protected ViewHolder createViewHolder(View root, int viewType) {
        return new ViewHolder(root);
    }

    @Override
    public int getItemViewType(int position, CouponUseRecord.ListBean listBean) {
        return R.layout.activity_coupon_use_details_item;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<CouponUseRecord.ListBean>{

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvArea)
        TextView tvArea;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(CouponUseRecord.ListBean bean) {

            // The time is set for every record; the other three views are set only inside the type
            // branches.
            tvTime.setText(bean.getCreated_at());
            // Type 1 builds the coupon line from the discount string, the value and the fold
            // string; for example, value 9 gives that string, "9", then the fold string. The title
            // is a fixed string and the area is emptied.
            if (bean.getCoupon_type()==1){
                tvType.setText(getContext().getResources().getString(R.string.top_up_discount_coupon)+bean.getCoupon_value()+getContext().getResources().getString(R.string.fold));
                tvTitle.setText(getContext().getResources().getString(R.string.platform_currency_recharge));
                tvArea.setText("");
            }else if (bean.getCoupon_type()==2||bean.getCoupon_type()==3){
                tvType.setText(getContext().getResources().getString(R.string.dedicated_game_coupons)+"￥"+bean.getCoupon_value());
                tvTitle.setText(bean.getApp_name());
                // The area is the user name with the server name in brackets; for example, user
                // "a" and server "s" give "a(s)".
                tvArea.setText(bean.getUser_name()+"("+bean.getServer_name()+")");
            }else if (bean.getCoupon_type()==4||bean.getCoupon_type()==5){
                // No currency sign is put before the value here, unlike the dedicated and
                // experience lines.
                tvType.setText(getContext().getResources().getString(R.string.universal_game_ticket)+bean.getCoupon_value());
                tvTitle.setText(bean.getApp_name());
                tvArea.setText(bean.getUser_name()+"("+bean.getServer_name()+")");
            }else if (bean.getCoupon_type()==6){
                // Type 6 gets the same title and area as types 2 to 5, with its own coupon string
                // before the value.
                tvType.setText(getContext().getResources().getString(R.string.experience_coupon)+"￥"+bean.getCoupon_value());
                tvTitle.setText(bean.getApp_name());
                tvArea.setText(bean.getUser_name()+"("+bean.getServer_name()+")");
            }
        }
    }
}
