/*
 * Supplies the pages of a banner carousel. Each page inflates the guild share ad layout and is
 * wrapped in an AdViewHolder.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.view.View;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;

import com.zhpan.bannerview.BaseBannerAdapter;

public class ShareAdAdapter extends BaseBannerAdapter<AdBanner.BannerBean, AdViewHolder> {
    @Override
    protected void onBind(AdViewHolder holder, AdBanner.BannerBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public AdViewHolder createViewHolder(View itemView, int viewType) {
        return new AdViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.guild_share_item_ad;
    }
}
