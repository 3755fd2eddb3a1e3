/*
 * Robolectric tests that walk the app's group info screen end to end. Each test logs in or creates
 * a fresh user, reaches a group chat, opens its info screen from the title bar, and then works
 * switches, dialogs and editors. After each action, AppHost.settle lets queued callbacks finish
 * before the test checks toasts, the IM team store or the app server's record. The helpers chain:
 * chat starts the chat screen for a group id and groupInfo opens the info screen from it.
 * joinAsNewUser reaches a chat through search instead, and serverGroupInfo reads the server's view
 * of the group.
 */
package cn.cy.mobilegames.discount.sy16169.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.ChatInformationEditActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.GroupMemberActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.TeamDataActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.mine.GroupMangerMineActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.mine.GroupsMineActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.ChatActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupInfo;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apphost.AppHost;

import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.newUser;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.ok;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.open;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.row;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.rows;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.start;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.started;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamDataTest extends AppTest {

    /**
     * Only the "tid" extra is set, and the group id is passed as a string such as "1501".
     */
    private static Activity chat(String tid) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("tid", tid));
    }

    /** The chat's title-bar button 群资料: the group info screen, loaded. */
    private static Activity groupInfo(Activity chat) throws Exception {
        // The title bar's right view is the 群资料 button, so opening it yields the group info
        // screen.
        return open(((TitleBar) chat.findViewById(R.id.title_bar)).getRightView());
    }

    /** A new user searches a group chat by name and joins it; the app then opens its chat. */
    private static Activity joinAsNewUser(String keyword) throws Exception {
        // The returned Session is dropped; the test only needs someone who is not yet a member.
        newUser();
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) search.findViewById(R.id.etSearch)).setText(keyword);
        search.findViewById(R.id.ivSearch).performClick();
        ((ViewPager) search.findViewById(R.id.mViewPager)).setCurrentItem(2);
        AppHost.settle(1500);
        search.findViewById(R.id.btnJoin).performClick();
        ok();
        // started() hands back the screen the join opened, which is the group's chat.
        return started();
    }

    /** What the app's server answers for the group and the logged-in user. */
    private static GroupInfo serverGroupInfo(String tid) throws Exception {
        // The one-element array lets the anonymous callback write the result that the method then
        // returns.
        GroupInfo[] info = new GroupInfo[1];
        ChatManager.instance().getGroupInfo(tid, new DataSource.Callback<SuperResult<GroupInfo>>() {
            @Override
            public void onDataLoaded(SuperResult<GroupInfo> result) {
                info[0] = result.getData();
            }

            @Override
            public void onDataFailure(ErrorMessage message) {
            }
        });
        // On failure info[0] stays null, so a caller that reads getIs_top() then fails with a
        // NullPointerException rather than a clear assertion.
        AppHost.settle(1000);
        return info[0];
    }

    /** Chat → 群资料 → 群成员: the group's name, rule and members as the server holds them, then the member list with its owner on top. */
    @Test
    public void viewGroupInfoAndMembers() throws Exception {
        login("test", "123456");
        Activity info = groupInfo(chat("1501"));
        assertTrue(info instanceof TeamDataActivity);
        List<String> shown = texts(info);
        // containsAll checks only that each text appears somewhere on the screen, not where or in
        // what order.
        assertTrue(shown.toString(), shown.containsAll(List.of("逍遥阁交流群", "文明聊天，禁止广告", "逍遥会长", "群主", "测试玩家")));
        Activity members = open(info.findViewById(R.id.ll_member));
        assertTrue(members instanceof GroupMemberActivity);
        // findViewById returns the first tvVipName in the view tree, so this checks that the owner
        // heads the member list.
        assertEquals("逍遥会长", ((TextView) members.findViewById(R.id.tvVipName)).getText().toString());
        assertTrue(texts(members).toString(), texts(members).contains("测试玩家"));
    }

    /** Chat → 群资料 → 消息免打扰 / 置顶: muting is kept by IM; pinning needs a conversation, then the server keeps it; both switch back. */
    @Test
    public void muteAndPinGroupChat() throws Exception {
        Activity chat = joinAsNewUser("卡牌");
        Activity info = groupInfo(chat);
        Switch mute = info.findViewById(R.id.mSwitch_msg);
        ((Switch) info.findViewById(R.id.mSwitch_zhiding)).performClick();
        AppHost.settle(300);
        assertEquals("暂无会话，不能置顶", ShadowToast.getTextOfLatestToast());
        assertFalse(((Switch) info.findViewById(R.id.mSwitch_zhiding)).isChecked());
        // The mute switch is clicked twice: first to Mute, then back to All. Each step checks the
        // toast text and the notify type NimStore holds for team 1503, the group the "卡牌" search
        // joins.
        for (TeamMessageNotifyTypeEnum type : new TeamMessageNotifyTypeEnum[]{TeamMessageNotifyTypeEnum.Mute, TeamMessageNotifyTypeEnum.All}) {
            mute.performClick();
            AppHost.settle(300);
            assertEquals(type == TeamMessageNotifyTypeEnum.Mute ? "关闭消息提醒" : "开启消息提醒", ShadowToast.getTextOfLatestToast());
            assertEquals(type, NimStore.team("1503").getMessageNotifyType());
        }
        ((EditText) chat.findViewById(R.id.etMessage)).setText("新人报到");
        chat.findViewById(R.id.tvSend).performClick();
        AppHost.settle(500);
        // The info screen is opened again so the switch starts from the state after the message
        // was sent.
        Switch pin = groupInfo(chat).findViewById(R.id.mSwitch_zhiding);
        // Each click flips the pin. The server's is_top must then read 1 while the switch is
        // checked and 0 after the second click.
        for (int top : new int[]{1, 0}) {
            pin.performClick();
            AppHost.settle(1000);
            assertEquals(top == 1, pin.isChecked());
            assertEquals(top, serverGroupInfo("1503").getIs_top());
        }
    }

    /** My group chats → a group I made → 群资料 → 管理 → 群信息编辑 → 群规则 → 完成: back on the group info, it shows the new rule. */
    @Test
    public void ownerEditsGroupRule() throws Exception {
        Session owner = login("player3", "123456");
        // The remainder of nanoTime keeps the suffix to at most five digits, so the name stays
        // short but rarely repeats between runs.
        String tname = "规则编辑群" + System.nanoTime() % 100000;
        // The outcome is ignored; the settle below lets creation finish before the group list
        // loads.
        ChatManager.instance().createGroup(owner.getUserId(), owner.getToken(), tname, "", "", "", "1", "0", new DataSource.Callback<SuperResult>() {
            @Override
            public void onDataLoaded(SuperResult result) {
            }

            @Override
            public void onDataFailure(ErrorMessage message) {
            }
        });
        AppHost.settle(1000);
        RecyclerView mine = start(new Intent(RuntimeEnvironment.getApplication(), GroupsMineActivity.class)).findViewById(R.id.mRecyclerView);
        int i = 0;
        // The scan walks the rows until one shows the new group's name.
        while (!AppHost.texts(row(mine, i)).contains(tname)) {
            i++;
        }
        row(mine, i).performClick();
        AppHost.settle(500);
        Activity chat = started();
        Activity info = groupInfo(chat);
        Activity manage = open(info.findViewById(R.id.tv_manger));
        assertTrue(manage instanceof GroupMangerMineActivity);
        Activity edit = open(manage.findViewById(R.id.tvInformationEdit));
        assertTrue(edit instanceof ChatInformationEditActivity);
        Activity rule = open(edit.findViewById(R.id.btnManifestoEdit));
        // a group rule has 20 to 200 characters
        String text = "副本每晚八点集合，听指挥统一行动 " + (1000 + System.nanoTime() % 1000);
        ((EditText) rule.findViewById(R.id.etManifesto)).setText(text);
        ((TitleBar) rule.findViewById(R.id.title_bar)).getRightView().performClick();
        // Robolectric does not pass setResult back to the caller by itself, so the rule screen's
        // result is handed to the editor here, before the editor saves.
        shadowOf(edit).receiveResult(rule.getIntent(), shadowOf(rule).getResultCode(), shadowOf(rule).getResultIntent());
        ((TitleBar) edit.findViewById(R.id.title_bar)).getRightView().performClick();
        AppHost.settle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The group info screen, opened before the edit, must show the new rule without being
        // restarted.
        assertTrue(texts(info).contains(text));
    }

    /** Chat → 群资料 → 退出群聊 → 确定: the group is gone from my group chats. */
    @Test
    public void leaveGroupChat() throws Exception {
        Activity info = groupInfo(joinAsNewUser("卡牌"));
        Intent myGroups = new Intent(RuntimeEnvironment.getApplication(), GroupsMineActivity.class);
        // Leaving is checked against a list that first must contain the group.
        assertTrue(rows(start(myGroups).findViewById(R.id.mRecyclerView)).contains("卡牌爱好者"));
        info.findViewById(R.id.tv_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In this dialog the confirm button's id is btn_cance, so the label assertion makes sure
        // the click confirms.
        TextView sure = dialog.findViewById(R.id.btn_cance);
        assertEquals("确定", sure.getText().toString());
        sure.performClick();
        AppHost.settle(1000);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        // Starting the list screen again reloads it, so the group's absence reflects the left
        // membership.
        assertFalse(rows(start(myGroups).findViewById(R.id.mRecyclerView)).contains("卡牌爱好者"));
    }
}
