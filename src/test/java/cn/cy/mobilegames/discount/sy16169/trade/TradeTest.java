/*
 * Tests the trade tab: the buy-request and sell-offer lists, publishing listings through popups,
 * buying and selling into listings, the order screens through payment, cancellation and
 * completion, payout accounts, the rules page, system messages, service contacts, and the gates
 * checked before trading. Helpers find a tab's lists by searching the fragment tree for the
 * fragment's index argument, find rows by scrolling them into view, fill popup fields, and type
 * the pay password on the dialog keypad. GuildTest supplies the shared helpers, imported
 * statically. Switching users means logging in again and, where balances matter, launching a new
 * main screen so the session reloads.
 */
package cn.cy.mobilegames.discount.sy16169.trade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.LoginActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.FaceCertificationActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.RuleDescriptionActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.SettingPasswordActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.guild.SystemMsgActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.AddPaymentAccountActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.EndResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.PaymentMethodActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.RunResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.activity.transaction.TransferResultActivity;
import cn.cy.mobilegames.discount.sy16169.android.adapter.TransactionChildAdapter;
import cn.cy.mobilegames.discount.sy16169.android.fragment.MyTransferChildFragment;
import cn.cy.mobilegames.discount.sy16169.android.fragment.TransactionChildFragment;
import cn.cy.mobilegames.discount.sy16169.android.mvp.model.Transaction;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apphost.AppHost;
import stubserver.StubServer;

