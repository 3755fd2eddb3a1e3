/*
 * Shows gift orders, one row per GiveGift.DataBean, in a tab chosen by the tabIndex given at
 * construction. For each order the holder shows the order number. It then shows either a state
 * label and button text picked from the order status, or, for tab 1, a fixed button text with no
 * label. A single gift item appears as one inflated detail row, while several appear as a strip of
 * pictures with a total line. The button opens the gift list or a share result screen, and tapping
 * the row opens the order details.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiftListActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiveGiftResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.OrderDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiveGift;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.common.widget.recycler.RecyclerAdapter;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@SuppressLint("SetTextI18n")
public class GiveGiftAdapter extends RecyclerAdapter<GiveGift.DataBean> {
    /**
     * Fixed for the adapter's lifetime. A value of 1 hides the state label and makes the button
     * always open the gift list; any other value shows the status label.
     */
    private final int tabIndex;

    public GiveGiftAdapter(int tabIndex){
        this.tabIndex = tabIndex;
    }


    @Override
    protected GiveGiftAdapter.ViewHolder createViewHolder(View view, int viewType) {
        return new GiveGiftAdapter.ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, GiveGift.DataBean gameInfoBean) {
        return R.layout.item_gift_give_receive;
    }


    class ViewHolder extends RecyclerAdapter.ViewHolder<GiveGift.DataBean> {

        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvState)
        TextView tvState;
        @BindView(R.id.tvMultiGoods)
        TextView tvMultiGoods;
        @BindView(R.id.lyGiftList)
        LinearLayout lyGiftList;
        @BindView(R.id.lyGiftListByMulti)
        LinearLayout lyGiftListByMulti;
        @BindView(R.id.btnGiveGift)
        QMUIRoundButton btnGiveGift;
        /**
         * The state label's text colors as first read from the layout, kept so a reused row can
         * undo the gray applied for closed orders.
         */
        private ColorStateList defaultStateColors;



        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(@SuppressLint("RecyclerView") GiveGift.DataBean dataBean) {

            btnGiveGift.setChangeAlphaWhenPress(true);
            tvOrderId.setText(getContext().getResources().getString(R.string.order_number_1) + dataBean.getOrder_sn());
            // Tab 1 hides the state label and ignores the status entirely.
            if (tabIndex == 1){
                tvState.setVisibility(View.GONE);
                btnGiveGift.setText(getContext().getResources().getString(R.string.i_want_to_give_a_gift_too));
            }else {
                tvState.setVisibility(View.VISIBLE);
                // Captured once, before any override, then applied on every bind so that only
                // status -1 rows end up gray.
                if (defaultStateColors == null) defaultStateColors = tvState.getTextColors();
                tvState.setTextColor(defaultStateColors);
                // Status map: -1 closed (gray), -2 refunded, -3 refunding, 0 paying, 1 pending
                // collection, 2 received. Only status 1 labels the button give_to_a_friend; the
                // others use continue_to_give_gifts.
                if (dataBean.getStatus() == -1){
                    tvState.setText(getContext().getResources().getString(R.string.trading_closed));
                    tvState.setTextColor(getContext().getResources().getColor(R.color.gray_69));
                    btnGiveGift.setText(getContext().getResources().getString(R.string.continue_to_give_gifts));
                }else if (dataBean.getStatus() == -2){
                    tvState.setText(getContext().getResources().getString(R.string.refunded));
                    btnGiveGift.setText(getContext().getResources().getString(R.string.continue_to_give_gifts));
                }else if (dataBean.getStatus() == -3) {
                    tvState.setText(getContext().getResources().getString(R.string.refunding));
                    btnGiveGift.setText(getContext().getResources().getString(R.string.continue_to_give_gifts));
                }else if (dataBean.getStatus() == 0){
                    tvState.setText(getContext().getResources().getString(R.string.paying_1));
                    btnGiveGift.setText(getContext().getResources().getString(R.string.continue_to_give_gifts));
                }else  if (dataBean.getStatus() == 1){
                    tvState.setText(getContext().getResources().getString(R.string.pending_collection));
                    btnGiveGift.setText(getContext().getResources().getString(R.string.give_to_a_friend));
                }else if (dataBean.getStatus() == 2){
                    tvState.setText(getContext().getResources().getString(R.string.received));
                    // Any other status sets neither text, so the label and the button keep
                    // whatever the previous bind left in them.
                    btnGiveGift.setText(getContext().getResources().getString(R.string.continue_to_give_gifts));
                }
            }

            //礼品信息

            if (dataBean.getList() != null && dataBean.getList().size() > 0){
                // A single item gets the detailed row. The multi-item strip is hidden and emptied
                // so a reused row shows no leftover pictures.
                if (dataBean.getList().size() == 1){
                    lyGiftList.setVisibility(View.VISIBLE);
                    lyGiftListByMulti.setVisibility(View.GONE);
                    lyGiftListByMulti.removeAllViews();
                    tvMultiGoods.setVisibility(View.GONE);
                    // Emptied before adding; otherwise each rebind would append another detail
                    // row.
                    lyGiftList.removeAllViews();

                    // Because no parent is passed, the inflated row's own layout_ attributes are
                    // not applied, and addView gives it default params.
                    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_item_gift, null);
                    ImageView ivPic = itemView.findViewById(R.id.ivPic);
                    TextView tvName =  itemView.findViewById(R.id.tvName);
                    TextView tvPrice =  itemView.findViewById(R.id.tvPrice);
                    TextView tvNum =  itemView.findViewById(R.id.tvNum);
                    View line = itemView.findViewById(R.id.line);
                    // INVISIBLE rather than GONE hides the divider while keeping its space.
                    line.setVisibility(View.INVISIBLE);
                    // Loads the first item's picture through Utils.context(). It shows
                    // ic_huichang_def while loading and on failure, caches with
                    // DiskCacheStrategy.ALL and applies RoundTransform.
                    Glide
                            .with(Utils.context())
                            .load(dataBean.getList().get(0).getProduct_picture())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_huichang_def)
                                    .error(R.mipmap.ic_huichang_def)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new RoundTransform(Utils.context()))
                                    .dontAnimate())
                            .into(ivPic);
                    tvName.setText(dataBean.getList().get(0).getProduct_name());
                    tvPrice.setText("￥" + dataBean.getList().get(0).getProduct_price());
                    // Quantity is shown as x followed by the count, for example x2.
                    tvNum.setText("x" +dataBean.getList().get(0).getQuantity());
                    lyGiftList.addView(itemView);
                }else {
                    // For two or more items, the single-row container is hidden and emptied, and
                    // the picture strip plus the total line take its place.
                    lyGiftListByMulti.setVisibility(View.VISIBLE);
                    lyGiftList.setVisibility(View.GONE);
                    lyGiftList.removeAllViews();
                    tvMultiGoods.setVisibility(View.VISIBLE);

                    // HTML line with the item count and a colored total. For example, 3 items and
                    // an amount of 59.9 give altogether, then 3, then n_products, three spaces,
                    // and ￥59.9 in the font color.
                    String newStr = getContext().getResources().getString(R.string.altogether)+ dataBean.getList().size() + getContext().getResources().getString(R.string.n_products) +  "   <font color='#23CAB2'>￥" + dataBean.getAmount() +"</font>";
                    tvMultiGoods.setText(HtmlCompat.fromHtml(newStr, 0));
                    lyGiftListByMulti.removeAllViews();
                    // One new picture view per item is built on each bind, after the strip was
                    // emptied above.
                    for (int i = 0; i < dataBean.getList().size(); i++){
                        ImageView itemView = new ImageView(getContext());
                        LinearLayout.LayoutParams imgParams1 =new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // 84 dp converted to pixels for both sides and truncated by the cast; at a
                        // display density of 3.0 that is 252 px.
                        imgParams1.height = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                84, getContext().getResources().getDisplayMetrics());
                        imgParams1.width = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                84, getContext().getResources().getDisplayMetrics());
                        // No left margin and dip2px(12) on top, right and bottom, so pictures are
                        // spaced only on their right.
                        imgParams1.setMargins(0, DensityUtil.dip2px(getContext(),12),
                                DensityUtil.dip2px(getContext(),12),DensityUtil.dip2px(getContext(),12));
                        itemView.setLayoutParams(imgParams1);
                        Glide
                                .with(Utils.context())
                                .load(dataBean.getList().get(i).getProduct_picture())
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.ic_huichang_def)
                                        .error(R.mipmap.ic_huichang_def)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transform(new RoundTransform(Utils.context()))
                                        .dontAnimate())
                                .into(itemView);
                        lyGiftListByMulti.addView(itemView);
                    }
                }
            }else {
                // For a null or empty list, both containers are hidden and emptied and the total
                // line is hidden, so nothing from a previous order remains.
                lyGiftList.setVisibility(View.GONE);
                lyGiftList.removeAllViews();
                lyGiftListByMulti.setVisibility(View.GONE);
                lyGiftListByMulti.removeAllViews();
                tvMultiGoods.setVisibility(View.GONE);
            }

            // Replaced on each bind, so the lambda always refers to the current dataBean.
            btnGiveGift.setOnClickListener(v-> {
                if (tabIndex == 1){
                    GiftListActivity.start(getContext(),0);
                }else {
                    // Only is_receive 2 copies the four share fields into a new GiftOrder and
                    // opens the result screen; other values open the gift list with 0.
                    if (dataBean.getIs_receive() == 2){
                        GiftOrder order = new GiftOrder();
                        order.setShare_title(dataBean.getShare_title());
                        order.setShare_content(dataBean.getShare_content());
                        order.setShare_logo(dataBean.getShare_logo());
                        order.setShare_url(dataBean.getShare_url());
                        GiveGiftResultActivity.start(getContext(),order);
                    }else {
                        //继续赠送礼包
                        GiftListActivity.start(getContext(),0);
                    }
                }
            });

            // Built on each bind with this order's number; the row root and the picture strip
            // share it.
            View.OnClickListener onClickListener = v -> OrderDetailsActivity.start(getContext(),dataBean.getOrder_sn());

            root.setOnClickListener(onClickListener);

            lyGiftListByMulti.setOnClickListener(onClickListener);
        }

    }

    public interface OnClickListener{
        void onClick(View childView,Transaction bean);
    }

}
