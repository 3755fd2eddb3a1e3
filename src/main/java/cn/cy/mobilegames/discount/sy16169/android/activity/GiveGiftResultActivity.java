/*
 * Shows the result of a gift order: the signed-in user's avatar and masked user name above a line
 * saying one gift was given, with a back button and a share button. start() puts the GiftOrder
 * into the intent, and initData() reads it back. The share click later reads the share fields of
 * that order. The views come from the ButterKnife bindings that match the annotated fields.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GiftOrder;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildShare;
import cn.cy.mobilegames.discount.sy16169.android.widget.GuildSharePop;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.presenter.BasePresenter;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 赠送大礼结果
 */
public class GiveGiftResultActivity extends BasePlatformActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.btnShare)
    QMUIRoundButton btnShare;
    @BindView(R.id.root)
    RelativeLayout root;
    private GiftOrder giftOrder;
    @BindView(R.id.ivAvatar)
    QMUIRadiusImageView ivAvatar;

    /**
     * The extra key "giftOrder" must match the key read in initData(), where the value is read
     * back with getSerializableExtra.
     */
    public static void start(Context context, GiftOrder giftOrder) {
        Intent intent = new Intent(context, GiveGiftResultActivity.class);
        intent.putExtra("giftOrder", giftOrder);
        context.startActivity(intent);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // The screen never calls its presenter, so a plain BasePresenter for this view is enough.
        return new BasePresenter<>(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // This is null if the activity was opened without the extra. The share click handler below
        // reads it.
        giftOrder = (GiftOrder) getIntent().getSerializableExtra("giftOrder");

        Session session = Session.get(this);
        // The default head image is shown while the logo loads and if it fails. dontAnimate turns
        // off the transition when the image arrives.
        Glide.with(this).load(session.getUserLogo())
                .apply(new RequestOptions().placeholder(R.drawable.admin_page_default_head)
                        .error(R.drawable.admin_page_default_head)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate())
                .into(ivAvatar);

        String acc = session.getUserName();
        // Keeps the first three and last three characters, e.g. "13812345678" becomes
        // "138****678". A name shorter than three characters is shown as it is.
        if (acc.length() >= 3) acc=acc.substring(0,3)+"****"+acc.substring(acc.length()-3,acc.length());
        // Html.fromHtml draws the count "1" in the accent colour. The text reads masked name, then
        // the submit string, then the count, then the gift string, e.g. "138****678" followed by
        // the translated words.
        tvUserInfo.setText(Html.fromHtml(acc+getResources().getString(R.string.submit)+"<font color= '#23CAB2'>" + 1 + "</font> "+getResources().getString(R.string.a_gift)));

        ivBack.setOnClickListener(v->finish());
        // Copies the order's logo, content, title and URL into a GuildShare and opens the share
        // popup anchored on the root layout.
        btnShare.setOnClickListener(v->{

            GuildShare data=new GuildShare();
            data.setSharelogo(giftOrder.getShare_logo());
            data.setSharecontent(giftOrder.getShare_content());
            data.setSharetitle(giftOrder.getShare_title());
            data.setShareouturl(giftOrder.getShare_url());
            GuildSharePop pop=new GuildSharePop();
            // The label and icon arrays are parallel by index: 0 is WeChat moments, 1 WeChat
            // friends, 2 QQ and 3 Qzone. Both arrays must change together.
            pop.setSharePlatform(new int[]{R.string.wechat_circle_of_friends,R.string.wechat_friends,R.string.mobile_phone_qq,R.string.qzone},
                    new int[]{R.drawable.icon_wechat_friends,R.drawable.icon_wechat,R.drawable.icon_qq,R.drawable.icon_qzone});
            pop.show(this,root,data);
        });


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent once the base activity's setup has run.
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_gift_result;
    }
}
