/*
 * Binds one AdBanner.BannerBean into a banner page that acts as a shareable poster. Glide loads
 * the picture, and a QR code image is generated from the entry's QR URL. The save button renders
 * the whole rootView, picture and code together, into a bitmap and stores it as a JPEG. The cancel
 * button only posts an event for whichever subscriber handles it.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildSharePosterEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.android.util.ZXingUtils;
import cn.cy.mobilegames.discount.sy16169.common.utils.Utils;
import cn.cy.mobilegames.discount.sy16169.util.DrawableHelper;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhpan.bannerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class AdViewHolder extends BaseViewHolder<AdBanner.BannerBean> {

    public AdViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(AdBanner.BannerBean data, int position, int pageSize) {
        ImageView ivPic = (ImageView) findView(R.id.ivPic);
        ImageView ivQrCode = (ImageView) findView(R.id.ivQrCode);
        View rootView = findView(R.id.rootView);
        QMUIRoundButton btnSave = (QMUIRoundButton) findView(R.id.btnSave);
        QMUIRoundButton btnCancel = (QMUIRoundButton) findView(R.id.btnCancel);

        btnSave.setChangeAlphaWhenPress(true);
        btnCancel.setChangeAlphaWhenPress(true);

        // The code is regenerated at 200 by 200 pixels on each bind, so a recycled page shows the
        // code for the entry it now holds.
        ivQrCode.setImageBitmap(ZXingUtils.createQRImage(data.getQr_url(), 200, 200));
        Glide.with(ivPic).load(data.getPic()).into(ivPic);
        btnSave.setOnClickListener(view -> {
            // The bitmap is taken from rootView at click time, so it holds whatever the picture
            // and QR views display at that moment.
            Bitmap bitmap = DrawableHelper.createBitmapFromView(rootView);
            // The millisecond timestamp gives saves made in different milliseconds distinct file
            // names, so they do not overwrite each other.
            FileUtils.saveBitmap(Utils.context(), bitmap, "poster_" + System.currentTimeMillis() + ".jpg");
        });

        btnCancel.setOnClickListener(view -> {
            // It is posted as a sticky event, so a subscriber that registers after this call still
            // receives the latest GuildSharePosterEvent.
            EventBus.getDefault().postSticky(new GuildSharePosterEvent(true));
        });
    }

}
