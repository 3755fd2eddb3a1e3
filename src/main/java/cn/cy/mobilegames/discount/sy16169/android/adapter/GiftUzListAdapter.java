/*
 * Shows gift products as cards, each with a picture, name, price and a details button, using the
 * item_gift_list_uz layout for every item. Each holder sizes its picture to a shared height
 * computed from the screen width. Tapping the card or the button passes the item's id to the
 * listener set through setOnClickListener.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.ShowUtil;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GiftUzListAdapter extends RecyclerAdapter<GiftList.DataBean>{

    /**
     * Shared by all holders and rewritten by each holder's constructor; bindData reads it as the
     * picture height.
     */
    private int imageHeight;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener onClickListener;

    @Override
    protected GiftUzListAdapter.ViewHolder createViewHolder(View view, int viewType) {
        return new GiftUzListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, GiftList.DataBean gameInfoBean) {
        return R.layout.item_gift_list_uz;
    }


    class ViewHolder extends RecyclerAdapter.ViewHolder<GiftList.DataBean> {

        @BindView(R.id.rootView)
        CardView rootView;
        @BindView(R.id.btnToDetails)
        QMUIRoundButton btnToDetails;
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;



        public ViewHolder(View itemView) {
            super(itemView);
             // Half of the screen width minus dip2px of 30. If getScreenSize returns 1080 and
             // dip2px returns 90, the height is (1080 - 90) / 2 = 495, with integer division
             // dropping any remainder.
             imageHeight =(ShowUtil.getScreenSize(getContext(), ShowUtil.ScreenEnum.WIDTH)-ShowUtil.dip2px(getContext(),30.0F))/2;

        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindData(GiftList.DataBean dataBean) {
            // New params on every bind keep the picture at full width and the shared height.
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,imageHeight);
            ivPic.setLayoutParams(linearParams);
            CommonUtil.glide(getContext(),dataBean.getProduct_picture(),R.mipmap.ic_huichang_def,ivPic);
            tvName.setText(dataBean.getProduct_name());
            tvPrice.setText(dataBean.getProduct_price());
            btnToDetails.setChangeAlphaWhenPress(true);

            // A listener must be set before any tap, since onClickListener is called without a
            // null check. The card and the button report the same id.
            rootView.setOnClickListener(view -> onClickListener.onClick(view,dataBean.getId()));
            btnToDetails.setOnClickListener(view -> onClickListener.onClick(view,dataBean.getId()));
        }

    }

     public interface OnClickListener{
        void onClick(View childView,int id);
    }

}
