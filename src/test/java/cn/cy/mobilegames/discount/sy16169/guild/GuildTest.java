/*
 * Robolectric tests of the guild screens, written as chains of screens. `open` clicks a view and
 * builds whichever activity the click started, and `start` builds an activity from any intent by
 * its component class name. `row` binds a holder directly, without layout, and `rows` flattens
 * every row's texts into one list. `newUser` logs in by SMS with a random phone number. It reads
 * the code from System.out with `smsCode`, which gives a user without a guild. `reply` feeds a
 * called screen's result back to its caller, so multi-screen forms such as guild creation can be
 * completed.
 */
package cn.cy.mobilegames.discount.sy16169.guild;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.CommodityOrderSuccessActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameManageActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildAwardActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildInfoActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildJoinRecordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildJoinVerifyActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildLevelActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildMemberListActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildNoticeActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.GuildPublishNoticeActivity;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.CommodityList;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuildTest extends AppTest {

    /** The page of a main-screen tab, after it has loaded. */
    public static View tab(Activity main, int index) throws Exception {
        // Switches the TabHost, waits 2 s, then finds the tab's fragment by the current tab tag
        // and returns its root view.
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(index);
        AppHost.settle(2000);
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag()).getView();
    }

    /** Clicks the view and returns the screen the click started, created and loaded. */
    public static Activity open(View view) throws Exception {
        // The empty loop drains any intents still queued, so `started` returns the one this click
        // started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        view.performClick();
        AppHost.settle(500);
        return started();
    }

    /** The screen started last, created and loaded. */
    public static Activity started() throws Exception {
        // Throws NullPointerException if nothing was started.
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    public static Activity start(Intent intent) throws Exception {
        // Loads the class named in the intent's component and checks it is an Activity before
        // building it with that intent.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        AppHost.settle(1500);
        return activity;
    }

    public static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** A list row as it shows when scrolled into view. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder directly, so no layout is needed. The returned view is not
        // attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of all rows of a list. */
    public static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // `addAll` flattens the texts, so the result has one entry per text, not one per row.
            texts.addAll(AppHost.texts(row(list, i)));
        }
        return texts;
    }

    /** Clicks OK on the dialog showing. */
    public static void ok() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Gives the button's action 1.5 s to reach the server and update the screen.
        AppHost.settle(1500);
    }

    /** Clicks the button that sends an SMS code and returns the code the server printed (no SMS goes out). */
    public static String smsCode(View button) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Redirects System.out to an autoflushing UTF-8 buffer while the click runs. The `finally`
        // block restores the old stream even if the click throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            button.performClick();
            AppHost.settle(1000);
        } finally {
            System.setOut(out);
        }
        // Takes the digits that follow "SMS code for <number>: " in what was printed. If no such
        // line appears, the assertion fails and shows the output.
        Matcher code = Pattern.compile("SMS code for \\S+: (\\d+)").matcher(printed.toString("UTF-8"));
        assertTrue(printed.toString("UTF-8"), code.find());
        return code.group(1);
    }

    /** Logs in by SMS code with a new phone number: the server makes a new user with no guild, real name or pay password. */
    public static Session newUser() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.settle(500);
        // Switches the form to SMS login, so the password field takes the code.
        login.findViewById(R.id.tvChangeLogin).performClick();
        ((EditText) login.findViewById(R.id.username)).setText("139" + (10000000 + new Random().nextInt(90000000)));
        ((EditText) login.findViewById(R.id.password)).setText(smsCode(login.findViewById(R.id.tvGetCode)));
        login.findViewById(R.id.login_btn).performClick();
        AppHost.settle(1500);
        // Both the check and the result read the session through the login screen's context.
        assertTrue(Session.get(login).isLogin());
        return Session.get(login);
    }

    private static Activity guild(int guildId) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), GuildInfoActivity.class).putExtra("guildId", guildId));
    }

    /** J28: the guild tab shows the owner's own guild, the top 3, the banners and the ranked list. */
    @Test
    public void guildListRankingAndBanners() throws Exception {
        login("player2", "123456");
        // Tab 2 of the main screen is the guild tab.
        View page = tab(AppHost.launchToMain(), 2);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mRefreshLayout).getVisibility());
        // The list's first child is the header holding the user's own guild and the top-three
        // names.
        List<String> header = AppHost.texts(list.getChildAt(0));
        assertTrue(header.toString(), header.containsAll(List.of("逍遥阁", "总收入：￥1260.00", "风云殿", "星辰联盟")));
        ViewGroup top3 = list.findViewById(R.id.rankGuildLayout);
        assertEquals(3, top3.getChildCount());
        assertEquals(4, ((ViewPager) ((ViewGroup) list.findViewById(R.id.convenientBanner)).getChildAt(0)).getAdapter().getCount());
        // the ranked rows start after the top three
        assertTrue(rows(list).containsAll(List.of("04", "龙腾天下", "05", "06", "江湖夜雨")));
        // The join button of the first top-three entry opens a screen that shows that guild's
        // name.
        assertTrue(texts(open(top3.getChildAt(0).findViewById(R.id.btnJoin))).contains("风云殿"));
    }

    /** J29: a user without a guild opens one, joins it and quits it again. */
    @Test
    public void viewGuildThenJoinAndQuit() throws Exception {
        // A fresh user has no guild, so the join button offers to join.
        newUser();
        Activity info = guild(3);
        assertTrue(texts(info).toString(), texts(info).containsAll(List.of("星辰联盟", "加入公会")));
        info.findViewById(R.id.tvJoin).performClick();
        AppHost.settle(1500);
        assertEquals("加入公会成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(info).contains("退出公会"));
        // The same button now quits, and it asks for confirmation first; `ok` accepts it.
        info.findViewById(R.id.tvJoin).performClick();
        ok();
        assertEquals("已退出公会", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(info).contains("加入公会"));
    }

    /** J29: the owner reaches the guild's notices, members, level, rewards and admin screens, its games among them. */
    @Test
    public void ownerOpensAdminScreens() throws Exception {
        login("player2", "123456");
        Activity info = guild(1);
        // The management bar shows for the guild's owner.
        assertEquals(View.VISIBLE, info.findViewById(R.id.lyManage).getVisibility());
        Activity notices = open(info.findViewById(R.id.tvGuildAnnouncement));
        assertTrue(notices instanceof GuildNoticeActivity && texts(notices).contains("本周六晚8点公会团战，请准时参加！"));
        Activity members = open(info.findViewById(R.id.tvGuildMember));
        assertTrue(members instanceof GuildMemberListActivity && rows(members.findViewById(R.id.mRecyclerView)).contains("小张"));
        assertTrue(open(info.findViewById(R.id.lyGuildLevel)) instanceof GuildLevelActivity);
        Activity award = open(info.findViewById(R.id.tvGuildAward));
        assertTrue(texts(award).toString(), award instanceof GuildAwardActivity && texts(award).contains("公会日常收益"));
        Activity manage = open(info.findViewById(R.id.tvGuildManage));
        // Reaches the join record through the manage screen and then the member-management screen.
        Activity joins = open(open(manage.findViewById(R.id.tvMemberManage)).findViewById(R.id.tvJoinRecord));
        assertTrue(texts(joins).toString(), joins instanceof GuildJoinRecordActivity && texts(joins).contains("测试玩家"));
        assertTrue(open(open(manage.findViewById(R.id.tvSet)).findViewById(R.id.tvVerify)) instanceof GuildJoinVerifyActivity);
        assertTrue(open(manage.findViewById(R.id.tvPublishNotice)) instanceof GuildPublishNoticeActivity);
        assertTrue(open(manage.findViewById(R.id.tvJoinGames)) instanceof GameManageActivity);
    }

    /**
     * J29: a user without a guild finds the guild token (盟主礼包) in the mall of the home tab and pays it by WeChat, which
     * answers unpaid (a paid answer alone gets no token); after buying it, the success screen leads to guild creation with
     * a manifesto, a profile and a game.
     */
    @Test
    public void createGuild() throws Exception {
        newUser();
        Activity mall = open(tab(AppHost.launchToMain(), 0).findViewById(R.id.tvUDiamondMall));
        GridView goods = mall.findViewById(R.id.gridView);
        int token = 0;
        // Finds the first mall item whose type is 2, the guild token.
        while (((CommodityList) goods.getAdapter().getItem(token)).getType() != 2) {
            token++;
        }
        // Clicks by position, with a null view and the position passed as the id.
        goods.performItemClick(null, token, token);
        AppHost.settle(500);
        Activity details = started();
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of("公会创建令", "￥100.00000", "立即购买")));
        Activity order = open(details.findViewById(R.id.btnUChange));
        RecyclerView payTypes = order.findViewById(R.id.mRecyclerView);
        // Measuring and laying out the pay-type list creates holders, so the second pay type can
        // be tapped.
        payTypes.measure(0, 0);
        payTypes.layout(0, 0, 1080, 1000);
        payTypes.findViewHolderForAdapterPosition(1).itemView.performClick();
        order.findViewById(R.id.btnUChange).performClick();
        AppHost.settle(1500);
        // The pay request reports failure, and the order screen stays open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // WeChat's answer of a paid order, given by the test alone: the server, paid nothing, does not hand out the token
        PayResp paid = new PayResp();
        // Fakes a successful WeChat result and hands it to the pay-entry screen. The order screen
        // must still not finish.
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        ((WXPayEntryActivity) start(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class))).onResp(paid);
        AppHost.settle(1500);
        assertFalse(ShadowToast.getTextOfLatestToast(), order.isFinishing());
        // The success screen is started directly with `type` 2, since the payment never succeeded.
        Activity success = start(new Intent(RuntimeEnvironment.getApplication(), CommodityOrderSuccessActivity.class).putExtra("type", 2));
        Activity create = open(success.findViewById(R.id.tvBack));
        ((EditText) create.findViewById(R.id.etGuildName)).setText("测试新公会");
        // The manifesto and profile screens both use the `etManifesto` field. The title bar's
        // right view saves the text, and `reply` returns it to the creation screen.
        for (int button : new int[]{R.id.btnManifesto, R.id.btnIntroduce}) {
            Activity text = open(create.findViewById(button));
            ((EditText) text.findViewById(R.id.etManifesto)).setText("以仙剑奇缘为主的休闲公会，欢迎喜欢仙侠的朋友一起来玩");
            ((TitleBar) text.findViewById(R.id.title_bar)).getRightView().performClick();
            reply(create, text);
        }
        Activity games = open(create.findViewById(R.id.btnAddGames));
        ListView gameList = games.findViewById(R.id.mListView);
        // Ticks the first game's checkbox before adding the games.
        gameList.getAdapter().getView(0, null, gameList).findViewById(R.id.cb).performClick();
        games.findViewById(R.id.btnAdd).performClick();
        reply(create, games);
        create.findViewById(R.id.btnCreate).performClick();
        AppHost.settle(1500);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    /** Hands the result the called screen set back to its caller. */
    private static void reply(Activity caller, Activity called) throws Exception {
        Intent started = called.getIntent();
        // Passes the called screen's own intent, result code and result data, so the caller
        // handles them as the result of that request.
        shadowOf(caller).receiveResult(started, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        AppHost.settle(300);
    }

    /** J30: Me → QR code of my guild → share page with its QR, the share sheet and the posters. */
    @Test
    public void shareGuildInvitation() throws Exception {
        login("test", "123456");
        // Tab 4 of the main screen is the Me tab.
        View me = tab(AppHost.launchToMain(), 4);
        Activity qr = open(me.findViewById(R.id.ivQrCode));
        assertNotNull(((ImageView) qr.findViewById(R.id.ivCode)).getDrawable());
        Activity share = open(qr.findViewById(R.id.btnShare));
        assertNotNull(((ImageView) share.findViewById(R.id.ivQrCode)).getDrawable());
        share.findViewById(R.id.btnShare).performClick();
        // The share sheet shows in a popup window; its grid item 1 is tapped.
        GridView sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_gv);
        sheet.performItemClick(null, 1, 1);
        AppHost.settle(500);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("微信"));
        share.findViewById(R.id.btnPoster).performClick();
        AppHost.settle(1500);
        // The poster button must leave a dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
