/*
 * Shows the user's avatar and display name above a QR image drawn from a URL, and a share button
 * opens the guild share screen. start packs the guild id and the URL into the intent as extras.
 * initViews reads them back, takes the user details from Session, and renders the code into an
 * image view.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildShareActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.ZXingUtils;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.DensityUtil;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MyQrCodeActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.ivAvatar)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.btnShare)
    QMUIRoundButton btnShare;
    @BindView(R.id.ivCode)
    ImageView ivCode;

    /**
     * 工会id
     */
    private String guildId;

    /**
     * 二维码路径
     */
    private String codeUrl;

    /**
     * The extra keys here must match the ones initViews reads.
     */
    public static void start(Activity activityFrom, String guildId, String codeUrl) {
        Intent starter = new Intent(activityFrom, MyQrCodeActivity.class);
        starter.putExtra("guildId", guildId);
        starter.putExtra("codeUrl",codeUrl);
        activityFrom.startActivity(starter);
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtil.setTranslucentStatus(this);
        mTitleBar.setOnTitleBarListener(this);
        guildId = getIntent().getStringExtra("guildId");
        codeUrl = getIntent().getStringExtra("codeUrl");
        Session session = Session.get(this);
        tvName.setText(session.getUserName());
        CommonUtil.glide(this, session.getUserLogo(), R.drawable.admin_page_default_head, ivAvatar);
        // This replaces the name set two lines above. The nickname is shown when it is non-empty,
        // otherwise the user name.
        tvName.setText(TextUtils.isEmpty(session.getNickName()) ? session.getUserName() : session.getNickName());
        // The code is rendered as a square bitmap, 329 dp per side converted to pixels, so its
        // pixel size follows the screen density.
        Bitmap logoBitmap = ZXingUtils.createQRImage(codeUrl, DensityUtil.dip2px(this, 329), DensityUtil.dip2px(this, 329));
        ivCode.setImageBitmap(logoBitmap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @OnClick(R.id.btnShare)
    public void onViewClicked() {
        // The share screen receives the guild id from the intent, not the QR URL.
        GuildShareActivity.start(this, guildId);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }
}
