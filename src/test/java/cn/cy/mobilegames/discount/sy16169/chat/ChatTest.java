/*
 * Robolectric tests that drive group chat through the app's screens: opening a team chat from a
 * tapped IM notification, finding and joining a group from search, and sending and reading
 * messages in a joined group. Each test logs in first, because the chat screens read the session,
 * and then moves between screens with the screen helpers shared from GuildTest. Message history is
 * checked both on screen and in NimStore, keyed by session id and type.
 */
package cn.cy.mobilegames.discount.sy16169.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.SplashActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.mine.GroupsMineActivity;
import cn.cy.mobilegames.discount.sy16169.android.chat.session.ChatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apphost.AppHost;

import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.ok;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.open;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.row;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.rows;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.start;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.started;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.tab;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTest {

    /** J3: tapping an IM notification of a group opens the splash, the main screen and then that group's chat. */
    @Test
    public void openGroupChatFromNotification() throws Exception {
        login("test", "123456");
        IMMessage message = MessageBuilder.createTextMessage("1501", SessionTypeEnum.Team, "今晚团战");
        // The message list goes in under the IM library's notification-content key, so the splash
        // handles the intent as a tapped notification for team 1501.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(Collections.singletonList(message)));
        // Granting permissions up front keeps the splash from stopping to ask for them.
        AppHost.grantStartPermissions();
        Activity splash = start(tap);
        // The privacy dialog may not show, and the latest dialog may be a different one, so the
        // agree button is clicked only when it exists on a showing dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.btnAgree) != null) {
            privacy.findViewById(R.id.btnAgree).performClick();
        }
        // The splash only hands on to the next screen; starting that intent lets the main screen
        // open the chat named in the notification.
        start(shadowOf(splash).getNextStartedActivity());
        Activity chat = started();
        assertTrue(chat instanceof ChatActivity);
        assertTrue(texts(chat).contains("逍遥阁交流群"));
    }

    /** J49: searching "卡牌" finds a group chat; joining it on the app's server and in IM opens its chat. */
    @Test
    public void findAndJoinGroupChat() throws Exception {
        login("player2", "123456");
        Activity search = start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) search.findViewById(R.id.etSearch)).setText("卡牌");
        search.findViewById(R.id.ivSearch).performClick();
        ((ViewPager) search.findViewById(R.id.mViewPager)).setCurrentItem(2);
        AppHost.settle(1500);
        assertTrue(texts(search).contains("卡牌爱好者"));
        search.findViewById(R.id.btnJoin).performClick();
        ok();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.successfully_joined_the_group), ShadowToast.getTextOfLatestToast());
        Activity chat = started();
        assertTrue(chat instanceof ChatActivity && texts(chat).contains("卡牌爱好者"));
    }

    /** J50: Me → my group chats → a group's chat: the owner's message shows as received; a message sent shows once, the IM stand-in keeps it, and it is in the history when the chat opens again. */
    @Test
    public void chatInMyGroupChats() throws Exception {
        login("player2", "123456");
        // A message sent as player2 before switching users shows up as a received message in the
        // test user's chat.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("1501", SessionTypeEnum.Team, "收到请回复"), false);
        login("test", "123456");
        Activity groups = open(tab(AppHost.launchToMain(), 4).findViewById(R.id.rlMyGroupChat));
        assertTrue(groups instanceof GroupsMineActivity);
        RecyclerView list = groups.findViewById(R.id.mRecyclerView);
        assertTrue(rows(list).contains("逍遥阁交流群"));
        list.getChildAt(0).performClick();
        AppHost.settle(500);
        Activity chat = started();
        RecyclerView messages = chat.findViewById(R.id.mRecyclerView);
        // The newest message is the last adapter row, and a received message's text is in its
        // friend_content view.
        assertTrue(AppHost.texts(row(messages, messages.getAdapter().getItemCount() - 1).findViewById(R.id.friend_content)).contains("收到请回复"));
        // The nanoTime suffix keeps the text unique, so the frequency counts below see only this
        // send.
        String text = "大家好，今晚八点集合 " + System.nanoTime();
        ((EditText) chat.findViewById(R.id.etMessage)).setText(text);
        chat.findViewById(R.id.tvSend).performClick();
        AppHost.settle(1000);
        List<String> shown = rows(chat.findViewById(R.id.mRecyclerView));
        // A count of exactly one catches a sent message that is shown twice.
        assertEquals(1, Collections.frequency(shown, text));
        assertTrue(NimStore.messages.get(NimStore.key("1501", SessionTypeEnum.Team)).stream().anyMatch(m -> text.equals(m.getContent())));
        // Restarting the chat with its own intent reloads the history, which must hold the sent
        // message once.
        assertEquals(1, Collections.frequency(rows(start(chat.getIntent()).findViewById(R.id.mRecyclerView)), text));
    }
}
