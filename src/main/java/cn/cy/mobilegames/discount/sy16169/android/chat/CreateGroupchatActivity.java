/*
 * Lets the user fill in a new group chat (avatar, name, rules and a list of games) and submits it
 * through the presenter. Avatar and game choices come back from other screens via onActivityResult
 * under request codes 100 and 104, which update avatarUrl and selectGames and redraw their views.
 * createGroup validates the inputs in a fixed order and stops at the first failure with a toast.
 * It then joins the chosen game ids and passes them to the presenter with the session's user id
 * and token, the guild id and the type. When the presenter reports success through onCreateGroup,
 * a refresh event is posted on the default EventBus and the screen closes.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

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
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildAvatarActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshTeamEvent;
import cn.cy.mobilegames.discount.sy16169.android.keywordfilter.WordFilter;
import cn.cy.mobilegames.discount.sy16169.android.mvp.contract.chat.CreatChatGroupContract;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.mvp.presenter.chat.CreatChatGroupPresenter;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.utils.ToastUtils;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.ToastUtil;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupchatActivity extends BasePlatformActivity<CreatChatGroupContract.Presenter> implements CreatChatGroupContract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rlAvatarTitle)
    RelativeLayout rlAvatarTitle;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNameTitle)
    TextView tvNameTitle;
    @BindView(R.id.etChatName)
    EditText etChatName;
    @BindView(R.id.etChatrule)
    EditText etChatrule;
    @BindView(R.id.tvManifestoTitle)
    TextView tvManifestoTitle;
    @BindView(R.id.lyGames)
    LinearLayout lyGames;
    @BindView(R.id.btnCreate)
    Button btnCreate;
    @BindView(R.id.btnManifesto)
    RelativeLayout btnManifesto;

    /**
     * type and guildId are only set when the screen is launched through the three-argument start;
     * otherwise type stays null and guildId stays 0, and both are still passed to the presenter.
     */
    private String type;
    private int guildId;
    /**
     * Relative avatar path returned by the picker; it stays empty until one is chosen, which
     * createGroup treats as missing.
     */
    private String avatarUrl = "";
    private Session mSession;

    /**
     * Current game choice; it is replaced wholesale by the list returned from the game screen and
     * is used both to draw rows and to build the id string.
     */
    private List<GameList> selectGames = new ArrayList<>();


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreateGroupchatActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int guildId, String type) {
        Intent intent = new Intent(activity, CreateGroupchatActivity.class);
        intent.putExtra("guildId", guildId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        if (extras != null) {
            guildId = extras.getInt("guildId", 0);
            type = extras.getString("type");
        }
        return super.checkIntentExtras(extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rlAvatarTitle, R.id.btnCreate, R.id.btnManifesto})
    public void onViewClick(View v) {
        int id = v.getId();
        // Request code 100 here must match the one checked in onActivityResult.
        if (id == R.id.rlAvatarTitle) {
            GuildAvatarActivity.startResult(CreateGroupchatActivity.this, 2, 100);
        } else if (id == R.id.btnCreate) {
            createGroup();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_groupchat;
    }

    @Override
    protected CreatChatGroupContract.Presenter createPresenter() {
        return new CreatChatGroupPresenter(this);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);

        // createGroup reads the user id and token from this session.
        mSession = Session.get(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // At first the games area holds only the add button.
        initAddView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and results without data are ignored, which leaves the previous avatar
        // and games unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {//头像返回
                // The picker returns a base site and a relative path separately: the image is
                // shown from site plus path, but only the path is kept for submission.
                String basePath = data.getStringExtra("site");
                avatarUrl = data.getStringExtra("path");
                CommonUtil.glide(CreateGroupchatActivity.this, basePath + avatarUrl, R.drawable.guild_def_avatar, ivAvatar);
            } else if (requestCode == 104) {//游戏
                // The returned list replaces the old one; the cast relies on the game screen
                // putting a List of GameList under this key.
                selectGames = (List<GameList>) data.getSerializableExtra("selectGames");
                addGamesLayout();
            }
        }
    }

    /**
     * 动态添加游戏列表视图
     */
    private void addGamesLayout() {
        // Clearing first and re-adding the add button at the end keeps exactly one add button,
        // always placed after the game rows.
        removeAllGamesView();

        for (int i = 0; i < selectGames.size(); i++) {
            // Each row is inflated without a parent, so the LinearLayout's default layout params
            // apply when the row is added.
            View view = LayoutInflater.from(this).inflate(R.layout.item_create_group_games, null);

            QMUIRadiusImageView ivLogo = view.findViewById(R.id.ivLogo);
            TextView tvName = view.findViewById(R.id.tvName);

            CommonUtil.glide(this, selectGames.get(i).getLogo(), R.drawable.guild_def_avatar, ivLogo);
            tvName.setText(selectGames.get(i).getName());

            lyGames.addView(view);
        }
        initAddView();
    }

    /**
     * 最后一个 add 视图
     */
    private void initAddView() {
        //添加按钮
        View view = LayoutInflater.from(this).inflate(R.layout.activity_create_guild_games_item_add, null);
        // Sends the current selection with request code 104, so the result lands in the 104 branch
        // of onActivityResult.
        view.findViewById(R.id.btnAddGames).setOnClickListener(v -> {
            GroupchatGameManageActivity.start(CreateGroupchatActivity.this, selectGames, "", 104, 0);
        });
        lyGames.addView(view);
    }

    /**
     * 移除动态视图
     */
    private void removeAllGamesView() {
        if (lyGames != null) {
            lyGames.removeAllViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建群聊
     */
    private void createGroup() {
        // Name and rules are trimmed, so input made only of spaces counts as empty.
        String gname = etChatName.getText().toString().trim();
        String slogan = etChatrule.getText().toString().trim();

        // The checks run in the order avatar, name, name word filter, rules, rules word filter,
        // games; only the first one that fails is reported.
        if (TextUtils.isEmpty(avatarUrl)) {
            ToastUtil.showShortToast(CreateGroupchatActivity.this, getResources().getString(R.string.please_select_a_group_avatar));
            return;
        }

        if (TextUtils.isEmpty(gname)) {
            ToastUtil.showShortToast(CreateGroupchatActivity.this, getResources().getString(R.string.please_enter_a_group_name));
            return;
        }
        if (WordFilter.isFilterJk(gname)) {
            ToastUtil.showShortToast(CreateGroupchatActivity.this, getResources().getString(R.string.word_sensitive));
            return;
        }

        if (TextUtils.isEmpty(slogan)) {
            ToastUtil.showShortToast(CreateGroupchatActivity.this, getResources().getString(R.string.please_enter_group_rules));
            return;
        }
        if (WordFilter.isFilterJk(slogan)) {
            ToastUtil.showShortToast(CreateGroupchatActivity.this, getResources().getString(R.string.word_sensitive));
            return;
        }

        // The null check covers a result list that arrived as null from the game screen.
        if (selectGames == null || selectGames.size() == 0) {
            ToastUtil.showShortToast(CreateGroupchatActivity.this, getResources().getString(R.string.please_choose_to_enter_the_game));
            return;
        }

        // Joins the game ids with commas and no trailing separator: ids 3, 7 and 12 give "3,7,12",
        // and a single id gives just that id.
        StringBuffer gameStr = new StringBuffer();
        for (int i = 0; i < selectGames.size(); i++) {
            gameStr.append(selectGames.get(i).getId());
            if (i != selectGames.size() - 1) {
                gameStr.append(",");
            }
        }

        // guildId is sent as text, so a missing guild is sent as "0".
        presenter.createGroup(mSession.getUserId(), mSession.getToken(), gname, avatarUrl, slogan, gameStr.toString(), type, String.valueOf(guildId));
    }

    @Override
    public void onCreateGroup() {
        // Posted before the screen finishes, so subscribers to RefreshTeamEvent learn of the new
        // group.
        EventBus.getDefault().post(new RefreshTeamEvent(true));
        ToastUtils.showToast(getResources().getString(R.string.created_success));

        finish();
    }

    @Override
    public void onchatuserReg(String token, String account, String name, String icon) {

    }
}
