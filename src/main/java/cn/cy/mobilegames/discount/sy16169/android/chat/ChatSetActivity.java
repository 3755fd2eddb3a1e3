/*
 * Shows a group chat's settings screen with entries for join verification, group level and,
 * depending on the caller's role, group management. Callers launch it through start, which packs
 * the group id, user id, name, icon, announcement and a type flag into the intent.
 * checkIntentExtras unpacks these into fields before initData uses them. initData looks up the
 * signed-in account's team membership through the chat UI kit and wires each entry's click to its
 * screen, passing along the stored group values.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.fb.im.api.NimUIKit;
import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class ChatSetActivity extends BasePlatformActivity {

    /**
     * Group values copied from the intent extras; each string falls back to an empty string, and
     * type to 0, when its key is absent.
     */
    private String tid;
    private String uid;
    private String tname;
    private String icon;
    private String announcement;
    private int type;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tvVerify)
    TextView tvVerify;
    @BindView(R.id.tvManager)
    TextView tvManager;
    @BindView(R.id.tvLevel)
    TextView tvLevel;

    /**
     * The keys written here must match those read in checkIntentExtras; renaming one side alone
     * leaves that field at its default.
     */
    public static void start(Activity activity, String tid, String uid, String tname, String icon, String announcement, int type){
        Intent intent = new Intent(activity, ChatSetActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("uid", uid);
        intent.putExtra("tname", tname);
        intent.putExtra("icon", icon);
        intent.putExtra("announcement", announcement);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle extras) {
        // With no extras bundle at all, the strings stay null and type stays 0, so initData then
        // takes the branch that hides the management entry.
        if (extras != null) {
            tid = extras.getString("tid","");
            uid = extras.getString("uid","");
            tname = extras.getString("tname","");
            icon = extras.getString("icon","");
            announcement = extras.getString("announcement","");
            type = extras.getInt("type", 0);
        }
        return super.checkIntentExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_set;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Looks up the signed-in account's membership in group tid; that member's role decides
        // whether the management entry is shown.
        TeamMember teamMember = NimUIKit.getTeamProvider().getTeamMember(tid, Preferences.getAccid());
        // The management entry can only appear when type is 1: owners see it, managers have it
        // hidden, and for any other role the layout's own visibility is kept. Its click handler is
        // attached in every case of this branch.
        if (type == 1){
            if (teamMember.getType() == TeamMemberType.Owner){
                tvManager.setVisibility(View.VISIBLE);
            } else if (teamMember.getType() == TeamMemberType.Manager){
                tvManager.setVisibility(View.GONE);
            }
            CommonUtil.fastClick(tvManager, v -> GroupchatManageSetActivity.start(ChatSetActivity.this, tid));
        } else {
            tvManager.setVisibility(View.GONE);
        }
        // These two entries are wired regardless of type or role.
        CommonUtil.fastClick(tvVerify, v -> ChatJoinVerifyActivity.start(ChatSetActivity.this, tid, uid, tname, icon, announcement));
        CommonUtil.fastClick(tvLevel, v -> GroupchatLevelActivity.start(ChatSetActivity.this, tid));
    }
}
