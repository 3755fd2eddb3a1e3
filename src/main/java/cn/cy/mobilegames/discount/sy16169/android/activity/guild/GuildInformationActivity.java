/*
 * Shows read-only guild details handed over through start. The caller puts a GuildDetails object
 * into the intent, and initData reads it back and fills the avatar, name, creation time,
 * introduction and manifesto views bound from the layout. The title bar's left button goes back,
 * the other title bar callbacks do nothing, and no presenter is created.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GuildDetails;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GuildInformationActivity extends BasePlatformActivity implements OnTitleBarListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ivGuildAvatar)
    ImageView ivGuildAvatar;
    @BindView(R.id.tvMyGuildName)
    TextView tvGuildName;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvGuildManifesto)
    TextView tvGuildManifesto;
    @BindView(R.id.tvGuildIntroduce)
    TextView tvGuildIntroduce;

    /**
     * GuildDetails goes in as a Serializable extra under the same key that initData reads, so both
     * key strings must stay identical.
     */
    public static void start(Activity activity, GuildDetails details) {
        Intent intent = new Intent(activity, GuildInformationActivity.class);
        intent.putExtra("guildDetails", details);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        // Defers entirely to the base check; the guild details extra itself is only read later, in
        // initData.
        return super.checkIntentExtras(extras);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Routes the title bar's left, title and right clicks to the three callbacks below.
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Expects the extra placed by start; the cast assumes a GuildDetails, and every line below
        // reads from it.
        GuildDetails details = (GuildDetails) getIntent().getSerializableExtra("guildDetails");

        // 头像、图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.guild_def_avatar)
                .error(R.drawable.guild_def_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundTransform(this))
                .dontAnimate();
        // Placeholder and error share the default guild avatar, so a loading image and a failed
        // URL look the same; dontAnimate keeps the rounded result from fading in.
        Glide.with(this).load(details.getHeadimgurl()).apply(options).into(ivGuildAvatar);

        tvGuildName.setText(details.getName());
        // Built as the localized label, a full-width colon, then the createtime value exactly as
        // returned, with no formatting applied.
        tvCreateTime.setText(getResources().getString(R.string.create_time) + "：" + details.getCreatetime());
        tvGuildIntroduce.setText(details.getIntroduce());
        tvGuildManifesto.setText(details.getManifesto());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_information;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onLeftClick(View v) {
        // The back arrow behaves the same as the system back button.
        onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // This screen uses no presenter, so the base class receives null.
        return null;
    }
}
