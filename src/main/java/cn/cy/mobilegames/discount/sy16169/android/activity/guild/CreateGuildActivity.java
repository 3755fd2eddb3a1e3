/*
 * Shows a form for founding a guild: avatar and background images, a name, a manifesto, an
 * introduction and a list of games. Each picker is a separate activity launched for a result under
 * request codes 100 to 104, and onActivityResult stores the returned value in a field and updates
 * the matching view. createGuild checks those fields in a fixed order, joins the chosen game ids
 * and hands everything to the presenter with the create button disabled. The presenter answers
 * through createGuildSuccess, which closes the screen, or createGuildFail, which lets the user try
 * again.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameListActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.keywordfilter.WordFilter;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.CreateGuildContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CreateGuild;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.CreateGuildPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.RoundTransform;
import cn.cy.mobilegames.discount.sy16169.common.Commons;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CreateGuildActivity extends BasePlatformActivity<CreateGuildContract.CreateGuildPresenter> implements CreateGuildContract.CreateGuildView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvAvatarTitle)
    TextView tvAvatarTitle;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvBgTitle)
    TextView tvBgTitle;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;
    @BindView(R.id.etGuildName)
    EditText etGuildName;
    @BindView(R.id.tvManifestoTitle)
    TextView tvManifestoTitle;
    @BindView(R.id.tvManifestoHint)
    TextView tvManifestoHint;
    @BindView(R.id.tvIntroduceTitle)
    TextView tvIntroduceTitle;
    @BindView(R.id.tvIntroduceHint)
    TextView tvIntroduceHint;
    @BindView(R.id.lyGames)
    LinearLayout lyGames;
    @BindView(R.id.btnCreate)
    Button btnCreate;
    @BindView(R.id.btnManifesto)
    RelativeLayout btnManifesto;
    @BindView(R.id.btnIntroduce)
    RelativeLayout btnIntroduce;

    /**
     * Read from the "guildId" extra in initData; stays null when the screen is opened through the
     * one-argument start.
     */
    private String guildId;

    /**
     * Hold only the path part returned by the image picker, not the full address; they stay empty
     * strings and are sent as such if no image was chosen.
     */
    private String avatarUrl = "";
    private String bgUrl = "";
    /**
     * Null until the text editor returns a result, which createGuild treats the same as empty.
     */
    private String manifestoContent;
    private String introduceContent;
    /**
     * Replaced wholesale by each game-selection result and passed to GameListActivity whenever the
     * add tile is tapped.
     */
    private List<GameList> selectGames = new ArrayList<>();

    public static void start(Activity context) {
        Intent starter = new Intent(context, CreateGuildActivity.class);
        context.startActivity(starter);
    }

    /**
     * Puts the guild id under the same "guildId" key that initData reads.
     */
    public static void start(Activity context, String guildId) {
        Intent starter = new Intent(context, CreateGuildActivity.class);
        starter.putExtra("guildId", guildId);
        context.startActivity(starter);
    }

    @Override
    protected boolean checkIntentExtras(Bundle savedInstanceState) {
        return super.checkIntentExtras(savedInstanceState);
    }

    @Override
    protected CreateGuildContract.CreateGuildPresenter createPresenter() {
        return new CreateGuildPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_guild;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Places the add-games tile in the still empty game container before any game has been
        // chosen.
        initAddView();
        guildId = getIntent().getStringExtra("guildId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler for this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * All five clickable views share this handler; the view id picks the branch.
     */
    @OnClick({R.id.ivAvatar, R.id.ivBg, R.id.btnCreate, R.id.btnManifesto, R.id.btnIntroduce})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivAvatar:
                // The second argument is 0 for the avatar and 1 for the background, and the
                // request codes 100 and 101 tell onActivityResult which image came back.
                GuildAvatarActivity.startResult(this, 0, 100);
                break;
            case R.id.ivBg:
                GuildAvatarActivity.startResult(this, 1, 101);
                break;
            case R.id.btnManifesto:
                // Passes the text currently shown for the manifesto (mode 0) or the introduction
                // (mode 1) as the starting text, under request codes 102 and 103.
                GuildManifestoActivity.startResult(this, 0, tvManifestoHint.getText().toString(), 102);
                break;
            case R.id.btnIntroduce:
                GuildManifestoActivity.startResult(this, 1, tvIntroduceHint.getText().toString(), 103);
                break;
            case R.id.btnCreate:
                createGuild();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, leaving the earlier choice in
        // place.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 100) {
                String site = data.getStringExtra("site");
                // The preview loads the site extra followed by the path extra as one address, but
                // only the path is kept and later sent to the presenter.
                avatarUrl = data.getStringExtra("path");
                Glide.with(this)
                    .load(site + avatarUrl)
                    .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_default)
                        .error(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(this))
                        .dontAnimate())
                    .into(ivAvatar);
            } else if (requestCode == 101) {
                String site = data.getStringExtra("site");
                // Same handling as the avatar branch, with the path kept in bgUrl and the preview
                // shown in ivBg.
                bgUrl = data.getStringExtra("path");
                Glide.with(this)
                    .load(site + bgUrl)
                    .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_default)
                        .error(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new RoundTransform(this))
                        .dontAnimate())
                    .into(ivBg);
            } else if (requestCode == 102) {
                // The returned text becomes both the value sent on create and the shown hint, so
                // reopening the editor starts from it.
                manifestoContent = data.getStringExtra("text");
                tvManifestoHint.setText(manifestoContent);
            } else if (requestCode == 103) {
                introduceContent = data.getStringExtra("text");
                tvIntroduceHint.setText(introduceContent);
            } else if (requestCode == 104) {
                // Unchecked cast of the serializable extra; the new list replaces the old
                // selection before the rows are rebuilt.
                selectGames = (List<GameList>) data.getSerializableExtra("selectGames");
                addGamesLayout();
            }
        }
    }

    /**
     * Rebuilds the game container from scratch: removes every child, adds one row per selected
     * game with its logo and name, then appends the add tile again so it always sits last; for two
     * games the container ends with three children.
     */
    private void addGamesLayout() {
        removeAllGamesView();
        for (int i=0;i<selectGames.size();i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.activity_create_guild_games_item, null);
            ImageView ivLogo = view.findViewById(R.id.ivLogo);
            TextView tvName = view.findViewById(R.id.tvName);
            // Uses the context from Commons.getContext() for the logo load, unlike the
            // activity-bound image loads in onActivityResult.
            Glide.with(Commons.getContext())
                .load(selectGames.get(i).getLogo())
                .apply(new RequestOptions()
                    .placeholder(R.drawable.icon_default)
                    .error(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate())
                .into(ivLogo);
            tvName.setText(selectGames.get(i).getName());
            lyGames.addView(view);
        }
        initAddView();
    }

    /**
     * Inflates the add tile and appends it to the container; tapping its button opens
     * GameListActivity with the current selection under request code 104.
     */
    private void initAddView(){
        View view = LayoutInflater.from(this).inflate(R.layout.activity_create_guild_games_item_add, null);
        view.findViewById(R.id.btnAddGames).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameListActivity.startForResult(CreateGuildActivity.this,selectGames,104);
            }
        });
        lyGames.addView(view);
    }

    private void removeAllGamesView(){
        // Guards against the container field not being bound yet.
        if(lyGames != null){
            lyGames.removeAllViews();
        }
    }

    /**
     * Validates in this order: name, sensitive words in the name, manifesto, introduction,
     * selected games; only the first failing check shows a toast, and nothing is sent.
     */
    private void createGuild() {
        // Trimming makes a name of only spaces count as empty.
        String name = etGuildName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtil.showShortToast(CreateGuildActivity.this,getResources().getString(R.string.please_enter_guild_name));
        }else{
            // A true result from WordFilter.isFilterJk rejects the name with the sensitive-word
            // message.
            if(WordFilter.isFilterJk(name)){
                ToastUtil.showShortToast(CreateGuildActivity.this,getResources().getString(R.string.word_sensitive));
            }else {
                if(TextUtils.isEmpty(manifestoContent)){
                    ToastUtil.showShortToast(CreateGuildActivity.this,getResources().getString(R.string.please_enter_guild_declaration));
                }else {
                    if(TextUtils.isEmpty(introduceContent)){
                        ToastUtil.showShortToast(CreateGuildActivity.this,getResources().getString(R.string.please_enter_the_guild_profile));
                    }else{
                        if(selectGames == null || selectGames.size() == 0){
                            ToastUtil.showShortToast(CreateGuildActivity.this,getResources().getString(R.string.please_choose_to_enter_the_game));
                        }else{
                            // comma-separated ids of the selected games
                            StringBuffer gameIds = new StringBuffer();
                            // The comma is written after every id but the last, so ids 5, 8 and 13
                            // give "5,8,13" and a single id gives just "5".
                            for (int i=0;i<selectGames.size();i++){
                                gameIds.append(selectGames.get(i).getId());
                                if(i != selectGames.size()-1){
                                    gameIds.append(",");
                                }
                            }
                            // Stays disabled until the presenter reports back, so a second tap
                            // cannot send another create request meanwhile.
                            btnCreate.setEnabled(false);
                            // Avatar and background may still be empty strings here; no check
                            // above requires them.
                            presenter.createGuild(avatarUrl,bgUrl,name,manifestoContent, introduceContent, gameIds.toString());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void createGuildSuccess(CreateGuild createGuild) {
        // Re-enables the button before closing the screen with a success message.
        btnCreate.setEnabled(true);
        ToastUtil.showShortToast(this, getResources().getString(R.string.created_successfully));
        finish();
    }

    @Override
    public void createGuildFail(String msg) {
        // Re-enables the button so the user can correct the input and retry; the message comes
        // from the presenter unchanged.
        btnCreate.setEnabled(true);
        ToastUtil.showShortToast(CreateGuildActivity.this, msg);
    }
}
