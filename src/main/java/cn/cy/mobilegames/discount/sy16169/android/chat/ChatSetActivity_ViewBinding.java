/*
 * Binds ChatSetActivity's title bar and its three text entries to their layout views by id, and
 * clears those references again on unbind.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cy.mobilegames.discount.sy16169.R;
import cn.cy.mobilegames.discount.sy16169.common.widget.titlebar.TitleBar;

public class ChatSetActivity_ViewBinding implements Unbinder {
    private ChatSetActivity target;

    @UiThread
    public ChatSetActivity_ViewBinding(ChatSetActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatSetActivity_ViewBinding(ChatSetActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is of another class,
        // naming the field in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tvVerify, "field 'tvVerify'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatSetActivity target = this.target;
        // A second unbind is rejected: target is cleared first, so any later call fails this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvVerify = null;
        target.tvManager = null;
        target.tvLevel = null;
    }
}
