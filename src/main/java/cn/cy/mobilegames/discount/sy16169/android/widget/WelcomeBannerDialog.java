/*
 * Popup that shows the first banner's picture and, on a tap, opens a screen chosen by that
 * banner's type. The dialog cannot be dismissed by touch or key, so only the close image ends it.
 * A tap on the picture or the go-to image starts the matching activity but leaves the dialog open.
 * Only index 0 of the list is ever read, so the list must not be empty.
 */
package cn.cy.mobilegames.discount.sy16169.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GiftDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.WebViewActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.AdBanner;
import cn.cy.mobilegames.discount.sy16169.android.util.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class WelcomeBannerDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private ImageView ivPic;
    private ImageView ivParticipate;
    private ImageView ivClose;
    private List<AdBanner.BannerBean> bannerBean;

    /**
     * The list is kept as given; init() calls get(0), which throws on an empty list.
     */
    public WelcomeBannerDialog(Context context,  List<AdBanner.BannerBean> bannerBean) {
        super(context, R.style.downloadDialog);
        this.context = context;
        this.bannerBean = bannerBean;
    }

    /**
     * Must run after setContentView, since it looks up views from that layout.
     */
    private void init() {
        Window window = getWindow();
        window.setLayout(DisplayUtils.getScreenSize(context, DisplayUtils.ScreenEnum.WIDTH) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Non-cancelable plus a key listener that consumes every key, including back, so only the
        // close image can close the dialog.
        setCancelable(false);
        setOnKeyListener((dialog, keyCode, event) -> {
            return true;
        });

        ivPic = findViewById(R.id.ivPic);
        ivParticipate = findViewById(R.id.ivGoTo);
        ivClose = findViewById(R.id.ivClose);

        // Caches both the source and the decoded image on disk and shows the picture without a
        // fade.
        Glide.with(context).load(bannerBean.get(0).getPic())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()).into(ivPic);

        ivPic.setOnClickListener(this);
        ivParticipate.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPic:
            case R.id.ivGoTo:
                // Types 1 and 3 parse the id with Integer.valueOf, which throws on text that is
                // not a number. Types 1, 3 and 4 cast the context to Activity, so the dialog must
                // be built with an Activity.
                if (bannerBean.get(0).getType()== 1){
                    if (!TextUtils.isEmpty(bannerBean.get(0).getId())){
                        GuildInfoActivity.start((Activity) context, Integer.valueOf(bannerBean.get(0).getId()));
                    }
                }else if (bannerBean.get(0).getType()== 2){
                    // Type 2 passes the id string as it is, with no empty check.
                    GameDetailsActivity.start(context, bannerBean.get(0).getId());
                }else if (bannerBean.get(0).getType()== 3){
                    if (!TextUtils.isEmpty(bannerBean.get(0).getId())){
                        GiftDetailsActivity.start((Activity) context, Integer.valueOf(bannerBean.get(0).getId()), 0);
                    }
                }else if (bannerBean.get(0).getType()== 4){
                    //H5
                    WebViewActivity.start((Activity) context,bannerBean.get(0).getText(),bannerBean.get(0).getUrl());
                } else if (bannerBean.get(0).getType() == 5){

                }
                // Type 5 and any other type value reach this point with no action taken.
                break;
            case R.id.ivClose:
                // cancel() rather than dismiss() also calls any OnCancelListener set on the
                // dialog.
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_banner_dialog);
        init();
    }

}
