package cn.cy.mobilegames.discount.sy16169.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.ChatActivity;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

import com.fb.im.api.NimUIKit;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import apphost.AppHost;

import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.open;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.row;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.rows;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.start;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuildGroupChatTest extends AppTest {

    /** The owner of 逍遥阁 opens the guild page. */
    private static Activity guild() throws Exception {
        login("player2", "123456");
        return start(new Intent(RuntimeEnvironment.getApplication(), GuildInfoActivity.class).putExtra("guildId", 1));
    }

    /** The list of the guild's own group chats (the first tab). */
    private static RecyclerView guildChats(Activity teams) {
        return ((FragmentActivity) teams).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
    }

    /** The row of the list that shows this text, scrolled into view. */
    private static View rowOf(RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (AppHost.texts(row(list, i)).contains(text)) {
                list.scrollToPosition(i);
                AppHost.settle(100);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** The guild's group chats → add: a group with an avatar from the album, rules and a game. */
    private static void createGroup(Activity teams, String name) throws Exception {
        Activity create = open(teams.findViewById(R.id.btnAdd));
        Activity avatar = open(create.findViewById(R.id.rlAvatarTitle));
        avatar.findViewById(R.id.tvAlbum).performClick();
        File picture = new File(avatar.getCacheDir(), "group.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        reply(avatar, shadowOf(avatar).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppHost.settle(1000);
        reply(create, avatar);
        ((EditText) create.findViewById(R.id.etChatName)).setText(name);
        ((EditText) create.findViewById(R.id.etChatrule)).setText("文明聊天，组队开荒");
        Activity games = open(create.findViewById(R.id.btnAddGames));
        ListView gameList = games.findViewById(R.id.mListView);
        gameList.getAdapter().getView(0, null, gameList).findViewById(R.id.lyRoot).performClick();
        games.findViewById(R.id.btnAdd).performClick();
        reply(create, games);
        create.findViewById(R.id.btnCreate).performClick();
        AppHost.settle(1500);
        assertEquals(create.getString(R.string.created_success), ShadowToast.getTextOfLatestToast());
    }

    /** Hands the result the called screen set back to its caller. */
    private static void reply(Activity caller, Activity called) throws Exception {
        reply(caller, called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
    }

    private static void reply(Activity caller, Intent started, int code, Intent result) throws Exception {
        shadowOf(caller).receiveResult(started, code, result);
        AppHost.settle(300);
    }

    /** A new group of 逍遥阁, then guild page → manage → group chat manage → that group → group settings. */
    private static Activity chatSet(String name) throws Exception {
        Activity info = guild();
        createGroup(open(info.findViewById(R.id.tvGuildGroupChat)), name);
        Activity groups = open(open(info.findViewById(R.id.tvGuildManage)).findViewById(R.id.tvqunguanli));
        Activity edit = open(rowOf(groups.findViewById(R.id.mRecyclerView), name));
        assertTrue(texts(edit).contains(name));
        return open(edit.findViewById(R.id.chat_set));
    }

    /** Guild page → group chats: the guild's groups are listed; one created there joins the list, is a NIM team owned by its creator and opens its chat. */
    @Test
    public void createGuildGroupChat() throws Exception {
        Activity teams = open(guild().findViewById(R.id.tvGuildGroupChat));
        assertTrue(rows(guildChats(teams)).contains("逍遥阁交流群"));
        createGroup(teams, "副本开荒群");
        assertTrue(rows(guildChats(teams)).contains("副本开荒群"));
        Activity chat = open(rowOf(guildChats(teams), "副本开荒群"));
        assertTrue(chat instanceof ChatActivity && texts(chat).contains("副本开荒群"));
        String tid = chat.getIntent().getStringExtra("tid");
        assertEquals(TeamMemberType.Owner, NimUIKit.getTeamProvider().getTeamMember(tid, "yx10002").getType());
    }

    /** Guild manage → group chat manage → group settings → levels → a level's name: the new name is saved and the level list shows it. */
    @Test
    public void renameGroupLevel() throws Exception {
        Activity levels = open(chatSet("新手成长群").findViewById(R.id.tvLevel));
        RecyclerView list = levels.findViewById(R.id.mRecyclerView);
        Activity edit = open(rowOf(list, "初入仙门"));
        ((EditText) edit.findViewById(R.id.etlevelName)).setText("新手侠客");
        ((TitleBar) edit.findViewById(R.id.title_bar)).getRightView().performClick();
        AppHost.settle(1500);
        assertEquals(edit.getString(R.string.successfully_modified), ShadowToast.getTextOfLatestToast());
        List<String> shown = rows(start(levels.getIntent()).findViewById(R.id.mRecyclerView));
        assertTrue(shown.toString(), shown.contains("新手侠客") && !shown.contains("初入仙门"));
    }

    /** Guild manage → group chat manage → group settings → join verification: the choice is kept when the screen opens again. */
    @Test
    public void chooseGroupJoinVerify() throws Exception {
        Activity verify = open(chatSet("入群审核群").findViewById(R.id.tvVerify));
        assertTrue(((RadioButton) verify.findViewById(R.id.rb1)).isChecked());
        verify.findViewById(R.id.rb2).performClick();
        AppHost.settle(1500);
        Activity again = start(verify.getIntent());
        assertTrue(((RadioButton) again.findViewById(R.id.rb2)).isChecked());
    }
}
