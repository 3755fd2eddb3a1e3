/*
 * Shows the guild rule description for the "key" extra, either as a scrollable image or as a
 * video. initData asks GuildManager for the rules, and both outcomes become Messages for handler.
 * The handler applies the result through setUi or toasts the error text. The screen uses no
 * presenter. Playback pauses in onPause, and back presses go to the media player manager first.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.GuildManager;
import cn.cy.mobilegames.discount.sy16169.android.model.RuleDescription;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ThemeStyleUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.ui.ControlPanel;

/**
 * 公会详情 公会说明
 */
public class RuleDescriptionActivity extends BasePlatformActivity implements OnTitleBarListener {

    /**
     * These fields are filled by RuleDescriptionActivity_ViewBinding, so they must stay
     * non-private.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.picView)
    ScrollView picView;

    @BindView(R.id.mVideoView)
    VideoView mVideoView;
    /**
     * The lookup key passed to GuildManager.getRules.
     */
    private String key;
    /**
     * Created only when a video description arrives.
     */
    private ControlPanel controlPanel;

    public static void start(Activity activity, String key) {
        Intent intent = new Intent(activity, RuleDescriptionActivity.class);
        intent.putExtra("key", key);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ThemeStyleUtils.setStatusBar(this, getResources().getColor(R.color.white));
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        key = getIntent().getStringExtra("key");
        // Both outcomes go through handler. It was built with the no-argument constructor while
        // the activity was being created, so its messages run on that thread's looper and not on
        // the callback's thread.
        GuildManager.instance().getRules(key, new DataSource.Callback<SuperResult<RuleDescription>>() {
            @Override
            public void onDataLoaded(SuperResult<RuleDescription> data) {
                Message message = new Message();
                message.what = 1;
                // getData may be null, and setUi ignores a null description.
                message.obj = data.getData();
                handler.sendMessage(message);
            }

            @Override
            public void onDataFailure(ErrorMessage e) {
                Message message = new Message();
                message.what = 0;
                // The error text is posted as the message object and shown as a long toast.
                message.obj = e.getMsg();
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the player manager reports that it handled the press, the activity stays open.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback while the screen is not in the foreground.
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule_description;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // A null presenter, because data comes straight from GuildManager.
        return null;
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        return super.checkIntentExtras(extras);
    }

    /**
     * Code 1 means a loaded RuleDescription and code 0 an error string. Other codes are ignored,
     * and so is every answer that arrives after the screen is destroyed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) return;
            switch (msg.what) {
                case 1:
                    // Only code 1 carries a RuleDescription, which onDataLoaded put in obj.
                    RuleDescription description = (RuleDescription) msg.obj;
                    setUi(description);
                    break;
                case 0:
                    ToastUtils.showLongToast((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * Type 1 shows the image area and hides the video, and type 2 does the reverse. Any other
     * type, or a null description, leaves both views as the layout set them.
     */
    private void setUi(RuleDescription description) {
        if (description != null) {
            if (description.getType() == 1) {
                picView.setVisibility(View.VISIBLE);
                mVideoView.setVisibility(View.GONE);
                // SIZE_ORIGINAL asks Glide for the image at its own size rather than scaled to the
                // view, so a tall picture can scroll inside picView. The drawable is set by hand
                // in onResourceReady. DiskCacheStrategy.ALL caches both the source and the decoded
                // result.
                Glide.with(this)
                        .load(description.getUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.guild_def_avatar)
                                .error(R.drawable.guild_def_avatar)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                        ).into(new SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivPic.setImageDrawable(resource);
                    }
                });
            } else if (description.getType() == 2) {
                picView.setVisibility(View.GONE);
                mVideoView.setVisibility(View.VISIBLE);
                // A new control panel is built each time a video description is applied, and its
                // start button gets the app's play icon.
                controlPanel = new ControlPanel(this);
                ImageView imageView = controlPanel.findViewById(R.id.start);
                imageView.setImageResource(R.mipmap.icon_home_video_play);
                mVideoView.setControlPanel(controlPanel);
                // The video starts playing as soon as its URL is set, without waiting for a tap.
                mVideoView.setUp(description.getUrl());
                mVideoView.start();

            }

        }
    }
}
