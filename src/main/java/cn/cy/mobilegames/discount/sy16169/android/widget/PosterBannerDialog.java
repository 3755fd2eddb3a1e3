/*
 * Full-width dialog that shows a list of banners in a pager and closes itself when an EventBus
 * event asks it to. onCreate sets the layout, registers the dialog with EventBus and then
 * configures the pager; cancel() undoes the registration. While registered, a
 * GuildSharePosterEvent whose isRefresh() is true cancels the dialog on the main thread.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildSharePosterEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;

import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterBannerDialog extends Dialog {

    private Context context;
    private List<AdBanner.BannerBean> bannerBean;
    BannerViewPager bannerViewPager;
    public PosterBannerDialog(Context context,List<AdBanner.BannerBean> bannerBean) {
        super(context, R.style.downloadDialog);
        this.context=context;
        this.bannerBean=bannerBean;
    }

    private void init(){
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setDimAmount(0.8f);
        bannerViewPager=(BannerViewPager) findViewById(R.id.bannerView);
        // Pages neither advance on their own nor show an indicator. The reveal width lets 40dp of
        // each neighbouring page show at either side, pages sit 20dp apart, and create() hands the
        // banner list to the pager.
        bannerViewPager.setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setPageStyle(8)
                .setOrientation(0)
                .setRevealWidth(DensityUtil.dip2px(context,40),DensityUtil.dip2px(context,40))
                .setAdapter(new ShareAdAdapter())
                .setPageMargin(DensityUtil.dip2px(context,20))
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {

                    }
                })
                .create(bannerBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DismissBanner(GuildSharePosterEvent event){
        if(event==null)return;
        if(event.isRefresh()){
            cancel();
        }
    }

    @Override
    public void cancel() {
        // Unregistering before super.cancel() stops further events from reaching a closed dialog,
        // including after the cancel that an event itself triggers.
        EventBus.getDefault().unregister(this);
        super.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before init(), whose findViewById calls would otherwise
        // return null.
        setContentView(R.layout.poster_banner_dialog);
        EventBus.getDefault().register(this);
        init();
    }
}
