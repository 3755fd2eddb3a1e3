/*
 * Robolectric tests that drive the app's game screens against the inherited `server` and then
 * check the rules those screens depend on. Each test builds an activity with Robolectric. It then
 * calls AppHost.settle for a fixed number of milliseconds so server replies and UI updates land
 * before views are read. `data()` reaches the server's private `db` by reflection, so a test can
 * change what the server answers; each test that does so restores the data in a `finally` block.
 * The helpers `click`, `next`, `list`, `row`, `rows` and `gameRows` walk the view tree and the
 * chain of started screens. `setUpPhone` runs before every test to grant permissions and register
 * free storage.
 */
package cn.cy.mobilegames.discount.sy16169.games;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.activity.InfoContentActivity;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameCommentActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDownloadManageActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameDownloadUpdateActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.GameToolActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyAttentionActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.MyGiftPackageActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.PublishGameCommentActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SearchActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.WebGameActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.MobileGameAdapter;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SearchGameAdapter;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SearchGroupChatAdapter;
import cn.cy.mobilegames.discount.sy16169.android.adapter.SearchGuildAdapter;
import cn.cy.mobilegames.discount.sy16169.android.adapter.WebGamesListAdapter;
import cn.cy.mobilegames.discount.sy16169.android.helper.LogoutHelper;
import cn.cy.mobilegames.discount.sy16169.android.util.FileUtils;
import cn.cy.mobilegames.discount.sy16169.android.widget.DownloadDialog;
import cn.cy.mobilegames.discount.sy16169.model.SoftList;
import cn.cy.mobilegames.discount.sy16169.widget.DownloadProgressTextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.inf.IEntity;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import apphost.AppHost;
import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game jobs (J2, J17-J27) through the app's screens against the stand-in server, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GamesTest extends AppTest {

    /** J2: the start checks for an update: no dialog at the seeded version, the update dialog once the server offers a higher one. */
    @Test
    public void checkUpdate() throws Exception {
        // The first launch uses the seeded upgrade data, so the latest dialog must not be a
        // DownloadDialog.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        AppHost.settle(1500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        JsonObject upgrade = data().getAsJsonObject("config").getAsJsonObject("upgrade");
        // Raising `update_version` to 1000 in the live server data makes the next launch see a
        // higher version. The `finally` block resets it to 0 even if the launch throws, so later
        // tests see the seeded value.
        upgrade.addProperty("update_version", 1000);
        try {
            Robolectric.buildActivity(MainTabActivity.class).setup();
            AppHost.settle(1500);
        } finally {
            upgrade.addProperty("update_version", 0);
        }
        // Read after the second launch, so this is the dialog that launch showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadDialog && dialog.isShowing());
        assertEquals("2.1.0", text(dialog.findViewById(R.id.tvVersionNumber)));
        assertEquals("修复已知问题，优化体验", text(dialog.findViewById(R.id.text)));
    }

    /** J17: the home page shows the server's banners, its newest game and the new-game list. */
    @Test
    public void homePage() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        AppHost.settle(3000);
        View home = main.findViewById(R.id.realtabcontent);
        // The banner widget's first child is treated as its ViewPager. Its page count must equal
        // the length of the server's `guild_banner` array.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(data().getAsJsonObject("banners").getAsJsonArray("guild_banner").size(), banner.getAdapter().getCount());
        assertEquals("星际猎人", text(home.findViewById(R.id.tvGameName)));
        // `rows` counts every adapter item of the new-game list, scrolling each into view, so 6 is
        // the adapter's full item count.
        List<String> rows = rows(home.findViewById(R.id.lv_new_game));
        assertEquals(6, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("星际猎人"));
    }

    /** J18: the catalogue lists the games, filters them by label and loads the next page. */
    @Test
    public void catalogueByLabel() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.setCurrentTab(1);
        AppHost.settle(2500);
        // The tab content holds more than one RecyclerView, so the list is picked by its adapter
        // class.
        RecyclerView list = list(main.findViewById(R.id.realtabcontent), MobileGameAdapter.class);
        // `gameRows` skips adapter positions 0 and 1, so these are 6 game rows.
        assertEquals(6, gameRows(list).size());
        GridView labels = row(list, 0).findViewById(R.id.labelGridView);
        // Taps the label at grid position 2 of row 0. The filter must leave exactly two games.
        click(labels.getAdapter().getView(2, null, labels).findViewById(R.id.tvLabelName));
        AppHost.settle(1500);
        assertEquals(List.of("三国霸业", "王者卡牌"), gameRows(list));
        JsonArray games = data().getAsJsonArray("games");
        // Appends 20 copies of `games[1]` with ids 9000 to 9019 and names suffixed 0 to 19, so the
        // server holds 26 games. With the two original matches, 22 games fit the selected label.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = games.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(9000 + i));
            copy.addProperty("name", "三国霸业" + i);
            games.add(copy);
        }
        try {
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.getParent()).autoRefresh();
            // A refresh reloads the first page under the current label: 20 of the 22 matches.
            AppHost.settle(2000);
            assertEquals(20, gameRows(list).size());
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.getParent()).autoLoadMore();
            // Loading more fetches the remaining 2, so the list reaches 22.
            AppHost.settle(2000);
        } finally {
            // Trims back to the 6 seeded games even when an assertion above fails. The final check
            // reads the rows the list already holds.
            while (games.size() > 6) {
                games.remove(6);
            }
        }
        assertEquals(22, gameRows(list).size());
    }

    /** J19: the H5 games list shows the server's games; playing one opens WebGameActivity on the game's page. */
    @Test
    public void playWebGame() throws Exception {
        // Playing an H5 game needs a logged-in user; see `loggedOutGoesToLogin`.
        login("test", "123456");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.setCurrentTab(1);
        AppHost.settle(1000);
        ((ViewPager) main.findViewById(R.id.game_viewPager)).setCurrentItem(2);
        // Page 2 of the catalogue pager is the H5 list, which loads after it is selected.
        AppHost.settle(2000);
        RecyclerView list = list(main.findViewById(R.id.game_viewPager), WebGamesListAdapter.class);
        // Adapter position 2 is the row the test expects to hold this game.
        View row = row(list, 2);
        assertEquals("传奇霸主H5", text(row.findViewById(R.id.tvName)));
        click(row.findViewById(R.id.btnStart));
        WebGameActivity game = next(main, WebGameActivity.class);
        // The shadow WebView records the URL it was told to load. The test fetches that URL over
        // HTTP, so it must point at a page the server serves.
        String url = shadowOf((WebView) game.findViewById(R.id.bdWebView)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>传奇霸主H5</title>"));
        }
    }

    /**
     * J20: 换一换 shows the next hot words; a keyword shows matching games and group chats; a later keyword reaches the
     * tabs too (guilds).
     */
    @Test
    public void search() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppHost.settle(1500);
        RecyclerView hot = search.findViewById(R.id.hotRecyclerView);
        // The hot words come four at a time; a tap on `tvChange` swaps in the next four.
        assertEquals(List.of("仙剑奇缘", "三国", "卡牌", "0.1折"), rows(hot));
        click(search.findViewById(R.id.tvChange));
        AppHost.settle(1500);
        assertEquals(List.of("武侠", "星际猎人", "萌宠", "射击"), rows(hot));
        ((EditText) search.findViewById(R.id.etSearch)).setText("三国");
        click(search.findViewById(R.id.ivSearch));
        AppHost.settle(2000);
        ViewPager pages = search.findViewById(R.id.mViewPager);
        assertTrue(rows(list(pages, SearchGameAdapter.class)).get(0).contains("三国霸业"));
        // Pager page 2 holds the group-chat results and page 1 the guild results; each loads once
        // shown.
        pages.setCurrentItem(2);
        AppHost.settle(2000);
        assertTrue(rows(list(pages, SearchGroupChatAdapter.class)).get(0).contains("三国国战群"));
        ((EditText) search.findViewById(R.id.etSearch)).setText("逍遥");
        click(search.findViewById(R.id.ivSearch));
        // The page is switched before settling, so the guild page loads with the second keyword.
        pages.setCurrentItem(1);
        AppHost.settle(2000);
        assertTrue(rows(list(pages, SearchGuildAdapter.class)).get(0).contains("逍遥阁"));
    }

    /** J21: game details show the game, its gifts, news and comments and its server schedule. */
    @Test
    public void gameDetails() throws Exception {
        GameDetailsActivity details = details("1");
        assertEquals("仙剑奇缘", text(details.findViewById(R.id.tvGameName)));
        assertEquals("9.2", text(details.findViewById(R.id.tvScore)));
        // Game 1 has exactly two gift rows and two news rows. Only the comments' count is left
        // open, as long as it is above zero.
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.gameGiftLayout)).getChildCount());
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.informationLayout)).getChildCount());
        assertTrue(((ViewGroup) details.findViewById(R.id.commentLayout)).getChildCount() > 0);
        assertTrue(((GridView) details.findViewById(R.id.gridView)).getAdapter().getCount() > 0);
    }

    /** J22: the download button downloads the game's APK from its URL to its end; the button then offers to install it. */
    @Test
    public void downloadGame() throws Exception {
        GameDetailsActivity details = details("5");
        click(details.findViewById(R.id.btnDownload));
        // Polls at most 20 times at 500 ms, about 10 seconds, until the button reads the install
        // label.
        for (int i = 0; i < 20 && !text(details.findViewById(R.id.btnDownload)).equals("安装"); i++) {
            AppHost.settle(500);
        }
        // Aria keys its tasks by the full URL, so the query string must match the one the app
        // built for game 5.
        String url = server.url() + "files/game5.apk?packagename=com.mengqu.pet&v=182";
        assertEquals(IEntity.STATE_COMPLETE, Aria.download(details).getFirstDownloadEntity(url).getState());
        try (InputStream in = new URL(url).openStream()) {
            // The saved APK must match the server's file byte for byte, at the path `FileUtils`
            // derives from the game name.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(Paths.get(FileUtils.takeApkPath(details, "萌宠大作战"))));
        }
        assertEquals("安装", text(details.findViewById(R.id.btnDownload)));
    }

    /** J23: following a game puts it in my followed games; tapping the star again unfollows it. */
    @Test
    public void followGame() throws Exception {
        // The test follows and then unfollows the same game, leaving this user's follows as they
        // were.
        login("player3", "123456");
        GameDetailsActivity details = details("5");
        click(details.findViewById(R.id.ivAttention));
        AppHost.settle(1500);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        MyAttentionActivity mine = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        AppHost.settle(1500);
        assertTrue(rows(mine.findViewById(R.id.mRecyclerView)).get(0).contains("萌宠大作战"));
        // The second tap on the same star, on the same screen, reverses the follow.
        click(details.findViewById(R.id.ivAttention));
        AppHost.settle(1500);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
    }

    /** J24: claiming a gift shows its code; my gift packages list it and copy it. */
    @Test
    public void claimGiftCode() throws Exception {
        login("player2", "123456");
        GameDetailsActivity details = details("2");
        // Claims the first gift of game 2; the code then shows as the message of an AlertDialog.
        click(((ViewGroup) details.findViewById(R.id.gameGiftLayout)).getChildAt(0).findViewById(R.id.btnReceive));
        AppHost.settle(1500);
        String code = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(code, code.startsWith("SGBY-"));
        MyGiftPackageActivity mine = Robolectric.buildActivity(MyGiftPackageActivity.class).setup().get();
        AppHost.settle(1500);
        RecyclerView list = mine.findViewById(R.id.mRecyclerView);
        List<String> rows = rows(list);
        // Taps copy on every row whose text holds the code. If no row holds it, nothing is copied
        // and the toast check fails.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(code)) {
                click(row(list, i).findViewById(R.id.tvCopy));
            }
        }
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** J25: a news row of the game details opens the article. */
    @Test
    public void readNews() throws Exception {
        GameDetailsActivity details = details("1");
        click(((ViewGroup) details.findViewById(R.id.informationLayout)).getChildAt(0));
        InfoContentActivity news = next(details, InfoContentActivity.class);
        // The article is loaded as HTML data with a base URL rather than by URL, so the shadow's
        // `loadDataWithBaseURL` record is read.
        String html = shadowOf((WebView) news.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("御剑凌霄"));
    }

    /** J26: a posted review is sent for moderation and then listed with the game's comments. */
    @Test
    public void postReview() throws Exception {
        login("test", "123456");
        GameDetailsActivity details = details("2");
        click(details.findViewById(R.id.btnToComment));
        PublishGameCommentActivity publish = next(details, PublishGameCommentActivity.class);
        // The `nanoTime` suffix makes this review's text differ from any other review on the
        // server.
        String review = "国战爽快 " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.etComment)).setText(review);
        // The submit action is the third child of the title bar; see `rightOfTitle`.
        click(rightOfTitle(publish));
        AppHost.settle(1500);
        assertEquals("评论审核中", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
        click(details.findViewById(R.id.tvViewAllComment));
        GameCommentActivity comments = next(details, GameCommentActivity.class);
        // The assertion expects the new review at row 0 of the full comment list.
        assertTrue(rows(comments.findViewById(R.id.mRecyclerView)).get(0).contains(review));
    }

    /** J27: the game manager's download screen lists the download tasks; a task's button shows its progress background once it downloads, and keeps one background while it waits. */
    @Test
    public void downloadManager() throws Exception {
        GameDetailsActivity details = details("6");
        click(details.findViewById(R.id.btnDownload));
        // Waits 3 seconds so the download task is registered before the manager screen reads its
        // tasks.
        AppHost.settle(3000);
        GameToolActivity tool = Robolectric.buildActivity(GameToolActivity.class).setup().get();
        click(tool.findViewById(R.id.rl_download));
        GameDownloadManageActivity manager = next(tool, GameDownloadManageActivity.class);
        ListView tasks = manager.findViewById(R.id.mListView);
        List<String> names = new ArrayList<>();
        // `getView` with a null convertView builds each row fresh, so no layout pass is needed to
        // read its texts.
        for (int i = 0; i < tasks.getAdapter().getCount(); i++) {
            names.add(String.join(" ", AppHost.texts(tasks.getAdapter().getView(i, null, tasks))));
        }
        assertTrue(names.toString(), names.toString().contains("王者卡牌"));
        DownloadProgressTextView button = tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.btnDownload);
        // Gives the button a 300 by 90 size so `draw` paints into the bitmap canvas.
        button.layout(0, 0, 300, 90);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 90, Bitmap.Config.ARGB_8888));
        // With the waiting text set, two draws must keep the same drawable instance.
        button.setText(R.string.download_down);
        button.draw(canvas);
        Drawable waiting = button.getProgressDrawable();
        button.draw(canvas);
        assertSame(waiting, button.getProgressDrawable());
        // A percentage text must switch the background to `download_btn_bg`. Constant states are
        // compared because `getDrawable` returns a new instance on each call.
        button.setText("45%");
        button.draw(canvas);
        assertEquals(manager.getDrawable(R.drawable.download_btn_bg).getConstantState(), button.getProgressDrawable().getConstantState());
    }

    // ---- rules the jobs rest on ----

    /** J22 rule: the package comes from the download URL; an installed game opens, one at an older version is listed once for update. */
    @Test
    public void installedGamesAndUpdates() throws Exception {
        // Installs one game at version 130 and another at version 100. Only the second is expected
        // on the update list.
        install("com.qingyun.xianjian", 130);
        install("com.chibi.sanguo", 100);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.setCurrentTab(1);
        AppHost.settle(2500);
        RecyclerView list = list(main.findViewById(R.id.realtabcontent), MobileGameAdapter.class);
        // `gameRows` indexes start at adapter position 2, so 2 is added to get the row's position.
        View xianjian = row(list, 2 + gameRows(list).indexOf("仙剑奇缘"));
        assertEquals("打开", text(xianjian.findViewById(R.id.tvDownTxt)));
        click(xianjian.findViewById(R.id.btnDownload1));
        // `install` registered a launcher activity in the game's package, so "open" starts an
        // activity of that package.
        assertEquals("com.qingyun.xianjian", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
        GameToolActivity tool = Robolectric.buildActivity(GameToolActivity.class).setup().get();
        click(tool.findViewById(R.id.rl_update));
        GameDownloadUpdateActivity updates = next(tool, GameDownloadUpdateActivity.class);
        ListView rows = updates.findViewById(R.id.mListView);
        // Exactly one row: the game at version 100, listed once.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("三国霸业", ((SoftList) rows.getAdapter().getItem(0)).getName());
    }

    /** J22 rule: a game's download button installs an APK already downloaded, else starts the download. */
    @Test
    public void downloadButtonInstallsOrDownloads() throws Exception {
        GameDetailsActivity details = details("4");
        File apk = new File(FileUtils.takeApkPath(details, "武林至尊"));
        // `createNewFile` returns true only if the file did not exist. An existing file at the APK
        // path makes the button send an install intent.
        assertTrue(apk.createNewFile());
        click(details.findViewById(R.id.btnDownload));
        Intent install = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Once the file is deleted, the same button must queue an Aria download under the game's
        // URL instead.
        assertTrue(apk.delete());
        click(details.findViewById(R.id.btnDownload));
        AppHost.settle(500);
        assertTrue(Aria.download(details).taskExists(server.url() + "files/game4.apk?packagename=com.jianghu.wulin&v=320"));
    }

    /** J20 rule: a blank keyword does nothing; clearing the field after a search empties the game results. */
    @Test
    public void blankSearchDoesNothing() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.etSearch);
        // Spaces only: after the tap, the hot-word panel stays and the result panel stays hidden.
        keyword.setText("   ");
        click(search.findViewById(R.id.ivSearch));
        AppHost.settle(1000);
        assertEquals(View.VISIBLE, search.findViewById(R.id.llHot).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.llSearchResult).getVisibility());
        keyword.setText("三国");
        click(search.findViewById(R.id.ivSearch));
        AppHost.settle(1500);
        RecyclerView games = list(search.findViewById(R.id.mViewPager), SearchGameAdapter.class);
        assertEquals(1, games.getAdapter().getItemCount());
        // `ivCancel` clears the keyword, and the game results adapter must then report zero items.
        click(search.findViewById(R.id.ivCancel));
        AppHost.settle(1500);
        assertEquals(0, games.getAdapter().getItemCount());
    }

    /** J26 rule: an empty review is refused before sending, a blank one by the server; the screen stays. */
    @Test
    public void emptyReviewRefused() throws Exception {
        login("test", "123456");
        // Built straight from an intent with `appid` 2, skipping the details screen.
        PublishGameCommentActivity publish = Robolectric.buildActivity(PublishGameCommentActivity.class,
                new Intent().putExtra("appid", "2")).setup().get();
        // The empty field is refused on the device, so the toast comes before any settle.
        click(rightOfTitle(publish));
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.etComment)).setText("   ");
        click(rightOfTitle(publish));
        AppHost.settle(1500);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }

    /** J19/J23/J24/J26 rule: logged out, playing an H5 game, following, claiming a gift and reviewing open the login screen. */
    @Test
    public void loggedOutGoesToLogin() throws Exception {
        // Clears the session, so each gated action below should start LoginActivity.
        LogoutHelper.logout();
        GameDetailsActivity details = details("1");
        int[] gated = {R.id.ivAttention, R.id.btnToComment};
        // `getNextStartedActivity` takes the intent off the queue, so each check sees only the
        // intent its own click started.
        for (int id : gated) {
            click(details.findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        }
        click(((ViewGroup) details.findViewById(R.id.gameGiftLayout)).getChildAt(0).findViewById(R.id.btnReceive));
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.setCurrentTab(1);
        AppHost.settle(1000);
        ((ViewPager) main.findViewById(R.id.game_viewPager)).setCurrentItem(2);
        AppHost.settle(2000);
        // Same H5 row as in `playWebGame`, reached without a login.
        click(row(list(main.findViewById(R.id.game_viewPager), WebGamesListAdapter.class), 2).findViewById(R.id.btnStart));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /**
     * The permissions a phone grants at install (INTERNET) and at the splash's request, and free storage
     * (Aria checks it before a download). ButterKnife
     * takes a click only after the frame of the previous one has run; a test that ended right
     * after a click never ran it.
     */
    @Before
    public void setUpPhone() throws Exception {
        // Grants the permissions the splash screen asks for, then INTERNET.
        AppHost.grantStartPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Registers 100000 blocks for total, free and available space on "/".
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
    }

    /** A tap, and the frame after it. */
    private static void click(View view) {
        // Idling the main looper runs the work the click posted before the test reads any view.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in server's data (read and changed in place, as its handlers do). */
    private static JsonObject data() throws Exception {
        // Reads the private `db` field of the server by reflection and returns the live object, so
        // any change alters the server's next replies.
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(server);
    }

    /** A game installed on the phone at the given version. */
    private static void install(String packageName, int versionCode) {
        // Only the package name and `versionCode` are set; the version is what the update check
        // compares.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        // Registers an activity named after the package with a MAIN/LAUNCHER filter, so a lookup
        // of the package's launcher activity resolves to it.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    /**
     * Opens the details of the game with the given `appid` and waits 1.5 s for its data to load.
     */
    private static GameDetailsActivity details(String appid) throws Exception {
        Intent intent = new Intent().putExtra("appid", appid);
        GameDetailsActivity details = Robolectric.buildActivity(GameDetailsActivity.class, intent).setup().get();
        AppHost.settle(1500);
        return details;
    }

    /** Opens the screen that the given one has just started. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Takes the latest started intent off the queue and checks its class. It then builds the
        // screen from that same intent so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.settle(1500);
        return activity;
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Child index 2 of the title bar is the view the tests tap as the right-hand action.
     */
    private static View rightOfTitle(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(2);
    }

    /** The first list under root whose adapter is of the given class. */
    private static RecyclerView list(View root, Class<?> adapter) {
        // Depth-first, parent before children. Returns the first match in child order, or null if
        // no list under `root` has that adapter class.
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolls and settles so the holder at that position is bound.
        // `findViewHolderForAdapterPosition` returns null for a row not laid out, which would
        // throw here.
        list.scrollToPosition(position);
        AppHost.settle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of every row, one string a row. */
    private static List<String> rows(RecyclerView list) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // One string per row: the row's texts joined with spaces.
            out.add(String.join(" ", AppHost.texts(row(list, i))));
        }
        return out;
    }

    /** The game names of a catalogue list (after its label and empty rows). */
    private static List<String> gameRows(RecyclerView list) throws Exception {
        List<String> out = new ArrayList<>();
        // Positions 0 and 1 are the label and empty rows, so game rows start at 2.
        for (int i = 2; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i).findViewById(R.id.tvGameName)));
        }
        return out;
    }
}
