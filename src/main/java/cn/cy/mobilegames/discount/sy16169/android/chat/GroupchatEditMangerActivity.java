/*
 * Shows the settings screen for one group chat and routes the user to its sub-screens.
 * checkIntentExtras fills the group fields from the intent. initViews looks up the current
 * account's TeamMember in group tid. initData wires a click handler to each row and shows the
 * owner-only rows only when that member's type is Owner. The dissolve row opens a confirm dialog
 * that asks ChatManager to remove the group. The activity stays registered with EventBus from
 * onStart until onDestroy, so group-name changes posted by other screens update its title.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.android.app.AppSetting;
import cn.cy.mobilegames.discount.sy16169.android.base.BasePlatformActivity;
import cn.cy.mobilegames.discount.sy16169.android.event.RefreshGroupChatMangerEvent;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GameList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.android.util.CommonUtil;
import cn.cy.mobilegames.discount.sy16169.android.widget.GroupChatBtnDialog;
import cn.cy.mobilegames.discount.sy16169.common.activity.ActivityStack;
import cn.cy.mobilegames.discount.sy16169.common.mvp.BaseContract;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.util.StringUtils;

import com.fb.im.api.NimUIKit;
import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：群管理子页面 ---> 群设置/编辑
 */

public class GroupchatEditMangerActivity extends BasePlatformActivity {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.rl_manger)
    RelativeLayout mRlmanger; //管理员设置
    @BindView(R.id.rl_game)
    RelativeLayout mRlgame;  //游戏设置
    @BindView(R.id.tv_submit)
    TextView mTvsubmit;  //解散群聊
    @BindView(R.id.tv_title)
    TextView mTvtitle;
    @BindView(R.id.rl_member_manger)
    RelativeLayout mRlmembermanger; //成员管理
    @BindView(R.id.rl_qunziliao)
    RelativeLayout mRlqunziliao; //群资料
    @BindView(R.id.chat_set)
    RelativeLayout mRlchatset; //群管理设置

    /**
     * Each field is filled in checkIntentExtras, and a missing extra becomes "". app_ids holds
     * comma-separated game ids, and onActivityResult replaces it after the game picker saves.
     */
    private String tid, uid, tname, icon, announcement, verify_type, app_ids;

    private GroupChatBtnDialog dialog;
    /**
     * Membership of the current account in group tid. initData reads its type to choose between
     * the owner layout and the reduced layout.
     */
    private TeamMember member;

    /**
     * 功能描述：解散群聊
     */
    private void setDialog(){
        // The confirm listener performs the dissolve. Closing the dialog any other way leaves the
        // group untouched.
        dialog = new GroupChatBtnDialog(GroupchatEditMangerActivity.this, getResources().getString(R.string.prompt_information),
              getResources().getString(R.string.dismiss_group_chat_1),
              getResources().getString(R.string.cancel), getResources().getString(R.string.dissolve), 0, new GroupChatBtnDialog.ConfirmButtonListener() {
            @Override
            public void onConfirmButton() {
                showLoading();
                // On failure only the loading indicator is cleared, so the user stays on this
                // screen and no message is shown.
                ChatManager.instance().removeGroup(tid, uid, new DataSource.Callback<SuperResult>() {
                    @Override
                    public void onDataFailure(ErrorMessage t) {
                        hideLoading();
                    }

                    @Override
                    public void onDataLoaded(SuperResult superResult) {
                        hideLoading();
                        // The refresh flag is true, so this activity's own onEvents ignores the
                        // event. Only other subscribers act on it.
                        EventBus.getDefault().post(new RefreshGroupChatMangerEvent(true, ""));
                        // The event is posted before closeExcept runs, and MainTabActivity.class
                        // is passed as the screen to keep.
                        ActivityStack.closeExcept(MainTabActivity.class);
                    }
                });
            }
        });

        dialog.show();
    }

    /**
     * 功能描述：如果不是群主(owner),只能展示成员管理和群资料
     */
    private void setMangerData(){
        // Hides the four owner-only rows. The member-management and group-info rows are not
        // touched, so they keep their layout visibility.
        mRlchatset.setVisibility(View.GONE);
        mRlgame.setVisibility(View.GONE);
        mRlmanger.setVisibility(View.GONE);
        mTvsubmit.setVisibility(View.GONE);
    }

    /**
     * 功能描述： 如果是群主(owner),展示所有信息
     */
    private void setOwnerData(){
        mRlchatset.setVisibility(View.VISIBLE);
        mRlgame.setVisibility(View.VISIBLE);
        mRlmanger.setVisibility(View.VISIBLE);
        mTvsubmit.setVisibility(View.VISIBLE);
    }

    /**
     * The extra keys here must match the keys that checkIntentExtras reads back. Plain
     * startActivity is used because no result is expected.
     */
    public static void start(Activity activity, String tid, String uid, String tname, String icon, String announcement, String verify_type, String app_ids) {
        Intent intent = new Intent(activity, GroupchatEditMangerActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("uid", uid);
        intent.putExtra("tname", tname);
        intent.putExtra("icon", icon);
        intent.putExtra("announcement", announcement);
        intent.putExtra("verify_type", verify_type);
        intent.putExtra("app_ids", app_ids);
        activity.startActivity(intent);
    }

    @Override
    protected boolean checkIntentExtras(Bundle bundle) {
        // A null bundle leaves every field null rather than "".
        if (null != bundle) {
            tid = bundle.getString("tid", "");
            uid = bundle.getString("uid", "");
            tname = bundle.getString("tname", "");
            icon = bundle.getString("icon", "");
            announcement = bundle.getString("announcement", "");
            verify_type = bundle.getString("verify_type", "");
            app_ids = bundle.getString("app_ids", "");
        }
        return super.checkIntentExtras(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupchat_edit_manger;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar.setOnTitleBarListener(this);
        // The lookup uses tid and the account id stored in Preferences. initData dereferences
        // member, so this lookup has to happen before it.
        member = NimUIKit.getTeamProvider().getTeamMember(tid, Preferences.getAccid());
    }

    @Override
    protected void initData() {
        super.initData();
        mTvtitle.setText(tname);
        //点击解散群聊
        CommonUtil.fastClick(mTvsubmit, view -> setDialog());
        //点击群设置子页面
        CommonUtil.fastClick(mRlchatset, view -> {
            ChatSetActivity.start(GroupchatEditMangerActivity.this, tid, uid, tname, icon, announcement, AppSetting.GUILD_GROUP);
        });
        //点击游戏设置子页面
        CommonUtil.fastClick(mRlgame, view -> {
            // The picker only needs ids, so each GameList carries just an id. For example, if
            // splitStr yields "12" and "34", two GameList objects are passed with ids "12" and
            // "34".
            List<GameList> gameLists = new ArrayList<>();

            String[] selectGames = StringUtils.splitStr(app_ids, ",");
            for (String selectGame : selectGames) {
                GameList gameList = new GameList();
                gameList.setId(selectGame);
                gameLists.add(gameList);
            }
            // Request code 101 is the one onActivityResult matches. Type 1 makes the picker save
            // the choice on the server and return the ids as one joined string.
            GroupchatGameManageActivity.start(GroupchatEditMangerActivity.this, gameLists, tid, 101, 1);
        });
        //点击成员管理子页面
        CommonUtil.fastClick(mRlmembermanger, view -> {
            ChatMemberManageActivity.start(GroupchatEditMangerActivity.this, tid);
        });
        //点击管理员设置
        CommonUtil.fastClick(mRlmanger, view -> {
            GroupMemberSelectActivity.start(GroupchatEditMangerActivity.this, tid);
        });

        // Only the Owner type gets the full layout, and every other member type gets the reduced
        // one.
        if (member.getType() == TeamMemberType.Owner) {
            setOwnerData();
        } else {
            setMangerData();
        }

        //点击群资料子页面
        CommonUtil.fastClick(mRlqunziliao, view -> {
            // The user id comes from Session here, not from the uid extra that the other
            // sub-screens receive.
            ChatInformationEditActivity.start(GroupchatEditMangerActivity.this, tid, Session.get(GroupchatEditMangerActivity.this).getUserId(), tname, icon, announcement, verify_type);
        });

    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Request 101 with data replaces app_ids, so the next tap on
        // the game row starts from the saved ids. Null data leaves app_ids unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 101:
                    if (null != data) {
                        app_ids = data.getStringExtra("selectGames");
                    } else {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvents(RefreshGroupChatMangerEvent event){
        // Refresh events are skipped. Other events carry a new group name in their text, which is
        // stored in tname so that later sub-screens receive the updated name.
        if (!event.isRefresh()) {
            tname = event.getText();
            mTvtitle.setText(tname);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the screen returns to the foreground, and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
