/*
 * Shows a list of gift products, one row per GiftList.DataBean, with every row using the
 * item_gift_list layout. The adapter only picks the layout and builds a ViewHolder. On each bind,
 * the holder's bindData fills the image, badges, name, description, the two giveaway values and
 * the prices. Every visible attribute is therefore set again whenever a recycled row is reused.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GiftListAdapter extends RecyclerAdapter<GiftList.DataBean>{

    @Override
    protected GiftListAdapter.ViewHolder createViewHolder(View view, int viewType) {
        return new GiftListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, GiftList.DataBean gameInfoBean) {
        // Every item returns the same layout id, so no row type differs from another.
        return R.layout.item_gift_list;
    }


    class ViewHolder extends RecyclerAdapter.ViewHolder<GiftList.DataBean> {

        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.ivPic)
        QMUIRadiusImageView ivPic;
        @BindView(R.id.tvFirstBuy)
        TextView tvFirstBuy;
        @BindView(R.id.tvIsBuy)
        TextView tvIsBuy;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDes)
        TextView tvDes;
        @BindView(R.id.tvZs)
        TextView tvZs;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvOldPrice)
        TextView tvOldPrice;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData(GiftList.DataBean dataBean) {
            CommonUtil.glide(getContext(),dataBean.getProduct_picture(),R.mipmap.ic_huichang_def,ivPic);
            // The purchased badge can show only for categories 1 and 5, and then only when is_buy
            // is 1. Every other category hides it, so a reused row never keeps a badge from an
            // earlier item.
            if (dataBean.getCategory_id() == 1 || dataBean.getCategory_id() == 5){
                tvIsBuy.setVisibility(dataBean.getIs_buy() == 1 ? View.VISIBLE:View.GONE);
            }else {
                tvIsBuy.setVisibility(View.GONE);
            }
            tvFirstBuy.setVisibility(dataBean.getIs_first() == 1 ? View.VISIBLE:View.GONE);
            tvName.setText(dataBean.getProduct_name());
            // The description must be non-null here, since trim is called on it directly.
            tvDes.setText(dataBean.getProduct_description().trim());
            // Builds one line from the two giveaway values. For example, p_combat 100 and m_combat
            // 50 give the immortality label plus 100, two spaces, then the magical_power label
            // plus 50.
            tvZs.setText(getContext().getResources().getString(R.string.immortality)+ dataBean.getGiveaway_p_combat()+ "  " +getContext().getResources().getString(R.string.magical_power)+ dataBean.getGiveaway_m_combat());
            if (dataBean.getCategory_id() == 4){
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.u_drill_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPrice.setCompoundDrawables(drawable,null,null,null);
                tvPrice.setText(dataBean.getProduct_price());
                tvOldPrice.setText(getContext().getResources().getString(R.string.original_price) + "："  + dataBean.getProduct_original_price());

            }else {
                // The icon must be cleared for categories other than 4, because a row reused from
                // a category 4 item would still show it. These rows instead prefix both prices
                // with the yuan sign.
                tvPrice.setCompoundDrawables(null,null,null,null);
                tvPrice.setText("￥" + dataBean.getProduct_price());
                tvOldPrice.setText(getContext().getResources().getString(R.string.original_price) + "：￥"  + dataBean.getProduct_original_price());
            }
            // setFlags replaces the paint's flags with strikethrough plus anti-aliasing, which
            // crosses out the original price on every bind.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

    }

    public interface OnClickListener{
        void onClick(View childView,Transaction bean);
    }

}
