/*
 * Supplies a list widget with one row per CommodityList entry, showing a thumbnail loaded by
 * Glide, a title, a redeemed count and a price. getView inflates a row only when no recycled view
 * is passed. It binds the row's views into a ViewHolder with ButterKnife and keeps the holder in
 * the view tag, so recycled rows skip both the inflation and the lookups. The thumbnail height is
 * computed once in the constructor and applied to every row.
 */
package cn.cy.mobilegames.discount.sy16169.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityList;
import cn.cy.mobilegames.discount.sy16169.android.util.ShowUtil;
import cn.cy.mobilegames.discount.sy16169.common.Commons;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ShoppingMallAdapter extends BaseAdapter {

    private Context mContext;
    private List<CommodityList> mList;
    public OnClickListener mOnClickListener;
    /**
     * Pixel height for every thumbnail, fixed at construction.
     */
    private int imageHeight;

    /**
     * The list is kept by reference, not copied. The height is (screen width − 30dp in px) / 2
     * with integer division; for example, a 1080px-wide screen at 3x density gives (1080 − 90) / 2
     * = 495px.
     */
    public ShoppingMallAdapter(Context context, List<CommodityList> list) {
        mContext = context;
        mList = list;
        // Half the screen width minus the side margins
        imageHeight = ((ShowUtil.getScreenSize(context,ShowUtil.ScreenEnum.WIDTH)-ShowUtil.dip2px(context,30.0F))/2);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getCount returns 0 instead of throwing.
        if(mList!= null && mList.size()>0)
            return mList.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only a fresh row needs inflating and binding; a recycled row already carries its holder
        // in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against parent with attachToRoot false gives the row its layout params but
            // leaves attaching it to the list widget.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_shopping_mall_item, parent,false);

            ButterKnife.bind(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The params are set on every bind and are LinearLayout params, so the image's parent in
        // the row layout is expected to be a LinearLayout; the width fills the row and the height
        // is imageHeight.
        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        holder.ivShopPic.setLayoutParams(params);
        // Glide requests use the context from Commons, not mContext. The placeholder and the error
        // image are both icon_default, ALL disk caching keeps both the source and the transformed
        // image, and dontAnimate drops the fade-in.
        CommodityList commodityList = mList.get(position);
        //设置图片
        Glide.with(Commons.getContext())
                .load(commodityList.getThumbnail())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_default)
                        .error(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate())
                .into(holder.ivShopPic);
        //设置名称
        holder.tvShopName.setText(commodityList.getTitle());
        //设置兑换次数
        holder.tvChangeNumber.setText(commodityList.getEx_num() + Commons.getString(R.string.person_redeemed));
        //设置卖价
        holder.tvPrice.setText(commodityList.getPrice());
        return convertView;
    }

    /**
     * These fields are filled by ShoppingMallAdapter$ViewHolder_ViewBinding when getView calls
     * ButterKnife.bind.
     */
    class ViewHolder{

        @BindView(R.id.ivShopPic)
        ImageView ivShopPic;
        @BindView(R.id.tvShopName)
        TextView tvShopName;
        @BindView(R.id.tvChangeNumber)
        TextView tvChangeNumber;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(View view);
    }
}
