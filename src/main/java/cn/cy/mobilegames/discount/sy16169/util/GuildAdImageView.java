/*
 * A ConvenientBanner page holder: createView builds one center-cropped ImageView per holder, and
 * updateUI loads the banner's picture into it with Glide.
 */
package cn.cy.mobilegames.discount.sy16169.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;

/**
 * 公会首页轮播图的一页：一张铺满的广告图。
 */
public class GuildAdImageView implements Holder<AdBanner.BannerBean> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Kept in a field because updateUI runs after createView on the same holder and loads into
        // this view.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, AdBanner.BannerBean data) {
        // icon_default shows while the picture loads and stays if loading fails.
        Glide.with(imageView)
                .load(data.getPic())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default).error(R.drawable.icon_default))
                .into(imageView);
    }
}
