/*
 * Shows the user's claimed gift packages, one row per GiftPackage. bindData fills the logo, names,
 * card code, remaining count, content and validity dates using labels from string resources. Each
 * row's copy button forwards its GiftPackage to the adapter-wide OnClickListener. That listener is
 * shared by all rows and may be set at any time.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftPackage;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyGiftPackageAdapter extends RecyclerAdapter<GiftPackage> {
    /**
     * The field is public and may be null. Each copy button reads it when clicked, not when bound,
     * so a listener set after rows are bound still receives later clicks.
     */
    public OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener listener) {
        this.mOnClickListener = listener;
    }
    @Override
    protected ViewHolder createViewHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, GiftPackage bean) {
        return R.layout.item_my_gift_package;
    }

    class ViewHolder extends RecyclerAdapter.ViewHolder<GiftPackage> {
        @BindView(R.id.ivLogo)
        QMUIRadiusImageView ivLogo;
        @BindView(R.id.tvName)
        TextView     tvName;
        @BindView(R.id.tvGiftName)
        TextView     tvGiftName;
        @BindView(R.id.tvCopy)
        QMUIRoundButton tvCopy;
        @BindView(R.id.tvGiftNum)
        TextView     tvGiftNum;
        @BindView(R.id.tvGiftContent)
        TextView     tvGiftContent;
        @BindView(R.id.tvTime)
        TextView     tvTime;
        @BindView(R.id.tvNum)
        TextView     tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(GiftPackage gp) {
            CommonUtil.glide(Utils.context(), gp.getLogo(), R.drawable.admin_page_default_head, ivLogo);
            // Each label joins a string resource, a full-width colon and the bean value. For
            // example, card value ABC is shown as the gift_package_number text, then "：ABC".
            tvGiftNum.setText(Utils.context().getResources().getString(R.string.gift_package_number)+"：" + gp.getCard());
            tvNum.setText(Utils.context().getResources().getString(R.string.remainder)+"：" + gp.getNums());
            // Unlike the other labels, no colon is added between the gift_content text and the
            // address count.
            tvGiftContent.setText(Utils.context().getResources().getString(R.string.gift_content)+ gp.getAddressnum());
            // Shows the validity window as the start and end times, each formatted yyyy.MM.dd,
            // joined by a hyphen.
            tvTime.setText(Utils.context().getResources().getString(R.string.expiration_date)+"：" + cn.cy.mobilegames.discount.sy16169.util.Utils.dateToString(gp.getStarttime(), "yyyy.MM.dd") + "-" + cn.cy.mobilegames.discount.sy16169.util.Utils.dateToString(gp.getEndtime(), "yyyy.MM.dd"));
            tvGiftName.setText(gp.getPackname());
            tvName.setText(gp.getName());
            // A new listener is set on every bind and replaces the previous one. This way a
            // recycled row always reports the GiftPackage it currently shows.
            tvCopy.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(gp);
                }
            });
        }
    }

    public interface OnClickListener {
        void onClick(GiftPackage gp);
    }
}
