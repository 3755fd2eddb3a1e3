package cn.cy.mobilegames.discount.sy16169.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.android.chat.GroupchatEditMangerActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.mine.GroupMangerMineActivity;
import cn.cy.mobilegames.discount.sy16169.android.manager.chat.ChatManager;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.MineGroupList;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.fb.im.preferences.Preferences;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

import apphost.AppHost;

import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.newUser;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.open;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.rows;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.start;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberManageTest extends AppTest {

    private String tid;
    private String tname;
    private String ownerUid;
    private String memberName;

    /** What a call of the app's ChatManager answers: the data, or the ErrorMessage of a failure. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object answer(Consumer<DataSource.Callback> call) throws Exception {
        Object[] got = new Object[1];
        call.accept(new DataSource.Callback() {
            @Override
            public void onDataLoaded(Object data) {
                got[0] = data;
            }

            @Override
            public void onDataFailure(ErrorMessage message) {
                got[0] = message;
            }
        });
        AppHost.settle(1000);
        return got[0];
    }

    /**
     * player3 creates a new group (a new tid each test); the server makes it a team in IM with player3
     * as owner, where joining here needs the owner's approval.
     */
    @SuppressWarnings("unchecked")
    private void newGroup() throws Exception {
        Session owner = login("player3", "123456");
        ownerUid = owner.getUserId();
        tname = "成员管理测试群" + System.nanoTime();
        answer(cb -> ChatManager.instance().createGroup(owner.getUserId(), owner.getToken(), tname, "", "", "", "", "", cb));
        SuperResult<MineGroupList> mine = (SuperResult<MineGroupList>) answer(cb -> ChatManager.instance().getMyGroupList(owner.getUserId(), tname, "1", cb));
        tid = mine.getData().getMy_group().get(0).getTid();
        NimStore.teams.put(tid, new Team(tid, tname, VerifyTypeEnum.Apply, Preferences.getAccid(), System.currentTimeMillis()));
    }

    /** A new user joins the group (as the app's group search does), then the owner logs in again. */
    private void newMember() throws Exception {
        Session member = newUser();
        memberName = member.getNickName();
        answer(cb -> ChatManager.instance().addUserGroupChat(member.getUserId(), tid, cb));
        login("player3", "123456");
    }

    /** The owner's group management page, opened with the intent TeamDataActivity and the group manager list build. */
    private Activity manage() throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), GroupchatEditMangerActivity.class)
                .putExtra("tid", tid).putExtra("uid", ownerUid).putExtra("tname", tname).putExtra("icon", "")
                .putExtra("announcement", "").putExtra("verify_type", "0").putExtra("app_ids", ""));
    }

    /** Group management → member management → system messages: a user's application to join shows; passing it makes them a member in IM and on the server (join record). */
    @Test
    public void passApplicationToJoin() throws Exception {
        newGroup();
        Session applicant = newUser();
        String accid = Preferences.getAccid();
        answer(cb -> ChatManager.instance().applyJoinTeam(tid, "", cb));
        login("player3", "123456");
        Activity members = open(manage().findViewById(R.id.rl_member_manger));
        Activity messages = open(members.findViewById(R.id.rlJoinQun));
        ListView list = messages.findViewById(R.id.messageListView);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains(accid));
        row.findViewById(R.id.agree).performClick();
        AppHost.settle(1500);
        assertNotNull(NimStore.member(tid, accid));
        Activity joins = open(members.findViewById(R.id.tvJoinRecord));
        assertTrue(texts(joins).toString(), rows(joins.findViewById(R.id.mRecyclerView)).contains(applicant.getNickName()));
    }

    /** Member management → mute: muting a member is kept, and the member is then listed under lifting the mute. */
    @Test
    public void muteMember() throws Exception {
        newGroup();
        newMember();
        Activity members = open(manage().findViewById(R.id.rl_member_manger));
        Activity mute = open(members.findViewById(R.id.tv_jinyan));
        RecyclerView list = mute.findViewById(R.id.mRecyclerView);
        assertTrue(rows(list).contains(memberName));
        list.getChildAt(0).findViewById(R.id.btnAgree).performClick();
        AppHost.settle(1500);
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(open(members.findViewById(R.id.tv_jiechujinyan)).findViewById(R.id.mRecyclerView)).contains(memberName));
    }

    /** Group management → manager settings: a member chosen as manager shows among the managers when the page opens again. */
    @Test
    public void chooseManager() throws Exception {
        newGroup();
        newMember();
        Activity edit = manage();
        Activity select = open(edit.findViewById(R.id.rl_manger));
        ListView list = select.findViewById(R.id.mListView);
        // row 0 is the owner's header
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        select.findViewById(R.id.tv_select).performClick();
        AppHost.settle(1500);
        assertTrue(select.isFinishing());
        Activity again = open(edit.findViewById(R.id.rl_manger));
        List<String> managers = AppHost.texts(again.findViewById(R.id.addManageView));
        assertTrue(managers.toString(), managers.contains(memberName));
        // deselected, they stay so while the search box is typed in and cleared, and are no longer a manager
        ((ViewGroup) again.findViewById(R.id.addManageView)).getChildAt(0).performClick();
        EditText search = again.findViewById(R.id.etSearch);
        search.setText("x");
        search.setText("");
        again.findViewById(R.id.tv_select).performClick();
        AppHost.settle(1500);
        assertFalse(AppHost.texts(open(edit.findViewById(R.id.rl_manger)).findViewById(R.id.addManageView)).contains(memberName));
    }

    /** My group's management → group settings → managers → owner → pick a member and confirm: the member becomes the owner. */
    @Test
    public void handOverOwnership() throws Exception {
        newGroup();
        newMember();
        Activity mine = start(new Intent(RuntimeEnvironment.getApplication(), GroupMangerMineActivity.class)
                .putExtra("tid", tid).putExtra("uid", ownerUid).putExtra("tname", tname).putExtra("icon", "")
                .putExtra("announcement", "").putExtra("verify_type", "0"));
        Activity managers = open(open(mine.findViewById(R.id.tvSet)).findViewById(R.id.tvManager));
        Activity pick = open(managers.findViewById(R.id.rl_qunzhu));
        RecyclerView list = pick.findViewById(R.id.mRecyclerView);
        // a search that is cleared again lists every member
        EditText search = pick.findViewById(R.id.etSearch);
        search.setText("x");
        search.setText("");
        AppHost.settle(500);
        assertTrue(rows(list).contains(memberName));
        list.getChildAt(0).performClick();
        ((TitleBar) pick.findViewById(R.id.title_bar)).getRightView().performClick();
        // in this dialog the button labelled 确定 is btn_cance
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btn_cance);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        AppHost.settle(1500);
        assertEquals(memberName, ((TextView) start(managers.getIntent()).findViewById(R.id.tvqunzhu)).getText().toString());
    }
}
