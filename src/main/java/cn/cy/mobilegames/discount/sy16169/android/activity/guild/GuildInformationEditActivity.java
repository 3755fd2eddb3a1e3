/*
 * Shows a guild's avatar, background, name, manifesto and introduction for editing, and hands the
 * edited values back to the caller. The starting values arrive as intent extras and are read in
 * initData. Each edit button opens a sub-screen with its own request code from 100 to 105.
 * onActivityResult matches that code, updates the view and the cached field, and asks the
 * presenter to save the change. The presenter answers through onGuildInforUpdateResult. Leaving by
 * back or by either title-bar button puts the cached fields into the result intent, so those
 * fields must match what onActivityResult stored.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameManageActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.GuildInfoEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGuildListAvatarEvent;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGuildListNameEvent;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.GuildInforUpdateContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.GuildInforUpdatePresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.OnTitleBarListener;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;
import cn.cy.mobilegames.discount.sy16169.util.statusbar.StatusBarUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuildInformationEditActivity extends BasePlatformActivity<GuildInforUpdateContract.GuildInforUpdatePresenter>
        implements GuildInforUpdateContract.GuildInforUpdateView, OnTitleBarListener {

    /**
     * Opens the editor with startActivity, so the caller gets no result back, and passes no image
     * URLs, so bgimgurl is null and the background shows guild_def_bg. gameList must be a
     * Serializable List implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static void start(Activity context,int id,String name,String manifesto,
                             String introduce,List<GameList> gameList){
        Intent intent = new Intent(context,GuildInformationEditActivity.class);
        intent.putExtra("guildId",id);
        intent.putExtra("name",name);
        intent.putExtra("manifesto",manifesto);
        intent.putExtra("introduce",introduce);
        intent.putExtra("gameList", (Serializable) gameList);
        context.startActivity(intent);
    }

    /**
     * This variant also passes both image URLs and returns a result. The edited values come back
     * to the caller's onActivityResult under this requestCode, with the keys written in
     * onBackPressed; there the game list key is selectGames, not gameList.
     */
    public static void startForResult(Activity context, int guildId, String headimgurl, String bgimgurl, String name, String manifesto,
                                      String introduce, List<GameList> gameList, int requestCode) {
        Intent intent = new Intent(context, GuildInformationEditActivity.class);
        intent.putExtra("guildId", guildId);
        intent.putExtra("headimgurl", headimgurl);
        intent.putExtra("bgimgurl", bgimgurl);
        intent.putExtra("name", name);
        intent.putExtra("manifesto", manifesto);
        intent.putExtra("introduce", introduce);
        intent.putExtra("gameList", (Serializable) gameList);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.btnBgEdit)
    LinearLayout btnBgEdit;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tvGuildManifesto)
    TextView tvGuildManifesto;
    @BindView(R.id.btnManifestoEdit)
    RelativeLayout btnManifestoEdit;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvJoinGames)
    TextView tvJoinGames;
    @BindView(R.id.tvGuildIntroduce)
    TextView tvGuildIntroduce;
    @BindView(R.id.btnIntroduceEdit)
    RelativeLayout btnIntroduceEdit;
    @BindView(R.id.head_iv)
    QMUIRadiusImageView head_iv;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.btnNameEdit)
    LinearLayout btnNameEdit;

    /**
     * These fields hold cached copies of the guild's editable values. They start from the intent
     * extras, each accepted sub-screen result overwrites one of them, and they are exactly what
     * the caller receives on exit.
     */
    private int guildId;
    private String headimgurl;
    private String bgimgurl;
    private String name;
    private String manifesto;
    private String introduce;
    private List<GameList> gameList;

    @Override
    protected GuildInforUpdateContract.GuildInforUpdatePresenter createPresenter() {
        return new GuildInforUpdatePresenter(this);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_information_edit;
    }

    @Override
    protected boolean checkIntentExtras(Bundle intent) {
        return super.checkIntentExtras(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing guildId falls back to 0, and every later update then sends "0" to the
        // presenter as the id.
        guildId = getIntent().getIntExtra("guildId",0);
        headimgurl = getIntent().getStringExtra("headimgurl");
        bgimgurl = getIntent().getStringExtra("bgimgurl");
        name = getIntent().getStringExtra("name");
        manifesto = getIntent().getStringExtra("manifesto");
        introduce = getIntent().getStringExtra("introduce");
        // This is an unchecked cast. The value is null if the extra was absent and stays null
        // until a game-selection result replaces it.
        gameList = (List<GameList>) getIntent().getSerializableExtra("gameList");
        CommonUtil.glide(this, headimgurl, R.drawable.guild_def_avatar,head_iv);
        // A null or failing bgimgurl shows guild_def_bg, because both placeholder and error use
        // it. Request code 101 in onActivityResult repeats these same request options, so a change
        // here must also be made there.
        Glide.with(this).load(bgimgurl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.guild_def_bg)
                        .error(R.drawable.guild_def_bg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(this,5))
                        .dontAnimate())
                .into(ivBg);
        tvGuildIntroduce.setText(introduce);
        tvGuildManifesto.setText(manifesto);
        tvName.setText(name);
    }

    /**
     * Each button opens a sub-screen with its own request code, which onActivityResult uses to
     * tell which value came back: 100 and 101 go to GuildAvatarActivity with mode 0 and 1, 102 and
     * 103 go to GuildManifestoActivity with mode 0 and 1, 104 is game selection, and 105 is the
     * name.
     */
    @OnClick({R.id.btnBgEdit, R.id.btnManifestoEdit, R.id.tvJoinGames, R.id.btnIntroduceEdit,
            R.id.btnNameEdit, R.id.tvUpdateAvatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBgEdit:
                GuildAvatarActivity.startResult(this,1,101);
                break;
            case R.id.btnManifestoEdit:
                // The editor starts from the text currently on screen, not from the cached field.
                GuildManifestoActivity.startResult(this,0,tvGuildManifesto.getText().toString(),102);
                break;
            case R.id.tvJoinGames:
                // Passes the current selection and the guild id. The chosen games come back under
                // the key selectGames.
                Intent intent = new Intent(this, GameManageActivity.class);
                intent.putExtra("selectedGamesByGuildManage", (Serializable) gameList);
                intent.putExtra("guildId", guildId);
                startActivityForResult(intent,104);
                break;
            case R.id.btnIntroduceEdit:
                GuildManifestoActivity.startResult(this,1,tvGuildIntroduce.getText().toString(),103);
                break;
            case R.id.btnNameEdit:
                GuildNameActivity.startResult(this,0,tvName.getText().toString(),105);
                break;
            case R.id.tvUpdateAvatar:
                GuildAvatarActivity.startResult(this,0,100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen, or one that returns no data, changes nothing.
        if(resultCode == RESULT_OK &&data != null){
            if (requestCode == 100){
                String site = data.getStringExtra("site");
                String path = data.getStringExtra("path");
                // The view and the URL returned to the caller use site + path, but the presenter
                // receives only path, with field code 1.
                headimgurl = site + path;
                CommonUtil.glide(this, headimgurl, R.drawable.guild_def_avatar,head_iv);
                // Posted 500 ms later on a Handler tied to the main looper. Because the event is
                // sticky, subscribers that register after the post still get it. The lambda reads
                // headimgurl when it runs, not when it is posted.
                new Handler().postDelayed(() -> EventBus.getDefault().postSticky(new RefreshGuildListAvatarEvent(true, headimgurl)),500);
                presenter.getGuildInforUpdate(String.valueOf(guildId),1,path);
            }else if (requestCode == 101){
                String site = data.getStringExtra("site");
                String path = data.getStringExtra("path");
                bgimgurl = site + path;
                Glide.with(this).load(site + path)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.guild_def_bg)
                                .error(R.drawable.guild_def_bg)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new RoundTransform(this,5))
                                .dontAnimate())
                        .into(ivBg);
                // Same split as request 100: the full URL is displayed, and only path is saved,
                // with field code 2.
                presenter.getGuildInforUpdate(String.valueOf(guildId),2,path);
            }else if (requestCode == 102){
                String text = data.getStringExtra("text");
                manifesto = text;
                tvGuildManifesto.setText(text);
                presenter.getGuildInforUpdate(String.valueOf(guildId),3,text);
            }else if (requestCode == 103){
                String text = data.getStringExtra("text");
                introduce = text;
                tvGuildIntroduce.setText(text);
                presenter.getGuildInforUpdate(String.valueOf(guildId),4,text);
            }else if (requestCode == 104){
                // Only the cached list is replaced and no presenter call is made. A result without
                // the extra sets the list to null.
                gameList = (List<GameList>) data.getSerializableExtra("selectGames");
            }else if (requestCode == 105){
                String text = data.getStringExtra("text");
                name = text;
                tvName.setText(text);
                presenter.getGuildInforUpdate(String.valueOf(guildId),5,text);
                // The name event reads the name field 500 ms later, when it runs, so a newer name
                // set in between would be the one sent.
                new Handler().postDelayed(() -> EventBus.getDefault().postSticky(new RefreshGuildListNameEvent(true, name)),500);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with every cached field even when nothing was edited. onRightClick
        // builds the identical intent, so the two must be changed together.
        Intent intent = new Intent();
        intent.putExtra("headimgurl", headimgurl);
        intent.putExtra("bgimgurl", bgimgurl);
        intent.putExtra("name", name);
        intent.putExtra("manifesto", manifesto);
        intent.putExtra("introduce", introduce);
        intent.putExtra("selectGames", (Serializable) gameList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGuildInforUpdateResult(boolean result) {
        if (!result){
            ToastUtil.showShortToast(this,getResources().getString(R.string.fail_to_edit));
        }else{
            EventBus.getDefault().postSticky(new GuildInfoEvent(true));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onLeftClick(View v) {

        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("headimgurl", headimgurl);
        intent.putExtra("bgimgurl", bgimgurl);
        intent.putExtra("name", name);
        intent.putExtra("manifesto", manifesto);
        intent.putExtra("introduce", introduce);
        intent.putExtra("selectGames", (Serializable) gameList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