import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.newUser;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.ok;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.open;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.rows;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.smsCode;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.start;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.started;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.tab;
import static cn.cy.mobilegames.discount.sy16169.guild.GuildTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradeTest extends AppTest {

    /** The trade tab of the main screen of the user. */
    private static View trade(String user, String password) throws Exception {
        // Logs in, launches the main screen and returns the page of tab 3, the trade tab.
        login(user, password);
        return tab(AppHost.launchToMain(), 3);
    }

    /** A list of the trade tab: 0 the buy requests (demand), 1 the sell offers (transfer); 2-5 my trades (MyTransferChildFragment). */
    private static RecyclerView list(View page, int index) {
        // The page's context is the FragmentActivity that hosts the tab, so the search starts from
        // its top-level fragments.
        return list(((FragmentActivity) page.getContext()).getSupportFragmentManager().getFragments(), index);
    }

    /**
     * Searches depth-first. Demand and transfer lists match on "index" 0 or 1, and my-trade lists
     * on "tab_index" plus 2, so tab_index 1 is list 3. It recurses only into added fragments,
     * because getChildFragmentManager throws on a fragment that is not attached. It returns null
     * when nothing matches, and callers then fail with NullPointerException.
     */
    private static RecyclerView list(List<Fragment> fragments, int index) {
        for (Fragment f : fragments) {
            if (f instanceof TransactionChildFragment && f.getArguments().getInt("index") == index
                    || f instanceof MyTransferChildFragment && f.getArguments().getInt("tab_index") + 2 == index) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
            RecyclerView found = f.isAdded() ? list(f.getChildFragmentManager().getFragments(), index) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown row of the list that holds the text, scrolled into view. */
    private static View item(RecyclerView list, String text) throws Exception {
        // Scrolls to each position and settles briefly so the holder gets laid out. The text is
        // matched against the joined list of row texts, so a substring such as "1.30" inside a
        // price label also matches.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.settle(100);
            // Unlike ShopTestBase.row there is no null check: a position with no holder throws
            // NullPointerException.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (AppHost.texts(row).toString().contains(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not in " + rows(list));
    }

    private static View popup() {
        // Only the latest popup window is checked, and it must still be showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String toast() {
        // Returns null rather than "null" when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Publishes through the buy-request or sell-offer popup: quantity, price, minimum volume, then the pay password. */
    private static void release(View page, int button, String num, String price, String minimum, String password) throws Exception {
        // The button opens the release popup; popup() below keeps returning that same latest
        // window.
        page.findViewById(button).performClick();
        type(popup(), R.id.et_num, num);
        type(popup(), R.id.et_price, price);
        type(popup(), R.id.etMinimumVolume, minimum);
        // Submitting a valid form brings up the pay-password dialog, which payPassword fills in.
        popup().findViewById(R.id.btn_release_turn).performClick();
        payPassword(password);
    }

    /** Types the pay password on the pay-password dialog's keypad. */
    private static void payPassword(String password) throws Exception {
        // The keypad is found in the latest dialog, and each digit key is located by its text.
        View pad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char digit : password.toCharArray()) {
            key(pad, String.valueOf(digit)).performClick();
        }
        // Settles once after the last digit, since only the full password sends the request.
        AppHost.settle(1500);
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the key; the loop condition skips
     * views that are not groups.
     */
    private static View key(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** J42: the trade tab lists the buy requests and the sell offers of other users; after a release, each listing once. */
    @Test
    public void marketListings() throws Exception {
        View page = trade("test", "123456");
        List<String> demand = rows(list(page, 0));
        // Row texts carry the poster's name and a price label such as the tra_money string
        // followed by ":1.10".
        assertTrue(demand.toString(), demand.containsAll(List.of("风云再起", s(R.string.tra_money) + ":1.10")));
        List<String> transfer = rows(list(page, 1));
        assertTrue(transfer.toString(), transfer.containsAll(List.of("逍遥会长", s(R.string.tra_money) + ":1.20")));
        // with two pages of buy requests loaded, a release reloads the list from page 1: each listing shows once
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        // db is private in StubServer; its otc array holds the listings the server pages out.
        JsonArray otc = ((JsonObject) db.get(server)).getAsJsonArray("otc");
        int before = otc.size();
        // Ten copies of the second listing, with ids 9700 to 9709, push the demand list past one
        // page.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = otc.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(9700 + i));
            otc.add(copy);
        }
        RecyclerView demands = list(page, 0);
        try {
            ((SmartRefreshLayout) demands.getParent()).autoRefresh();
            // autoRefresh loads page 1 and autoLoadMore page 2; more than 10 items shows that the
            // second page arrived.
            AppHost.settle(2000);
            ((SmartRefreshLayout) demands.getParent()).autoLoadMore();
            AppHost.settle(2000);
            assertTrue(rows(demands).toString(), demands.getAdapter().getItemCount() > 10);
            // Publishes a buy request for 5 at 0.77 with a minimum of 1, which makes the list
            // reload.
            release(page, R.id.btn_demand, "5", "0.77", "1", "123456");
            assertEquals(s(R.string.posted_successfully), toast());
        } finally {
            // Trims otc back to its earlier size, dropping every record appended after the count
            // was taken, even when an assertion failed.
            while (otc.size() > before) {
                otc.remove(before);
            }
        }
        List<String> ids = new ArrayList<>();
        for (Transaction.DataBean row : ((TransactionChildAdapter) demands.getAdapter()).getDataList()) {
            ids.add(row.getId());
        }
        // A set smaller than the list means some listing id appears twice.
        assertEquals(ids.toString(), new HashSet<>(ids).size(), ids.size());
    }

    /** J43: a buy request and a sell offer are published after the pay password and show in their lists. */
    @Test
    public void publishBuyRequestAndSellOffer() throws Exception {
        View page = trade("player2", "123456");
        // player2's pay password is 654321; this buy request is for 12 at 0.88 with a minimum
        // volume of 3.
        release(page, R.id.btn_demand, "12", "0.88", "3", "654321");
        assertEquals(s(R.string.posted_successfully), toast());
        assertTrue(rows(list(page, 0)).contains(s(R.string.tra_money) + ":0.88"));
        // The sell offer is for 6 at 2.22 with a minimum of 1 and must appear in the transfer
        // list.
        release(page, R.id.btn_turn, "6", "2.22", "1", "654321");
        assertEquals(s(R.string.posted_successfully), toast());
        assertTrue(rows(list(page, 1)).contains(s(R.string.tra_money) + ":2.22"));
    }

    /** J44, J46: buying part of a sell offer opens the new order, waiting for payment, whose refreshes keep one countdown; the buyer cancels it. */
    @Test
    public void buyFromListingThenCancel() throws Exception {
        View page = trade("player3", "123456");
        // Buys from that user's sell offer, quantity 5, confirmed with player3's pay password.
        item(list(page, 1), "逍遥会长").findViewById(R.id.tv_transaction).performClick();
        type(popup(), R.id.et_num, "5");
        popup().findViewById(R.id.btn_confirm).performClick();
        payPassword("111111");
        assertEquals(s(R.string.successful_buy), toast());
        // The GuildTest started helper yields the started order screen as an Activity.
        Activity order = started();
        assertTrue(order instanceof RunResultActivity);
        // The order must show the pending-payment state, the quantity with five decimals and the
        // seller's payee account.
        assertTrue(texts(order).toString(), texts(order).containsAll(List.of(s(R.string.pending_payment), "5.00000", "wx_player2")));
        SmartRefreshLayout refresh = order.findViewById(R.id.mSmartRefreshLayout);
        // Two refreshes, then 31 minutes of main-looper time let the payment countdown expire;
        // exactly one timeout dialog shows that the refreshes did not start extra countdowns.
        refresh.autoRefresh();
        AppHost.settle(1500);
        refresh.autoRefresh();
        AppHost.settle(1500);
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> AppHost.texts(d.getWindow().getDecorView()).contains(s(R.string.Order_payment_has_timed_out))).count());
        // Cancelling asks for confirmation and then opens the end screen in the cancelled state.
        order.findViewById(R.id.btnCancelOrder).performClick();
        confirm();
        Activity end = started();
        assertTrue(end instanceof EndResultActivity && texts(end).contains("已取消"));
    }

    /** Clicks the right button of the two-button dialog showing. */
    private static void confirm() throws Exception {
        // Assumes the latest dialog has a btn_confirm view; otherwise findViewById returns null
        // and the click throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppHost.settle(1500);
    }

    /** The U-diamonds the trade tab last loaded for the user. */
    private static BigDecimal diamonds() {
        // BigDecimal keeps the comparisons exact; its equals also compares scale, so an expected
        // value must have the same scale as the session's string.
        return new BigDecimal(Session.get(RuntimeEnvironment.getApplication()).getActivationDiamond());
    }

    /** J46: a sale into a buy request is paid by the buyer and its receipt confirmed by the seller, who pays 2 and the 5% fee; the buyer gets 2. */
    @Test
    public void completeTradeOrder() throws Exception {
        // Starts as the seller so its diamonds are read before the sale.
        View page = trade("player2", "123456");
        BigDecimal sellerHad = diamonds();
        // Sells 2 into that user's buy request, confirmed with player2's pay password.
        item(list(page, 0), "风云再起").findViewById(R.id.tv_transaction).performClick();
        type(popup(), R.id.et_num, "2");
        popup().findViewById(R.id.btn_confirm).performClick();
        payPassword("654321");
        assertEquals(s(R.string.successful_sell), toast());
        Activity seller = started();
        assertTrue(texts(seller).contains(s(R.string.waiting_for_buyers_payment)));
        // Loading the trade tab as player3 refreshes the session, so diamonds() now returns the
        // buyer's count.
        trade("player3", "123456");
        BigDecimal buyerHad = diamonds();
        // The seller's order intent reopens the same order, now seen by the buyer.
        Activity buyer = start(seller.getIntent());
        buyer.findViewById(R.id.btnConfirm).performClick();
        confirm();
        assertTrue(texts(buyer).contains(s(R.string.Paid_pending_seller_confirmation_and_release)));
        // login alone is enough here, since the order screen is started fresh below and loads its
        // own state.
        login("player2", "123456");
        seller = start(seller.getIntent());
        seller.findViewById(R.id.btnConfirm).performClick();
        confirm();
        Activity end = started();
        assertTrue(end instanceof EndResultActivity && texts(end).contains("已完成"));
        trade("player2", "123456");
        // Worked: the seller gives 2 plus the 5% fee of 0.1, so 2.1 less.
        assertEquals(sellerHad.subtract(new BigDecimal("2.1")), diamonds());
        trade("player3", "123456");
        // The buyer receives exactly the 2 traded, with no fee.
        assertEquals(buyerHad.add(new BigDecimal(2)), diamonds());
    }

    /** J45: my transfers list my sell offer; its page closes it and the server keeps it closed. */
    @Test
    public void manageMyListings() throws Exception {
        View page = trade("player3", "123456");
        ((ViewPager) page.findViewById(R.id.mViewPager)).setCurrentItem(2);
        AppHost.settle(1500);
        // open clicks the row and opens the screen it started; "1.30" matches the offer's price.
        Activity listing = open(item(list(page, 3), "1.30"));
        assertTrue(listing instanceof TransferResultActivity && texts(listing).contains(s(R.string.published)));
        listing.findViewById(R.id.btn_close).performClick();
        confirm();
        assertTrue(listing.isFinishing());
        // Reopening with the same intent loads the listing from the server, which must still
        // report it closed.
        assertTrue(texts(start(listing.getIntent())).contains(s(R.string.closed)));
    }

    /** J47: a bank card is added to the payout accounts and deleted again. */
    @Test
    public void payoutAccounts() throws Exception {
        login("test", "123456");
        // The Me tab's payment-type entry opens the payout accounts, seeded with two for this
        // user.
        Activity methods = open(tab(AppHost.launchToMain(), 4).findViewById(R.id.lyPaymentType));
        assertEquals(2, ((RecyclerView) methods.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        // The add entry leads to a chooser, whose bank option opens the form.
        Activity add = open(open(methods.findViewById(R.id.lyAdd)).findViewById(R.id.rl_bank));
        type(add.getWindow().getDecorView(), R.id.et_account, "6222000011112222");
        type(add.getWindow().getDecorView(), R.id.et_name, "招商银行");
        add.findViewById(R.id.btn_add).performClick();
        AppHost.settle(1500);
        RecyclerView list = methods.findViewById(R.id.mRecyclerView);
        // The new card must be in the payout list once the add request settles.
        assertTrue(rows(list).toString(), rows(list).contains("6222000011112222"));
        // A long click asks to delete; ok confirms, and the count returns to 2.
        item(list, "6222000011112222").performLongClick();
        ok();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** J48: the trade tab's explain icon opens the trade rules picture; a rules screen left before its answer stays closed. */
    @Test
    public void rulesPage() throws Exception {
        // The explain icon opens the rules screen, which shows a picture and hides the video view.
        Activity rules = open(trade("test", "123456").findViewById(R.id.ivExplain));
        assertTrue(rules instanceof RuleDescriptionActivity);
        assertEquals(View.VISIBLE, rules.findViewById(R.id.picView).getVisibility());
        assertEquals(View.GONE, rules.findViewById(R.id.mVideoView).getVisibility());
        // A second rules screen is created and destroyed before its request answers; the settle
        // that follows must run without error when the answer arrives.
        ActivityController<RuleDescriptionActivity> left = Robolectric.buildActivity(RuleDescriptionActivity.class, rules.getIntent()).create();
        left.destroy();
        AppHost.settle(1500);
    }

    /** J51: the message icon lists the system messages. */
    @Test
    public void systemMessages() throws Exception {
        Activity messages = open(trade("test", "123456").findViewById(R.id.ivMsg));
        assertTrue(messages instanceof SystemMsgActivity);
        assertTrue(rows(messages.findViewById(R.id.mListView)).containsAll(List.of("系统维护通知", "五一活动开启")));
    }

    /** J52: Me → online service shows the customer-service contacts loaded at start. */
    @Test
    public void customerServiceContact() throws Exception {
        login("test", "123456");
        // A short settle is enough, since the contacts were loaded when the app started.
        tab(AppHost.launchToMain(), 4).findViewById(R.id.ivService).performClick();
        AppHost.settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).containsAll(List.of("800016169", "616916169", "400-016-1690")));
    }

    /** Trade gates in the code's order (logged in, real name, pay password, payout account), each passed on the app's own screens. */
    @Test
    public void tradeGatesInOrder() throws Exception {
        login("test", "123456");
        Activity setting = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // Logs out through settings and its confirm dialog, so the new main screen starts logged
        // out.
        setting.findViewById(R.id.tv_out).performClick();
        ok();
        Activity main = AppHost.launchToMain();
        View demand = tab(main, 3).findViewById(R.id.btn_demand);
        // While logged out, the demand button opens the login screen.
        assertTrue(open(demand) instanceof LoginActivity);
        // newUser signs in a fresh user with no real name, pay password or payout account.
        newUser();
        tab(main, 4);
        demand = tab(main, 3).findViewById(R.id.btn_demand);
        Activity face = open(demand);
        assertTrue(face instanceof FaceCertificationActivity);
        type(face.getWindow().getDecorView(), R.id.et_name, "赵六");
        type(face.getWindow().getDecorView(), R.id.et_id_number, "110101199505050055");
        // Submitting a name and ID number passes the real-name gate.
        face.findViewById(R.id.tv_submit).performClick();
        AppHost.settle(1500);
        Activity payPassword = open(demand);
        // The toast in the message shows why the pay-password gate was not reached.
        assertTrue(payPassword + " " + toast(), payPassword instanceof SettingPasswordActivity);
        // smsCode supplies the verification code for the send button, and the fields set a new pay
        // password.
        type(payPassword.getWindow().getDecorView(), R.id.et_code, smsCode(payPassword.findViewById(R.id.tv_send_code)));
        type(payPassword.getWindow().getDecorView(), R.id.et_password, "135790");
        type(payPassword.getWindow().getDecorView(), R.id.et_repassword, "135790");
        payPassword.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle(1500);
        demand.performClick();
        // With a pay password set, the demand button shows a dialog whose confirm opens the
        // payment methods.
        Activity methods = open(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(methods instanceof PaymentMethodActivity);
        // Adding an Alipay account passes the last gate.
        Activity add = open(open(methods.findViewById(R.id.lyAdd)).findViewById(R.id.rl_alipay));
        type(add.getWindow().getDecorView(), R.id.et_account, "zhao@alipay.com");
        add.findViewById(R.id.btn_add).performClick();
        AppHost.settle(1500);
        demand.performClick();
        AppHost.settle(500);
        // With every gate passed, the demand button opens the release popup itself.
        assertNotNull(popup().findViewById(R.id.btn_release_turn));
    }

    /** J43 checks, in the code's order: quantity, price present, price in range, minimum volume. */
    @Test
    public void releaseInputChecks() throws Exception {
        trade("player2", "123456").findViewById(R.id.btn_demand).performClick();
        View release = popup();
        // Each step holds quantity, price, minimum volume and the name of the expected string
        // resource, in the order the checks run; a price of 99 is out of range.
        String[][] steps = {{"", "1", "1", "enter_quantity"}, {"10", "", "1", "please_enter_a_price"},
                {"10", "99", "1", "release_unitprice_illegal"}, {"10", "1", "", "input_minimum_volume"}};
        for (String[] step : steps) {
            type(release, R.id.et_num, step[0]);
            type(release, R.id.et_price, step[1]);
            type(release, R.id.etMinimumVolume, step[2]);
            release.findViewById(R.id.btn_release_turn).performClick();
            // The resource name is turned into an id with getIdentifier, so the table can hold
            // names instead of ids.
            assertEquals(s(RuntimeEnvironment.getApplication().getResources().getIdentifier(step[3], "string",
                    RuntimeEnvironment.getApplication().getPackageName())), toast());
        }
    }

    /** J44 checks: a quantity below the listing's minimum or above its remainder, when buying and when selling. */
    @Test
    public void buySellQuantityChecks() throws Exception {
        View page = trade("test", "123456");
        // Each case holds a list index, then the below-minimum and above-remainder messages; list
        // 1 holds sell offers, so it tests buying, and list 0 holds buy requests, so it tests
        // selling.
        int[][] cases = {{1, R.string.buy_quantity_cannot_minimum_volume, R.string.buy_quantity_cannot_than_the_remaining_quantity},
                {0, R.string.sell_quantity_cannot_minimum_volume, R.string.sell_quantity_cannot_than_the_remaining_quantity}};
        for (int[] c : cases) {
            item(list(page, c[0]), c[0] == 1 ? "逍遥会长" : "风云再起").findViewById(R.id.tv_transaction).performClick();
            View pop = popup();
            // 0.5 is below the listing's minimum volume and 9999 is above its remaining quantity.
            type(pop, R.id.et_num, "0.5");
            pop.findViewById(R.id.btn_confirm).performClick();
            assertEquals(s(c[1]), toast());
            type(pop, R.id.et_num, "9999");
            pop.findViewById(R.id.btn_confirm).performClick();
            assertEquals(s(c[2]), toast());
            // Closing the popup leaves the next case's popup as the latest one.
            pop.findViewById(R.id.iv_cancel).performClick();
        }
    }

    /** J47 checks: empty account, bank card without bank name, WeChat account without WeChat installed. */
    @Test
    public void payoutAccountChecks() throws Exception {
        login("test", "123456");
        // The bank form is opened directly with its pay type and a used_for of 0.
        Activity bank = account(AddPaymentAccountActivity.PAY_BANK, 0);
        bank.findViewById(R.id.btn_add).performClick();
        assertEquals(s(R.string.please_input_username), toast());
        type(bank.getWindow().getDecorView(), R.id.et_account, "6222000011113333");
        AppHost.settle(1000);
        bank.findViewById(R.id.btn_add).performClick();
        assertEquals(s(R.string.please_enter_bank_name), toast());
        // No WeChat app is installed under Robolectric, so the WeChat form refuses the account.
        Activity wechat = account(AddPaymentAccountActivity.PAY_WX, 2);
        type(wechat.getWindow().getDecorView(), R.id.et_account, "zhang_wx");
        wechat.findViewById(R.id.btn_add).performClick();
        assertEquals(s(R.string.please_install_wechat_first), toast());
    }

    private static Activity account(int payType, int usedFor) throws Exception {
        // Starts the add-account form with the given pay type and the "used_for" extra, without
        // going through the payment-method screens.
        return start(new Intent(RuntimeEnvironment.getApplication(), AddPaymentAccountActivity.class)
                .putExtra(AddPaymentAccountActivity.PAY_TYPE, payType).putExtra("used_for", usedFor));
    }
}
