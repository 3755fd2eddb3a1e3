package cn.cy.mobilegames.discount.sy16169.legacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.Constants;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.AboutUsActivity;
import cn.cy.mobilegames.discount.sy16169.activity.CheckPayActivity;
import cn.cy.mobilegames.discount.sy16169.activity.ConsumeDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.activity.GiftContentActivity;
import cn.cy.mobilegames.discount.sy16169.activity.ManageUpdateActivity;
import cn.cy.mobilegames.discount.sy16169.activity.MyIntegralActivity;
import cn.cy.mobilegames.discount.sy16169.activity.MyPlatformCurrencyActivity;
import cn.cy.mobilegames.discount.sy16169.activity.MyVoucherActivity;
import cn.cy.mobilegames.discount.sy16169.activity.NewlyAddedPromotionChannelsActivity;
import cn.cy.mobilegames.discount.sy16169.activity.PayWayActivity;
import cn.cy.mobilegames.discount.sy16169.activity.PromotionChannelsActivity;
import cn.cy.mobilegames.discount.sy16169.activity.QuestionsActivity;
import cn.cy.mobilegames.discount.sy16169.activity.SingleConsumeDetailsActivity;
import cn.cy.mobilegames.discount.sy16169.activity.UserHelperActivity;
import cn.cy.mobilegames.discount.sy16169.app.App;
import cn.cy.mobilegames.discount.sy16169.android.activity.DoSignInActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.NicknameActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.PhotoViewActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SafeCenterActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.wallet.ChangePasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.fragment.WelfareFragment;
import cn.cy.mobilegames.discount.sy16169.android.fragment.WelfareUseFragment;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;
import cn.cy.mobilegames.discount.sy16169.download.ui.DownloadListActivity;
import cn.cy.mobilegames.discount.sy16169.fragment.CommentListFragment;
import cn.cy.mobilegames.discount.sy16169.fragment.GiftBaseFragment;
import cn.cy.mobilegames.discount.sy16169.fragment.RebateFragment;
import cn.cy.mobilegames.discount.sy16169.model.UpgradeInfo;
import cn.cy.mobilegames.discount.sy16169.util.DBUtils;
import cn.cy.mobilegames.discount.sy16169.wbshare.WBShareActivity;
import cn.cy.mobilegames.discount.sy16169.wxapi.WXEntryActivity;
import cn.cy.mobilegames.discount.sy16169.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of older app versions that no route of today's app opens, one test per group. A tall
 * screen, so that every row of their lists is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LegacyScreensTest extends AppTest {

    /** Starts the screen from the intent as its caller builds it and lets it load. */
    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        AppHost.settle(1500);
        return activity;
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen that the start method of a screen opens, called from another screen. */
    private static Activity startedBy(Consumer<Activity> start) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        return open(shadowOf(caller).getNextStartedActivity());
    }

    /** Opens the screen the given one started last. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Hosts a fragment that no screen of today's app holds, as its old host did: alone on a screen. */
    private static FragmentActivity host(Fragment fragment) throws Exception {
        return host(fragment, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
    }

    /** Hosts the fragment on a screen started with the intent (fragments that read their screen's extras). */
    private static FragmentActivity host(Fragment fragment, Intent intent) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.settle(1500);
        return host;
    }

    /** Taps the list row that shows the text. */
    private static void clickRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                shadowOf(list).performItemClick(list.getFirstVisiblePosition() + i);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppHost.texts(list));
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** The screen shows each of the texts (in one of its text views). */
    private static void assertShows(Activity activity, String... expected) {
        List<String> texts = texts(activity);
        for (String text : expected) {
            assertTrue(activity.getClass().getSimpleName() + " shows " + texts, texts.stream().anyMatch(t -> t.contains(text)));
        }
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Old wallet and records: recharge form → pay way (Alipay answers unpaid), records → one record, vouchers, credit and its rule. */
    @Test
    public void oldWalletAndRecords() throws Exception {
        Session session = login("test", "123456");
        Activity wallet = open(MyPlatformCurrencyActivity.class);
        // the balance the server holds now (other tests may have spent some)
        assertEquals(Double.parseDouble(session.getMoney()),
                Double.parseDouble(((TextView) wallet.findViewById(R.id.count_tv)).getText().toString()), 0.001);
        ((EditText) wallet.findViewById(R.id.paycheck_value)).setText("30");
        wallet.findViewById(R.id.btn_recharge).performClick();
        Activity payWay = next(wallet, PayWayActivity.class);
        payWay.findViewById(R.id.next_btn).performClick();
        AppHost.settle(1500);
        assertEquals(string(R.string.pay_faile), ShadowToast.getTextOfLatestToast());

        wallet.findViewById(R.id.select_all).performClick();
        Activity records = next(wallet, ConsumeDetailsActivity.class);
        assertShows(records, "平台币充值", "600.00", "仙剑奇缘充值", "-100.00");
        shadowOf((ListView) records.findViewById(R.id.consume_details_lv)).performItemClick(0);
        assertShows(next(records, SingleConsumeDetailsActivity.class), "M2024050501", "test");

        assertShows(open(MyVoucherActivity.class), "30.00", "12.00");
        assertShows(open(MyIntegralActivity.class), "每日签到", "签到 +10");
        Bundle rule = new Bundle();
        rule.putString("title", Constants.INTEGRAL_RULE);
        rule.putInt("type", 1);
        Activity helper = open(new Intent(RuntimeEnvironment.getApplication(), UserHelperActivity.class).putExtras(rule));
        assertTrue(shadowOf((WebView) helper.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.contains("每日签到可获得积分"));

        Activity card = open(new Intent(RuntimeEnvironment.getApplication(), CheckPayActivity.class).putExtras(payWay.getIntent()));
        ((EditText) card.findViewById(R.id.card_number)).setText("1616900000001");
        ((EditText) card.findViewById(R.id.card_password)).setText("888888");
        card.findViewById(R.id.next_btn).performClick();
        AppHost.settle(1500);
        assertEquals("充值成功，到账50.00平台币", ShadowToast.getTextOfLatestToast());
    }

    /** Old game screens: the newest gifts → a gift's page → its code; a game's comments; an update → its download → the download list. */
    @Test
    public void oldGameScreens() throws Exception {
        login("test", "123456");
        GiftBaseFragment newest = new GiftBaseFragment();
        newest.setRequestCode(7);
        FragmentActivity gifts = host(newest);
        clickRow((ListView) gifts.findViewById(android.R.id.list), "三国霸业新手礼包");
        Activity gift = next(gifts, GiftContentActivity.class);
        assertShows(gift, "三国霸业新手礼包", "招募令×10，铜钱×50000");
        gift.findViewById(R.id.gift_receive_btn).performClick();
        AppHost.settle(1500);
        TextView code = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertTrue(code.getText().toString().startsWith("SGBY-"));
        Intent game = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("appid", "1");
        assertShows(host(new CommentListFragment(), game), "逍遥会长", "画面很精美，折扣力度大！");

        UpgradeInfo update = new UpgradeInfo();
        update.appid = "3";
        update.name = "星际猎人";
        update.sourceurl = "com.yinhe.xingji";
        update.downurl = server.url() + "files/game3.apk";
        update.version = "1.0.6";
        update.versionCode = "106";
        DBUtils.addUpgradeProduct(RuntimeEnvironment.getApplication(), Collections.singletonList(update));
        Session.get(RuntimeEnvironment.getApplication()).queryUpgradeList();
        Activity manage = open(ManageUpdateActivity.class);
        assertShows(manage, "星际猎人");
        manage.findViewById(R.id.soft_item_layout).performClick();
        assertShows(next(manage, DownloadListActivity.class), "星际猎人");
    }

    /** Rebate: the apply tab lists the orders not yet applied for and the application goes through; help opens the FAQ; about us shows the copyright. */
    @Test
    public void rebateQuestionsAndAboutUs() throws Exception {
        login("test", "123456");
        FragmentActivity rebate = host(new RebateFragment());
        assertShows(rebate, "订单号：P2024050601", "¥ 100.00", "申请", "订单号：P2024042001", "已拒绝");
        rebate.findViewById(R.id.tv_apply).performClick();
        AppHost.settle(1500);
        assertEquals("返利申请已提交", ShadowToast.getTextOfLatestToast());
        assertShows(host(new RebateFragment()), "暂无返利申请", "待审核");

        rebate.findViewById(R.id.nav_right_btn).performClick();
        assertShows(next(rebate, QuestionsActivity.class), "如何领取礼包？");
        assertShows(open(AboutUsActivity.class), "V2.1.0", "版权所有 © 2024");

        // a page that registered itself with the application is let go once it is destroyed
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class).setup();
        about.pause().stop().destroy();
        Field pages = App.class.getDeclaredField("mActivities");
        pages.setAccessible(true);
        assertFalse(((List<?>) pages.get(App.getApplication())).contains(about.get()));
    }

    /** Promoter back-office: the channel list; a channel's edit screen takes a default picture as its logo and uploads it. */
    @Test
    public void promoterChannels() throws Exception {
        login("test", "123456");
        Activity channels = open(PromotionChannelsActivity.class);
        assertShows(channels, "抖音推广渠道", "1901", "QQ群推广渠道", "1902");
        channels.findViewById(R.id.modify_btn).performClick();
        Activity added = next(channels, NewlyAddedPromotionChannelsActivity.class);
        added.findViewById(R.id.logo_ll).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_pick_photo_from_default).performClick();
        Intent pick = shadowOf(added).getNextStartedActivityForResult().intent;
        Activity pictures = open(pick);
        shadowOf((GridView) pictures.findViewById(R.id.picture_grid)).performItemClick(0);
        shadowOf(added).receiveResult(pick, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        AppHost.settle(1500);
        assertEquals(string(R.string.upload_logo), ShadowToast.getTextOfLatestToast());
        assertTrue(login("test", "123456").getUserLogo().contains("/files/logo_10001_"));
    }

    /** Newer screens nothing opens: the nickname changes; the daily sign-in shows its month once more signed; the safe centre offers to change the pay password; the photo viewer shows the picture; a welfare gift is exchanged. */
    @Test
    public void newerScreens() throws Exception {
        login("player3", "123456");
        for (String name : new String[]{"风云再起2", "风云再起"}) {
            Activity nickname = startedBy(caller -> NicknameActivity.start(caller, 1));
            ((EditText) nickname.findViewById(R.id.etNickname)).setText(name);
            ((TitleBar) nickname.findViewById(R.id.title_bar)).getRightView().performClick();
            AppHost.settle(1500);
            assertEquals(string(R.string.successfully_modified), ShadowToast.getTextOfLatestToast());
            assertEquals(name, login("player3", "123456").getNickName());
        }

        Activity sign = startedBy(DoSignInActivity::start);
        sign.findViewById(R.id.btnSign).performClick();
        AppHost.settle(1500);
        assertEquals(string(R.string.checked_in), ((TextView) sign.findViewById(R.id.btnSign)).getText().toString());
        assertEquals(1, ((ViewGroup) sign.findViewById(R.id.signDate)).getChildCount());

        Activity safe = startedBy(SafeCenterActivity::start);
        assertShows(safe, string(R.string.xg_password));
        safe.findViewById(R.id.rl_set_password).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());

        Activity photo = startedBy(caller -> PhotoViewActivity.startActivity(caller, server.url() + "files/game1_shot.png"));
        assertNotNull(((ImageView) photo.findViewById(R.id.photoView)).getDrawable());
        photo.findViewById(R.id.photoView).performClick();
        assertTrue(photo.isFinishing());

        FragmentActivity welfare = host(new WelfareFragment());
        assertShows(welfare, string(R.string.my_package), "仙力加速卡", "平台币5元券");
        welfare.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle(1500);
        assertEquals(string(R.string.successful_exchange), ShadowToast.getTextOfLatestToast());
        assertShows(host(new WelfareUseFragment()), "仙力加速卡", string(R.string.redeemed));
    }

    /** SDK callback screens: opened without an SDK answer they close; WeChat's answer of a failed payment shows the app's failure message. */
    @Test
    public void sdkCallbackScreens() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(WXEntryActivity.class, WXPayEntryActivity.class, WBShareActivity.class)) {
            assertTrue(screen.getSimpleName(), open(screen).isFinishing());
        }
        // the answer the WeChat SDK hands to the pay screen (the SDK only reads intents signed by WeChat itself)
        WXPayEntryActivity pay = (WXPayEntryActivity) open(WXPayEntryActivity.class);
        PayResp answer = new PayResp();
        answer.errCode = BaseResp.ErrCode.ERR_COMM;
        pay.onResp(answer);
        assertEquals(string(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        pay.onResp(answer);
        assertEquals(string(R.string.payment_cancellation), ShadowToast.getTextOfLatestToast());
    }
}
