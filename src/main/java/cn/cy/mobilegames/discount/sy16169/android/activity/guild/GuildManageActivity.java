/*
 * Management hub for one guild. It receives the guild id, game list and profile texts in its
 * launch intent and opens the sub-screens, passing the id along. The profile editor and the game
 * picker are started for a result, under request codes 101 and 100. onActivityResult copies what
 * they return into the cached fields, so the next launch passes the updated values. The invite and
 * group-management entries are wired in initData with CommonUtil.fastClick instead of the @OnClick
 * handler, and the screen uses no presenter.
 */
package cn.cy.mobilegames.discount.sy16169.android.activity.guild;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameManageActivity;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.GroupchatMangerActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import java.io.Serializable;
import java.util.List;

public class GuildManageActivity extends BasePlatformActivity<BaseContract.Presenter> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvInformationEdit)
    TextView tvInformationEdit;
    @BindView(R.id.tvMemberManage)
    TextView tvMemberManage;
    @BindView(R.id.tvJoinGames)
    TextView tvJoinGames;
    @BindView(R.id.tvPublishNotice)
    TextView tvPublishNotice;
    @BindView(R.id.tvInviteVip)
    TextView tvInviteVip;
    @BindView(R.id.tvSet)
    TextView tvSet;
    @BindView(R.id.tvMyTeam)
    TextView tvMyTeam;
    @BindView(R.id.tvqunguanli)
    TextView mTvqunguanli;

    /**
     * Guild id passed to every sub-screen; 0 when the intent has no "guildId".
     */
    private int guildId;
    /**
     * Games currently linked to the guild; replaced by the results of request codes 100 and 101.
     */
    private List<GameList> gameList;

    /**
     * Cached profile fields forwarded to the information editor and refreshed from its result.
     */
    private String headimgurl;
    private String name;
    private String manifesto;
    private String introduce;
    private String bgimgurl;

    /**
     * The list is cast to Serializable for the intent, so it must be a serializable implementation
     * such as ArrayList, or the cast throws.
     */
    public static void start(Activity activity, List<GameList> gameList, int guildId,
                             String headimgurl, String bgimgurl, String name, String manifesto,
                             String introduce) {
        Intent intent = new Intent(activity, GuildManageActivity.class);
        intent.putExtra("gameList", (Serializable) gameList);
        intent.putExtra("guildId", guildId);

        intent.putExtra("headimgurl", headimgurl);
        intent.putExtra("bgimgurl", bgimgurl);
        intent.putExtra("name", name);
        intent.putExtra("manifesto", manifesto);
        intent.putExtra("introduce", introduce);
        activity.startActivity(intent);
    }

    /**
     * Dispatches the six annotated views by id. Invite and group management are not in the list
     * and are handled in initData.
     */
    @OnClick({R.id.tvInformationEdit, R.id.tvMemberManage, R.id.tvJoinGames, R.id.tvPublishNotice
            , R.id.tvSet, R.id.tvMyTeam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvInformationEdit:
                // Request code 101 is matched in onActivityResult, which refreshes every profile
                // field and the game list.
                GuildInformationEditActivity.startForResult(this, guildId, headimgurl, bgimgurl,
                        name, manifesto, introduce, gameList, 101);
                break;
            case R.id.tvJoinGames://参与游戏
                // Request code 100 is matched in onActivityResult, which keeps the chosen games.
                GameManageActivity.start(this, gameList, guildId, 100);
                break;
            case R.id.tvMemberManage://成员管理
                GuildMemberManageActivity.start(this, guildId);
                break;
            case R.id.tvPublishNotice://发布通知
                GuildPublishNoticeActivity.start(this, guildId);
                break;
            case R.id.tvSet://设置
                GuildSetActivity.start(this, guildId);
                break;
            case R.id.tvMyTeam:
                GuildMyTeamActivity.start(this, guildId);
                break;
        }
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Unchecked cast from the intent's serializable extra; it is null when the caller sent no
        // list.
        gameList = (List<GameList>) getIntent().getSerializableExtra("gameList");
        guildId = getIntent().getIntExtra("guildId", 0);
        headimgurl = getIntent().getStringExtra("headimgurl");
        bgimgurl = getIntent().getStringExtra("bgimgurl");
        name = getIntent().getStringExtra("name");
        manifesto = getIntent().getStringExtra("manifesto");
        introduce = getIntent().getStringExtra("introduce");


        // The invite screen takes the guild id as a String, so "" + guildId turns 42 into "42".
        CommonUtil.fastClick(tvInviteVip, v -> {
            GuildShareActivity.start(this, "" + guildId);
        });
        // Group management receives only the guild id, without the cached profile or games.
        CommonUtil.fastClick(mTvqunguanli, v -> {
            GroupchatMangerActivity.start(this, guildId);
        });
    }

    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Only the game list is replaced; the profile fields keep their earlier values.
                gameList = (List<GameList>) data.getSerializableExtra("selectGames");
            } else if (requestCode == 101) {
                // getStringExtra returns null for any key the editor did not set, so missing keys
                // clear the cached field.
                headimgurl = data.getStringExtra("headimgurl");
                bgimgurl = data.getStringExtra("bgimgurl");
                name = data.getStringExtra("name");
                manifesto = data.getStringExtra("manifesto");
                introduce = data.getStringExtra("introduce");
                gameList = (List<GameList>) data.getSerializableExtra("selectGames");
            }
        }
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guild_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }


}
