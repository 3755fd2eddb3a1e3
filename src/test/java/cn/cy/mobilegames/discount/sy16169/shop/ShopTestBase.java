package cn.cy.mobilegames.discount.sy16169.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.cy.mobilegames.discount.sy16169.AppTest;
import cn.cy.mobilegames.discount.sy16169.Session;
import cn.cy.mobilegames.discount.sy16169.activity.MainTabActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apphost.AppHost;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the gift shop and wallet tests share: opening screens, finding rows, typing the pay password. */
@Config(qualifiers = "w360dp-h800dp")
abstract class ShopTestBase extends AppTest {

    /** Logs in and opens Me, which refreshes the session from the server (balances, pay-password flag) as the app does. */
    static Session enter(String user, String password) throws Exception {
        Session session = login(user, password);
        Activity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        AppHost.settle(2000);
        return session;
    }

    /** Opens a screen with the intent its starter builds and lets its requests answer. */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        AppHost.settle(1500);
        return activity;
    }

    /** The intent of the screen the app started last. */
    static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** Opens the screen the app started last. */
    static Activity next() throws Exception {
        Intent intent = started();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The row of a list that shows the text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = scrollTo(list, i);
            if (row != null && AppHost.texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The texts of all rows of a list. */
    static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = scrollTo(list, i);
            if (row != null) {
                texts.addAll(AppHost.texts(row));
            }
        }
        return texts;
    }

    private static View scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static void clickRow(RecyclerView list, String text) throws Exception {
        row(list, text).performClick();
        AppHost.settle(1500);
    }

    /** Clicks the view under root that shows the text (or the nearest clickable view holding it). */
    static void clickText(View root, String text) throws Exception {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError(text + " not in " + AppHost.texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle(1500);
    }

    /** Types the pay password on the pay-password dialog's keys. */
    static void typePayPassword(String password) throws Exception {
        View keys = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : password.toCharArray()) {
            find(keys, String.valueOf(c)).performClick();
        }
        AppHost.settle(2000);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        AppHost.settle(1500);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
